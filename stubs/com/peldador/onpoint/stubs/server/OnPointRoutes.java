// Stand-in for the OnPoint servers: the paths the app calls, each answer computed from the request and StandInData.
// A job that needs a new path adds it in addTo, beside the paths of its league.
package com.peldador.onpoint.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.peldador.onpoint.stubs.server.StandInServer.Answer;
import com.peldador.onpoint.stubs.server.StandInServer.Request;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ConcurrentSkipListSet;

import static com.peldador.onpoint.stubs.server.StandInServer.SCORE_SERVER;
import static com.peldador.onpoint.stubs.server.StandInServer.SPORTS_SERVER;

final class OnPointRoutes {

    // Dates as the app's Gson reads them (JsonHelper.getDateFormat())
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private OnPointRoutes() {
    }

    static void addTo(final StandInServer server) {
        final StandInData data = server.getData();

        // NFL (OkHttpSingleton, JsonHelper.Server)
        server.route("GET", SPORTS_SERVER + "/nfl/season", request -> {
            JsonObject season = currentSeason(StandInData.seasons(data.nfl), LocalDate.now(server.getClock()));
            if (season == null) {
                return Answer.notFound("NFL season");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("year", season.get("year").getAsInt());
            answer.addProperty("description", season.get("type").getAsString());
            return Answer.json(answer);
        });

        // MLB (RetrofitSingleton, OnPointInterface)
        server.route("GET", SCORE_SERVER + "/mlb/season", request -> {
            JsonObject season = currentSeason(StandInData.seasons(data.mlb), LocalDate.now(server.getClock()));
            if (season == null) {
                return Answer.notFound("MLB season");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("year", season.get("year").getAsInt());
            answer.addProperty("mlb_season", season.get("type").getAsString());
            return Answer.json(answer);
        });
        server.route("GET", SCORE_SERVER + "/mlb/seasondates", request -> {
            Integer year = intParam(request, "year");
            if (year == null) {
                return Answer.error(400, "year is required");
            }
            LocalDate start = null;
            LocalDate end = null;
            for (JsonObject season : StandInData.seasons(data.mlb)) {
                if (season.get("year").getAsInt() == year) {
                    LocalDate seasonStart = StandInData.date(season, "start");
                    LocalDate seasonEnd = StandInData.date(season, "end");
                    start = start == null || seasonStart.isBefore(start) ? seasonStart : start;
                    end = end == null || seasonEnd.isAfter(end) ? seasonEnd : end;
                }
            }
            if (start == null) {
                return Answer.notFound("MLB season " + year);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("start_date", DATE_TIME.format(start.atStartOfDay(ZoneOffset.UTC)));
            answer.addProperty("end_date", DATE_TIME.format(end.atStartOfDay(ZoneOffset.UTC)));
            return Answer.json(answer);
        });

        // MLB players: profile with seasons and splits, all rosters, notification types by position, follows per device
        server.route("GET", SCORE_SERVER + "/mlb/player", request -> {
            JsonObject player = byId(data.mlb.getAsJsonArray("players"), "id", request.param("player_id"));
            if (player == null) {
                return Answer.notFound("MLB player " + request.param("player_id"));
            }
            JsonObject profile = mlbRoster(player);
            profile.add("team", mlbTeam(data, player.get("team_id").getAsString()));
            JsonArray seasons = new JsonArray();
            for (JsonElement element : data.mlb.getAsJsonArray("player_seasons")) {
                JsonObject entry = element.getAsJsonObject();
                if (!entry.get("player_id").equals(player.get("id"))) {
                    continue;
                }
                String seasonId = entry.get("year").getAsString() + entry.get("type").getAsString();
                JsonObject season = byId(seasons, "id", seasonId);
                if (season == null) {
                    season = new JsonObject();
                    season.addProperty("id", seasonId);
                    season.add("year", entry.get("year"));
                    season.add("type", entry.get("type"));
                    season.add("teams", new JsonArray());
                    seasons.add(season);
                }
                JsonObject team = new JsonObject();
                team.add("name", mlbTeam(data, entry.get("team_id").getAsString()).get("name"));
                team.add("statistics", entry.get("statistics"));
                team.add("splits", entry.get("splits"));
                season.getAsJsonArray("teams").add(team);
            }
            profile.add("seasons", seasons);
            JsonObject answer = new JsonObject();
            answer.add("player", profile);
            return Answer.json(answer);
        });
        server.route("GET", SCORE_SERVER + "/mlb/teamrosters", request -> {
            JsonArray players = new JsonArray();
            for (JsonElement player : data.mlb.getAsJsonArray("players")) {
                players.add(mlbRoster(player.getAsJsonObject()));
            }
            JsonObject answer = new JsonObject();
            answer.add("players", players);
            return Answer.json(answer);
        });
        server.route("GET", SCORE_SERVER + "/mlb/subscription/position/types", request -> {
            JsonArray types = new JsonArray();
            for (JsonElement element : data.mlb.getAsJsonArray("player_subscription_types")) {
                JsonObject type = element.getAsJsonObject();
                if (type.getAsJsonArray("positions").contains(new JsonPrimitive(String.valueOf(request.param("position"))))) {
                    JsonObject answerType = new JsonObject();
                    answerType.add("id", type.get("id"));
                    answerType.add("type", type.get("type"));
                    types.add(answerType);
                }
            }
            if (types.size() == 0) {
                return Answer.notFound("MLB notification types for position " + request.param("position"));
            }
            JsonObject answer = new JsonObject();
            answer.add("types", types);
            return Answer.json(answer);
        });
        final Map<String, Map<String, Set<Integer>>> playerFollows = new ConcurrentHashMap<>();
        StandInServer.Route mlbPlayerSubscriptions = request -> {
            String deviceId = request.param("deviceid");
            if (deviceId == null || deviceId.isEmpty()) {
                return Answer.error(400, "deviceid is required");
            }
            Map<String, Set<Integer>> follows = playerFollows.computeIfAbsent(deviceId, id -> new ConcurrentSkipListMap<>());
            if (!request.method.equals("GET")) {
                for (JsonElement element : new JsonParser().parse(request.body).getAsJsonArray()) {
                    JsonObject player = element.getAsJsonObject();
                    String playerId = player.get("player_id").getAsString();
                    if (byId(data.mlb.getAsJsonArray("players"), "id", playerId) == null) {
                        return Answer.notFound("MLB player " + playerId);
                    }
                    Set<Integer> types = follows.computeIfAbsent(playerId, id -> new ConcurrentSkipListSet<>());
                    for (JsonElement typeId : player.getAsJsonArray("subscribe_type_id")) {
                        if (request.method.equals("POST")) {
                            types.add(typeId.getAsInt());
                        } else {
                            types.remove(typeId.getAsInt());
                        }
                    }
                    if (types.isEmpty()) {
                        follows.remove(playerId);
                    }
                }
            }
            JsonArray players = new JsonArray();
            for (Map.Entry<String, Set<Integer>> follow : follows.entrySet()) {
                JsonObject player = byId(data.mlb.getAsJsonArray("players"), "id", follow.getKey());
                JsonObject answerPlayer = new JsonObject();
                answerPlayer.addProperty("player_id", follow.getKey());
                answerPlayer.add("team_id", player.get("team_id"));
                JsonArray types = new JsonArray();
                follow.getValue().forEach(types::add);
                answerPlayer.add("subscribe_type_id", types);
                answerPlayer.add("player", mlbRoster(player));
                players.add(answerPlayer);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("device_id", deviceId);
            answer.add("players", players);
            return Answer.json(answer);
        };
        server.route("GET", SCORE_SERVER + "/device/mlb/subscriptions/players", mlbPlayerSubscriptions);
        server.route("POST", SCORE_SERVER + "/device/mlb/subscriptions/players", mlbPlayerSubscriptions);
        server.route("DELETE", SCORE_SERVER + "/device/mlb/subscriptions/players", mlbPlayerSubscriptions);

        // Devices
        server.route("POST", SCORE_SERVER + "/device/register", request -> {
            String deviceId = request.param("deviceid");
            String gcmId = request.param("gcmid");
            if (deviceId == null || deviceId.isEmpty() || gcmId == null || gcmId.isEmpty()) {
                return Answer.error(400, "deviceid and gcmid are required");
            }
            data.registrations.put(deviceId, gcmId);
            JsonObject answer = new JsonObject();
            answer.addProperty("deviceid", deviceId);
            answer.addProperty("gcmid", gcmId);
            return Answer.json(answer);
        });

        // OAuth (OkHttpSingleton.getAccessToken): a user's password gives a refresh token, a refresh token an access token
        server.route("GET", SPORTS_SERVER + "/oauth/token", request -> {
            if (!data.accounts.get("client_id").getAsString().equals(request.param("client_id"))) {
                return Answer.error(401, "Unknown client");
            }
            String grantType = request.param("grant_type");
            JsonObject answer = new JsonObject();
            if ("password".equals(grantType)) {
                String user = request.param("username");
                if (!passwordMatches(data, user, request.param("password"))) {
                    return Answer.error(401, "Bad credentials");
                }
                String refreshToken = UUID.randomUUID().toString();
                data.refreshTokens.put(refreshToken, user);
                answer.addProperty("refresh_token", refreshToken);
            } else if ("refresh_token".equals(grantType)) {
                String user = data.refreshTokens.get(String.valueOf(request.param("refresh_token")));
                if (user == null) {
                    return Answer.error(401, "Invalid refresh token");
                }
                String accessToken = UUID.randomUUID().toString();
                data.accessTokens.put(accessToken, user);
                answer.addProperty("access_token", accessToken);
                answer.addProperty("token_type", "bearer");
            } else {
                return Answer.error(400, "Unsupported grant_type");
            }
            return Answer.json(answer);
        });
    }

    /** The season under way on the day, else the last one started before it, else the first one to come. */
    static JsonObject currentSeason(List<JsonObject> seasons, LocalDate today) {
        List<JsonObject> byStart = new ArrayList<>(seasons);
        byStart.sort(Comparator.comparing(season -> StandInData.date(season, "start")));
        JsonObject current = null;
        for (JsonObject season : byStart) {
            if (!StandInData.date(season, "start").isAfter(today)) {
                current = season;
            }
        }
        return current != null || byStart.isEmpty() ? current : byStart.get(0);
    }

    private static boolean passwordMatches(StandInData data, String user, String password) {
        for (com.google.gson.JsonElement account : data.accounts.getAsJsonArray("users")) {
            JsonObject object = account.getAsJsonObject();
            if (object.get("username").getAsString().equals(user) && object.get("password").getAsString().equals(password)) {
                return true;
            }
        }
        return false;
    }

    private static Integer intParam(Request request, String name) {
        try {
            return Integer.valueOf(request.param(name));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The object of the array whose field holds the value, or null. */
    private static JsonObject byId(JsonArray array, String field, String value) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** An MLB player as the app's Player_MLB.Roster reads him (a copy, the profile adds to it). */
    private static JsonObject mlbRoster(JsonObject player) {
        JsonObject roster = new JsonObject();
        for (Map.Entry<String, JsonElement> field : player.entrySet()) {
            roster.add(field.getKey(), field.getValue());
        }
        return roster;
    }

    /** An MLB team as the app's Player_MLB.Team reads it. */
    private static JsonObject mlbTeam(StandInData data, String teamId) {
        return byId(data.mlb.getAsJsonArray("teams"), "id", teamId);
    }
}
