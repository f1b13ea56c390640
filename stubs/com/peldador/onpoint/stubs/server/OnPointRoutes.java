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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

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

        // NFL players: profiles with their seasons, week by week stats, rosters, league leaders, player subscriptions
        server.route("GET", SPORTS_SERVER + "/nfl/playerstats", request -> {
            JsonObject player = nflPlayer(data, request.param("playerid"));
            if (player == null) {
                return Answer.notFound("NFL player " + request.param("playerid"));
            }
            JsonObject answer = copy(player);
            for (JsonElement profile : data.nfl.getAsJsonArray("player_profiles")) {
                if (profile.getAsJsonObject().get("player").getAsString().equals(player.get("id").getAsString())) {
                    for (Map.Entry<String, JsonElement> field : profile.getAsJsonObject().entrySet()) {
                        if (!field.getKey().equals("player")) {
                            answer.add(field.getKey(), field.getValue());
                        }
                    }
                }
            }
            // One season per year and type the player has weeks in: the sums of his weeks
            Map<String, JsonObject> seasons = new TreeMap<>();
            for (JsonObject week : playerWeeks(data, player.get("id").getAsString(), null, null)) {
                String key = week.get("year").getAsInt() + " " + week.get("season").getAsString();
                JsonObject season = seasons.get(key);
                if (season == null) {
                    season = new JsonObject();
                    season.addProperty("season", week.get("year").getAsInt());
                    season.addProperty("season_type", week.get("season").getAsString().toUpperCase());
                    season.addProperty("id", player.get("team_id").getAsString());
                    season.addProperty("games_played", 0);
                    season.addProperty("games_started", 0);
                    season.add("statistics", new JsonObject());
                    seasons.put(key, season);
                }
                season.addProperty("games_played", season.get("games_played").getAsInt() + 1);
                season.addProperty("games_started", season.get("games_started").getAsInt() + 1);
                addStatistics(season.getAsJsonObject("statistics"), week);
            }
            JsonArray seasonList = new JsonArray();
            seasons.values().forEach(seasonList::add);
            answer.add("seasons", seasonList);
            return Answer.json(answer);
        });
        server.route("GET", SPORTS_SERVER + "/nfl/playerweekstats", request -> playerWeekStats(data, request, false));
        server.route("GET", SPORTS_SERVER + "/nfl/playerweekstats/current", request -> playerWeekStats(data, request, true));
        server.route("GET", SPORTS_SERVER + "/nfl/teamroster", request -> {
            String team = String.valueOf(request.param("team"));
            JsonArray players = new JsonArray();
            for (JsonElement player : data.nfl.getAsJsonArray("players")) {
                if (team.equals("nfl") || player.getAsJsonObject().get("team_id").getAsString().equals(team)) {
                    players.add(player);
                }
            }
            if (players.size() == 0) {
                return Answer.notFound("NFL roster " + team);
            }
            if (team.equals("nfl")) {
                return Answer.json(players);
            }
            JsonObject roster = new JsonObject();
            roster.addProperty("id", team);
            roster.add("players", players);
            return Answer.json(roster);
        });
        server.route("GET", SPORTS_SERVER + "/nfl/weeklyleagueleaders", request -> {
            Integer week = intParam(request, "nfl_season_week");
            Map<String, JsonArray> leaders = new LinkedHashMap<>();
            for (String category : new String[]{"passing", "rushing", "receiving", "field_goal"}) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject playerWeek : playerWeeks(data, null, intParam(request, "year"), request.param("nfl_season"))) {
                    if (week != null && playerWeek.get("number").getAsInt() == week && playerWeek.has(category)) {
                        JsonObject player = nflPlayer(data, playerWeek.get("player").getAsString());
                        JsonObject row = copy(playerWeek.getAsJsonObject(category));
                        row.addProperty("id", player.get("id").getAsString());
                        row.addProperty("name", player.get("name_first").getAsString() + " " + player.get("name_last").getAsString());
                        row.addProperty("jersey", player.get("jersey_number").getAsString());
                        row.addProperty("position", player.get("position").getAsString());
                        JsonObject team = new JsonObject();
                        team.addProperty("id", player.get("team_id").getAsString());
                        row.add("team", team);
                        rows.add(row);
                    }
                }
                rows.sort(Comparator.comparingInt((JsonObject row) -> row.has("yds") ? row.get("yds").getAsInt() : 0).reversed());
                JsonArray array = new JsonArray();
                rows.forEach(array::add);
                leaders.put(category, array);
            }
            JsonObject answer = new JsonObject();
            leaders.forEach(answer::add);
            if (leaders.values().stream().allMatch(rows -> rows.size() == 0)) {
                return Answer.notFound("NFL leaders of week " + week);
            }
            return Answer.json(answer);
        });
        server.route("GET", SPORTS_SERVER + "/nfl/subscription/position/types", request -> {
            JsonArray types = new JsonArray();
            for (JsonElement type : data.nfl.getAsJsonArray("player_subscription_types")) {
                if (type.getAsJsonObject().getAsJsonArray("positions").contains(new JsonPrimitive(String.valueOf(request.param("position"))))) {
                    JsonObject answer = new JsonObject();
                    answer.add("id", type.getAsJsonObject().get("id"));
                    answer.add("description", type.getAsJsonObject().get("description"));
                    types.add(answer);
                }
            }
            return types.size() == 0 ? Answer.notFound("subscription types of " + request.param("position")) : Answer.json(types);
        });
        // Per device: [{subscribetypeid, playerid}] added by POST, removed by DELETE; GET lists them with the player
        final Map<String, List<JsonObject>> playerSubscriptions = new ConcurrentHashMap<>();
        server.route("GET", SPORTS_SERVER + "/device/nfl/subscriptions/players", request -> {
            JsonArray answer = new JsonArray();
            for (JsonObject subscription : playerSubscriptions.getOrDefault(String.valueOf(request.param("deviceid")), new ArrayList<>())) {
                JsonObject row = new JsonObject();
                row.add("playerid", subscription.get("playerid"));
                row.add("statistictypeid", subscription.get("subscribetypeid"));
                row.add("playerinfo", nflPlayer(data, subscription.get("playerid").getAsString()));
                answer.add(row);
            }
            return Answer.json(answer);
        });
        server.route("POST", SPORTS_SERVER + "/device/nfl/subscriptions/players", request ->
                changePlayerSubscriptions(data, playerSubscriptions, request, true));
        server.route("DELETE", SPORTS_SERVER + "/device/nfl/subscriptions/players", request ->
                changePlayerSubscriptions(data, playerSubscriptions, request, false));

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

    private static JsonObject copy(JsonObject object) {
        return new JsonParser().parse(object.toString()).getAsJsonObject();
    }

    private static JsonObject nflPlayer(StandInData data, String id) {
        for (JsonElement player : data.nfl.getAsJsonArray("players")) {
            if (player.getAsJsonObject().get("id").getAsString().equals(id)) {
                return player.getAsJsonObject();
            }
        }
        return null;
    }

    /** The player's weeks (any player when null) of the year and season type (any when null), by week. */
    private static List<JsonObject> playerWeeks(StandInData data, String playerId, Integer year, String season) {
        List<JsonObject> weeks = new ArrayList<>();
        for (JsonElement element : data.nfl.getAsJsonArray("player_weeks")) {
            JsonObject week = element.getAsJsonObject();
            if ((playerId == null || week.get("player").getAsString().equals(playerId))
                    && (year == null || week.get("year").getAsInt() == year)
                    && (season == null || week.get("season").getAsString().equals(season))) {
                weeks.add(week);
            }
        }
        weeks.sort(Comparator.comparingInt(week -> week.get("number").getAsInt()));
        return weeks;
    }

    /** Adds the week's statistics (category objects of numbers) to the totals. */
    private static void addStatistics(JsonObject totals, JsonObject week) {
        for (Map.Entry<String, JsonElement> category : week.entrySet()) {
            if (category.getValue().isJsonObject()) {
                JsonObject total = totals.has(category.getKey()) ? totals.getAsJsonObject(category.getKey()) : new JsonObject();
                for (Map.Entry<String, JsonElement> stat : category.getValue().getAsJsonObject().entrySet()) {
                    int sum = (total.has(stat.getKey()) ? total.get(stat.getKey()).getAsInt() : 0) + stat.getValue().getAsInt();
                    total.addProperty(stat.getKey(), sum);
                }
                totals.add(category.getKey(), total);
            }
        }
    }

    /** The player's weeks of the season (only the latest when current): number, opponent and statistics. */
    private static Answer playerWeekStats(StandInData data, Request request, boolean current) {
        List<JsonObject> weeks = playerWeeks(data, String.valueOf(request.param("playerid")), intParam(request, "year"),
                String.valueOf(request.param("nfl_season")));
        if (weeks.isEmpty()) {
            return Answer.notFound("NFL player weeks of " + request.param("playerid"));
        }
        JsonArray array = new JsonArray();
        for (JsonObject week : current ? weeks.subList(weeks.size() - 1, weeks.size()) : weeks) {
            JsonObject row = copy(week);
            row.remove("player");
            row.remove("year");
            row.remove("season");
            array.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", request.param("playerid"));
        answer.add("weeks", array);
        return Answer.json(answer);
    }

    private static Answer changePlayerSubscriptions(StandInData data, Map<String, List<JsonObject>> subscriptions,
                                                   Request request, boolean add) {
        String deviceId = request.param("deviceid");
        if (deviceId == null || deviceId.isEmpty()) {
            return Answer.error(400, "deviceid is required");
        }
        List<JsonObject> list = subscriptions.computeIfAbsent(deviceId, id -> new CopyOnWriteArrayList<>());
        for (JsonElement element : new JsonParser().parse(request.body).getAsJsonArray()) {
            JsonObject subscription = element.getAsJsonObject();
            if (nflPlayer(data, subscription.get("playerid").getAsString()) == null) {
                return Answer.notFound("NFL player " + subscription.get("playerid").getAsString());
            }
            list.removeIf(kept -> kept.get("playerid").equals(subscription.get("playerid"))
                    && kept.get("subscribetypeid").getAsInt() == subscription.get("subscribetypeid").getAsInt());
            if (add) {
                list.add(subscription);
            }
        }
        return Answer.json(new JsonArray());
    }

    private static Integer intParam(Request request, String name) {
        try {
            return Integer.valueOf(request.param(name));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
