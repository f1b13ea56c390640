// Stand-in for the OnPoint servers: the paths the app calls, each answer computed from the request and StandInData.
// A job that needs a new path adds it in addTo, beside the paths of its league.
package com.peldador.onpoint.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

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
        final Map<String, Set<String>> gameSubscriptions = new ConcurrentHashMap<>();
        server.route("GET", SPORTS_SERVER + "/nfl/seasonschedule", request -> {
            List<JsonObject> games = nflGames(data, request, false);
            if (games.isEmpty()) {
                return Answer.notFound("NFL schedule");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("season", intParam(request, "year"));
            answer.addProperty("type", request.param("nfl_season"));
            JsonArray weeks = new JsonArray();
            JsonObject week = null;
            for (JsonObject game : games) {
                if (week == null || week.get("number").getAsInt() != game.get("week").getAsInt()) {
                    week = new JsonObject();
                    week.addProperty("number", game.get("week").getAsInt());
                    week.add("games", new JsonArray());
                    weeks.add(week);
                }
                week.getAsJsonArray("games").add(nflScheduledGame(data, game));
            }
            answer.add("weeks", weeks);
            return Answer.json(answer);
        });
        server.route("GET", SPORTS_SERVER + "/nfl/weeklyschedule", request -> {
            List<JsonObject> games = nflGames(data, request, true);
            if (games.isEmpty()) {
                return Answer.notFound("NFL week");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("year", intParam(request, "year"));
            answer.addProperty("type", request.param("nfl_season"));
            answer.addProperty("number", intParam(request, "nfl_season_week"));
            JsonArray array = new JsonArray();
            games.forEach(game -> array.add(nflScheduledGame(data, game)));
            answer.add("games", array);
            return Answer.json(answer);
        });
        server.route("GET", SPORTS_SERVER + "/nfl/gameboxscore", request -> {
            JsonObject game = nflGame(data, request);
            return game == null ? Answer.notFound("NFL game") : Answer.json(nflBoxscore(data, game));
        });
        server.route("GET", SPORTS_SERVER + "/nfl/gameboxscore/id", request -> {
            for (JsonElement game : data.nfl.getAsJsonArray("games")) {
                if (game.getAsJsonObject().get("id").getAsString().equals(request.param("game_id"))) {
                    return Answer.json(nflBoxscore(data, game.getAsJsonObject()));
                }
            }
            return Answer.notFound("NFL game " + request.param("game_id"));
        });
        server.route("GET", SPORTS_SERVER + "/nfl/subscription/count", request -> {
            JsonObject game = nflGame(data, request);
            if (game == null) {
                return Answer.notFound("NFL game");
            }
            int count = 0;
            for (Set<String> subscriptions : gameSubscriptions.values()) {
                for (String subscription : subscriptions) {
                    count += subscription.startsWith(nflGameCode(game) + "/") || subscription.startsWith(game.get("id").getAsString() + "/") ? 1 : 0;
                }
            }
            return Answer.json(new JsonPrimitive(count));
        });
        server.route("GET", SPORTS_SERVER + "/nfl/subscription/types", request -> Answer.json(data.nfl.get("game_subscription_types")));
        // Game subscriptions of each device ("gameid/subscribetypeid"): POST adds, DELETE removes the body's, GET lists them
        StandInServer.Route deviceGames = request -> {
            String deviceId = request.param("deviceid");
            if (deviceId == null || deviceId.isEmpty()) {
                return Answer.error(400, "deviceid is required");
            }
            Set<String> subscriptions = gameSubscriptions.computeIfAbsent(deviceId, key -> ConcurrentHashMap.newKeySet());
            if (!request.method.equals("GET")) {
                for (JsonElement element : new com.google.gson.JsonParser().parse(request.body).getAsJsonArray()) {
                    JsonObject subscription = element.getAsJsonObject();
                    String key = subscription.get("gameid").getAsString().toLowerCase() + "/" + subscription.get("subscribetypeid").getAsString();
                    if (request.method.equals("POST")) {
                        subscriptions.add(key);
                    } else {
                        subscriptions.remove(key);
                    }
                }
            }
            JsonArray answer = new JsonArray();
            for (String subscription : subscriptions) {
                JsonObject object = new JsonObject();
                object.addProperty("gameid", subscription.substring(0, subscription.indexOf('/')));
                object.addProperty("subscribetypeid", Integer.parseInt(subscription.substring(subscription.indexOf('/') + 1)));
                answer.add(object);
            }
            return Answer.json(answer);
        };
        server.route("GET", SPORTS_SERVER + "/device/nfl/subscriptions", deviceGames);
        server.route("POST", SPORTS_SERVER + "/device/nfl/subscriptions", deviceGames);
        server.route("DELETE", SPORTS_SERVER + "/device/nfl/subscriptions", deviceGames);
        server.route("GET", SPORTS_SERVER + "/nfl/gamestatistics", request -> {
            JsonObject game = nflGame(data, request);
            if (game == null) {
                return Answer.notFound("NFL game");
            }
            JsonObject answer = new JsonObject();
            for (String side : new String[] {"away", "home"}) {
                answer.add(side + "_team", nflGameStatistics(data, game, side));
            }
            return Answer.json(answer);
        });
        server.route("GET", SPORTS_SERVER + "/nfl/pbp", request -> {
            JsonObject game = nflGame(data, request);
            if (game == null) {
                return Answer.notFound("NFL game");
            }
            JsonObject answer = new JsonObject();
            answer.add("status", game.get("status"));
            JsonArray quarters = new JsonArray();
            for (int quarter = 1; quarter <= game.getAsJsonArray("home_scoring").size(); quarter++) {
                quarters.add(nflQuarterPlays(data, game, quarter));
            }
            answer.add("quarters", quarters);
            return Answer.json(answer);
        });
        server.route("GET", SPORTS_SERVER + "/nfl/pbpchunk", request -> {
            JsonObject game = nflGame(data, request);
            if (game == null) {
                return Answer.notFound("NFL game");
            }
            JsonObject answer = nflQuarterPlays(data, game, game.getAsJsonArray("home_scoring").size());
            answer.add("status", game.get("status"));
            return Answer.json(answer);
        });
        server.route("GET", SPORTS_SERVER + "/nfl/gameroster", request -> {
            JsonObject game = nflGame(data, request);
            if (game == null) {
                return Answer.notFound("NFL game");
            }
            JsonObject answer = new JsonObject();
            for (String side : new String[] {"away", "home"}) {
                JsonObject team = new JsonObject();
                team.add("id", game.get(side));
                JsonArray players = new JsonArray();
                for (JsonObject player : nflPlayers(data, game.get(side).getAsString())) {
                    JsonObject row = new JsonObject();
                    for (String name : new String[] {"id", "name_first", "name_last", "jersey_number", "position", "status"}) {
                        row.add(name, player.get(name));
                    }
                    row.addProperty("started", true);
                    row.addProperty("played", true);
                    players.add(row);
                }
                team.add("players", players);
                answer.add(side + "_team", team);
            }
            return Answer.json(answer);
        });

        server.route("GET", SPORTS_SERVER + "/nfl/standings", request -> {
            JsonObject standings = nflStandings(data, intParam(request, "year"), request.param("nfl_season"));
            if (standings == null) {
                return Answer.notFound("NFL standings");
            }
            return Answer.json(nflConferences(data, standings, (team, record) -> {
                for (String block : new String[]{"overall", "home", "away", "in_conference", "in_division", "non_conference",
                        "last_5", "overtime", "grass", "turf", "scored_first", "decided_by_7_points", "leading_at_half"}) {
                    team.add(block, nflRecord(record.get(block).getAsString()));
                }
                JsonObject kept = record.getAsJsonObject("points");
                JsonObject points = new JsonObject();
                points.add("for", kept.get("for"));
                points.add("against", kept.get("against"));
                points.addProperty("net", kept.get("for").getAsInt() - kept.get("against").getAsInt());
                team.add("points", points);
                JsonObject touchdowns = new JsonObject();
                touchdowns.addProperty("for", record.get("touchdowns").getAsInt());
                team.add("touchdowns", touchdowns);
                String streak = record.get("streak").getAsString();
                JsonObject streakObject = new JsonObject();
                streakObject.addProperty("type", streak.startsWith("W") ? "win" : "loss");
                streakObject.addProperty("value", Integer.parseInt(streak.substring(1)));
                team.add("streak", streakObject);
            }));
        });
        server.route("GET", SPORTS_SERVER + "/nfl/rankings", request -> {
            // the ranks of the year's last kept standings: by win percentage, then net points, within division and conference
            Integer year = intParam(request, "year");
            JsonObject standings = null;
            for (JsonElement season : data.nfl.getAsJsonArray("standings")) {
                if (year != null && season.getAsJsonObject().get("year").getAsInt() == year) {
                    standings = season.getAsJsonObject();
                }
            }
            if (standings == null) {
                return Answer.notFound("NFL rankings " + year);
            }
            Map<JsonObject, JsonObject> divisionOf = new LinkedHashMap<>();
            for (JsonElement division : standings.getAsJsonArray("divisions")) {
                division.getAsJsonObject().getAsJsonArray("teams").forEach(team -> divisionOf.put(team.getAsJsonObject(), division.getAsJsonObject()));
            }
            List<JsonObject> records = new ArrayList<>(divisionOf.keySet());
            records.sort(Comparator.comparingDouble((JsonObject team) -> -nflRecord(team.get("overall").getAsString()).get("wpct").getAsDouble())
                    .thenComparingInt(team -> team.getAsJsonObject("points").get("against").getAsInt() - team.getAsJsonObject("points").get("for").getAsInt()));
            return Answer.json(nflConferences(data, standings, (team, record) -> {
                JsonObject division = divisionOf.get(record);
                int conferenceRank = 0;
                int divisionRank = 0;
                for (JsonObject other : records) {
                    conferenceRank += divisionOf.get(other).get("conference").equals(division.get("conference")) ? 1 : 0;
                    divisionRank += divisionOf.get(other) == division ? 1 : 0;
                    if (other == record) {
                        break;
                    }
                }
                JsonObject rank = new JsonObject();
                rank.addProperty("conference", conferenceRank);
                rank.addProperty("division", divisionRank);
                if (record.has("clinched")) {
                    rank.addProperty("clinched", record.get("clinched").getAsString());
                }
                team.add("rank", rank);
            }));
        });
        server.route("GET", SPORTS_SERVER + "/nfl/seasonalstatistics", request -> {
            for (JsonElement element : data.nfl.getAsJsonArray("team_statistics")) {
                JsonObject statistics = element.getAsJsonObject();
                if (isNflSeason(statistics, intParam(request, "year"), request.param("nfl_season"))
                        && statistics.get("team_id").getAsString().equals(request.param("team"))) {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("id", request.param("team"));
                    addNflTeamNames(data, answer);
                    answer.add("season", statistics.get("year"));
                    answer.add("type", statistics.get("type"));
                    answer.add("statistics", statistics.get("statistics"));
                    return Answer.json(answer);
                }
            }
            return Answer.notFound("NFL seasonal statistics of " + request.param("team"));
        });
        server.route("GET", SPORTS_SERVER + "/nfl/seasonalstatisticsaverage", request -> {
            // the league average of each statistic over the teams of the season
            Map<String, Map<String, double[]>> sums = new LinkedHashMap<>();
            for (JsonElement element : data.nfl.getAsJsonArray("team_statistics")) {
                JsonObject statistics = element.getAsJsonObject();
                if (isNflSeason(statistics, intParam(request, "year"), request.param("nfl_season"))) {
                    for (Map.Entry<String, JsonElement> category : statistics.getAsJsonObject("statistics").entrySet()) {
                        for (Map.Entry<String, JsonElement> statistic : category.getValue().getAsJsonObject().entrySet()) {
                            double[] sum = sums.computeIfAbsent(category.getKey(), key -> new LinkedHashMap<>())
                                    .computeIfAbsent(statistic.getKey(), key -> new double[2]);
                            sum[0] += statistic.getValue().getAsDouble();
                            sum[1]++;
                        }
                    }
                }
            }
            if (sums.isEmpty()) {
                return Answer.notFound("NFL seasonal statistics");
            }
            JsonObject answer = new JsonObject();
            sums.forEach((category, statistics) -> {
                JsonObject averages = new JsonObject();
                statistics.forEach((statistic, sum) -> averages.addProperty(statistic, Math.round(sum[0] / sum[1] * 10) / 10.0));
                answer.add(category, averages);
            });
            return Answer.json(answer);
        });
        // Team subscriptions of each device ("teamid/subscribetypeid"): POST adds, DELETE removes, GET answers whether it holds
        final Map<String, Set<String>> teamSubscriptions = new ConcurrentHashMap<>();
        StandInServer.Route teamSubscription = request -> {
            String deviceId = request.param("deviceid");
            String typeId = request.param("subscribetypeid");
            if (deviceId == null || deviceId.isEmpty() || typeId == null || typeId.isEmpty()) {
                return Answer.error(400, "deviceid and subscribetypeid are required");
            }
            if (!isNflTeam(data, request.param("teamid"))) {
                return Answer.notFound("NFL team " + request.param("teamid"));
            }
            Set<String> subscriptions = teamSubscriptions.computeIfAbsent(deviceId, key -> ConcurrentHashMap.newKeySet());
            String subscription = request.param("teamid") + "/" + typeId;
            if (request.method.equals("POST")) {
                subscriptions.add(subscription);
            } else if (request.method.equals("DELETE")) {
                subscriptions.remove(subscription);
            }
            return Answer.json(new JsonPrimitive(subscriptions.contains(subscription)));
        };
        server.route("GET", SPORTS_SERVER + "/device/nfl/subscriptions/team", teamSubscription);
        server.route("POST", SPORTS_SERVER + "/device/nfl/subscriptions/team", teamSubscription);
        server.route("DELETE", SPORTS_SERVER + "/device/nfl/subscriptions/team", teamSubscription);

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

    private static Integer intParam(Request request, String name) {
        try {
            return Integer.valueOf(request.param(name));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The kept NFL standings of the season, or null. */
    private static JsonObject nflStandings(StandInData data, Integer year, String type) {
        for (JsonElement season : data.nfl.getAsJsonArray("standings")) {
            if (isNflSeason(season.getAsJsonObject(), year, type)) {
                return season.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isNflSeason(JsonObject object, Integer year, String type) {
        return year != null && object.get("year").getAsInt() == year && object.get("type").getAsString().equals(type);
    }

    /** Whether nfl.json knows the team: in its teams or its standings. */
    private static boolean isNflTeam(StandInData data, String id) {
        for (JsonElement team : data.nfl.getAsJsonArray("teams")) {
            if (team.getAsJsonObject().get("id").getAsString().equals(id)) {
                return true;
            }
        }
        for (JsonElement season : data.nfl.getAsJsonArray("standings")) {
            for (JsonElement division : season.getAsJsonObject().getAsJsonArray("divisions")) {
                for (JsonElement team : division.getAsJsonObject().getAsJsonArray("teams")) {
                    if (team.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Adds the market and name of the team (its id) where nfl.json's teams hold it. */
    private static void addNflTeamNames(StandInData data, JsonObject team) {
        for (JsonElement known : data.nfl.getAsJsonArray("teams")) {
            if (known.getAsJsonObject().get("id").equals(team.get("id"))) {
                team.add("market", known.getAsJsonObject().get("market"));
                team.add("name", known.getAsJsonObject().get("name"));
            }
        }
    }

    /** "W-L-T" as the servers write a record: wins, losses, ties and the win percentage (a tie counts half). */
    private static JsonObject nflRecord(String record) {
        String[] parts = record.split("-");
        int wins = Integer.parseInt(parts[0]);
        int losses = Integer.parseInt(parts[1]);
        int ties = Integer.parseInt(parts[2]);
        int games = wins + losses + ties;
        JsonObject object = new JsonObject();
        object.addProperty("wins", wins);
        object.addProperty("losses", losses);
        object.addProperty("ties", ties);
        object.addProperty("wpct", games == 0 ? 0.0 : Math.round((wins + ties / 2.0) / games * 1000) / 1000.0);
        return object;
    }

    /** The season's kept divisions grouped as conferences[].divisions[].teams[], each team with its id (market and
     * name where known) and what fill adds from its kept record. */
    private static JsonObject nflConferences(StandInData data, JsonObject standings, BiConsumer<JsonObject, JsonObject> fill) {
        Map<String, JsonArray> conferences = new LinkedHashMap<>();
        for (JsonElement element : standings.getAsJsonArray("divisions")) {
            JsonObject division = element.getAsJsonObject();
            JsonArray teams = new JsonArray();
            for (JsonElement record : division.getAsJsonArray("teams")) {
                JsonObject team = new JsonObject();
                team.add("id", record.getAsJsonObject().get("id"));
                addNflTeamNames(data, team);
                fill.accept(team, record.getAsJsonObject());
                teams.add(team);
            }
            JsonObject divisionObject = new JsonObject();
            divisionObject.add("id", division.get("id"));
            divisionObject.add("teams", teams);
            conferences.computeIfAbsent(division.get("conference").getAsString(), key -> new JsonArray()).add(divisionObject);
        }
        JsonArray conferenceArray = new JsonArray();
        conferences.forEach((conference, divisions) -> {
            JsonObject conferenceObject = new JsonObject();
            conferenceObject.addProperty("id", conference);
            conferenceObject.add("divisions", divisions);
            conferenceArray.add(conferenceObject);
        });
        JsonObject answer = new JsonObject();
        answer.addProperty("season", standings.get("year").getAsInt());
        answer.addProperty("type", standings.get("type").getAsString());
        answer.add("conferences", conferenceArray);
        return answer;
    }

    /** The NFL games of the request's year and nfl_season (and nfl_season_week when byWeek), by week and kick-off. */
    private static List<JsonObject> nflGames(StandInData data, Request request, boolean byWeek) {
        Integer year = intParam(request, "year");
        Integer week = intParam(request, "nfl_season_week");
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement element : data.nfl.getAsJsonArray("games")) {
            JsonObject game = element.getAsJsonObject();
            if (year != null && game.get("year").getAsInt() == year
                    && game.get("season").getAsString().equals(request.param("nfl_season"))
                    && (!byWeek || week != null && game.get("week").getAsInt() == week)) {
                games.add(game);
            }
        }
        games.sort(Comparator.comparing((JsonObject game) -> game.get("week").getAsInt())
                .thenComparing(game -> java.time.OffsetDateTime.parse(game.get("scheduled").getAsString(), DATE_TIME)));
        return games;
    }

    /** The NFL game of the request's year, nfl_season, nfl_season_week, away_team and home_team, or null. */
    private static JsonObject nflGame(StandInData data, Request request) {
        for (JsonObject game : nflGames(data, request, true)) {
            if (game.get("away").getAsString().equalsIgnoreCase(String.valueOf(request.param("away_team")))
                    && game.get("home").getAsString().equalsIgnoreCase(String.valueOf(request.param("home_team")))) {
                return game;
            }
        }
        return null;
    }

    private static JsonObject nflTeam(StandInData data, String id) {
        for (JsonElement team : data.nfl.getAsJsonArray("teams")) {
            if (team.getAsJsonObject().get("id").getAsString().equals(id)) {
                return team.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** A game as the schedules list it: teams by id, kick-off, venue (the home team's), weather and network. */
    private static JsonObject nflScheduledGame(StandInData data, JsonObject game) {
        JsonObject answer = new JsonObject();
        for (String name : new String[] {"id", "scheduled", "home", "away", "status", "weather"}) {
            answer.add(name, game.get(name));
        }
        for (JsonElement venue : data.nfl.getAsJsonArray("venues")) {
            if (venue.getAsJsonObject().get("team").getAsString().equals(game.get("home").getAsString())) {
                answer.add("venue", venue);
            }
        }
        JsonObject broadcast = new JsonObject();
        broadcast.add("network", game.get("network"));
        answer.add("broadcast", broadcast);
        return answer;
    }

    /** The game's score: points per quarter and in all, and one scoring drive per quarter a team scored in. */
    private static JsonObject nflBoxscore(StandInData data, JsonObject game) {
        JsonObject answer = new JsonObject();
        for (String name : new String[] {"id", "scheduled", "status"}) {
            answer.add(name, game.get(name));
        }
        answer.addProperty("clock", "00:00");
        answer.addProperty("quarter", 4);
        JsonArray drives = new JsonArray();
        for (String side : new String[] {"away", "home"}) {
            JsonObject team = nflTeam(data, game.get(side).getAsString());
            JsonObject boxTeam = new JsonObject();
            boxTeam.add("id", team.get("id"));
            boxTeam.add("name", team.get("name"));
            boxTeam.add("market", team.get("market"));
            JsonArray scoring = new JsonArray();
            int points = 0;
            JsonArray quarters = game.getAsJsonArray(side + "_scoring");
            for (int quarter = 1; quarter <= quarters.size(); quarter++) {
                int quarterPoints = quarters.get(quarter - 1).getAsInt();
                points += quarterPoints;
                JsonObject score = new JsonObject();
                score.addProperty("quarter", quarter);
                score.addProperty("points", quarterPoints);
                scoring.add(score);
                if (quarterPoints > 0) {
                    JsonObject drive = new JsonObject();
                    drive.add("team", team.get("id"));
                    JsonObject play = new JsonObject();
                    play.addProperty("clock", String.format("%02d:%02d", 15 - quarter * 3, quarter * 7 % 60));
                    play.addProperty("quarter", quarter);
                    play.addProperty("type", quarterPoints % 7 == 0 ? "touchdown" : "fieldgoal");
                    play.addProperty("summary", team.get("market").getAsString() + " " + team.get("name").getAsString()
                            + " score " + quarterPoints + " in quarter " + quarter);
                    JsonArray scores = new JsonArray();
                    scores.add(play);
                    drive.add("scores", scores);
                    drives.add(drive);
                }
            }
            boxTeam.addProperty("points", points);
            boxTeam.add("scoring", scoring);
            boxTeam.addProperty("remaining_timeouts", 1);
            boxTeam.addProperty("remaining_challenges", 1);
            answer.add(side + "_team", boxTeam);
        }
        answer.add("scoring_drives", drives);
        return answer;
    }

    /** The game's id as the app encodes it (JsonHelper.encodeNFL_ID): year, season, week, away and home team, lowercase. */
    private static String nflGameCode(JsonObject game) {
        return (game.get("year").getAsString() + game.get("season").getAsString() + game.get("week").getAsString()
                + game.get("away").getAsString() + game.get("home").getAsString()).toLowerCase();
    }

    private static List<JsonObject> nflPlayers(StandInData data, String teamId) {
        List<JsonObject> players = new ArrayList<>();
        for (JsonElement player : data.nfl.getAsJsonArray("players")) {
            if (player.getAsJsonObject().get("team_id").getAsString().equals(teamId)) {
                players.add(player.getAsJsonObject());
            }
        }
        return players;
    }

    private static int nflPoints(JsonObject game, String side) {
        int points = 0;
        for (JsonElement quarter : game.getAsJsonArray(side + "_scoring")) {
            points += quarter.getAsInt();
        }
        return points;
    }

    /** A team's game statistics, made from its points: touchdowns, passing by its QB, receiving by its WR, rushing. */
    private static JsonObject nflGameStatistics(StandInData data, JsonObject game, String side) {
        int points = nflPoints(game, side);
        int touchdowns = points / 7;
        JsonObject passing = nflStatistic(new String[] {"att", "cmp", "yds", "td"}, 20 + points / 2, 12 + points / 3, 150 + 5 * points, touchdowns);
        JsonObject receiving = nflStatistic(new String[] {"rec", "yds", "td"}, 12 + points / 3, 150 + 5 * points, touchdowns);
        JsonObject rushing = nflStatistic(new String[] {"att", "yds", "td"}, 18 + points / 4, 60 + 2 * points, 0);
        JsonObject statistics = new JsonObject();
        statistics.add("touchdowns", nflTeamStatistic(nflStatistic(new String[] {"pass", "rush"}, touchdowns, 0), new JsonArray()));
        JsonArray passers = new JsonArray();
        JsonArray receivers = new JsonArray();
        for (JsonObject player : nflPlayers(data, game.get(side).getAsString())) {
            JsonObject row = new JsonObject();
            (player.get("position").getAsString().equals("QB") ? passing : receiving).entrySet().forEach(entry -> row.add(entry.getKey(), entry.getValue()));
            row.add("id", player.get("id"));
            row.addProperty("name", player.get("name_first").getAsString() + " " + player.get("name_last").getAsString());
            row.addProperty("jersey", player.get("jersey_number").getAsString());
            row.add("position", player.get("position"));
            (player.get("position").getAsString().equals("QB") ? passers : receivers).add(row);
        }
        statistics.add("passing", nflTeamStatistic(passing, passers));
        statistics.add("receiving", nflTeamStatistic(receiving, receivers));
        statistics.add("rushing", nflTeamStatistic(rushing, new JsonArray()));
        JsonObject team = new JsonObject();
        team.add("id", game.get(side));
        team.add("statistics", statistics);
        return team;
    }

    private static JsonObject nflStatistic(String[] names, int... values) {
        JsonObject statistic = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            statistic.addProperty(names[i], values[i]);
        }
        return statistic;
    }

    private static JsonObject nflTeamStatistic(JsonObject team, JsonArray players) {
        JsonObject statistic = new JsonObject();
        statistic.add("team", team);
        statistic.add("players", players);
        return statistic;
    }

    /** The quarter's plays: one scoring drive for each team that scored in it, thrown by the team's QB. */
    private static JsonObject nflQuarterPlays(StandInData data, JsonObject game, int quarter) {
        JsonArray drives = new JsonArray();
        for (String side : new String[] {"away", "home"}) {
            int points = game.getAsJsonArray(side + "_scoring").get(quarter - 1).getAsInt();
            if (points == 0) {
                continue;
            }
            String teamId = game.get(side).getAsString();
            JsonObject play = new JsonObject();
            play.addProperty("type", "play");
            play.addProperty("id", nflGameCode(game) + "-" + quarter + "-" + side);
            play.addProperty("clock", String.format("%02d:%02d", 15 - quarter * 3, quarter * 7 % 60));
            play.addProperty("summary", teamId + " scores " + points + " points");
            play.add("updated", game.get("scheduled"));
            play.add("side", game.get(side.equals("home") ? "away" : "home"));
            play.addProperty("yard_line", 12);
            play.addProperty("down", 1);
            play.addProperty("yfd", 10);
            play.addProperty("formation", "Shotgun");
            play.addProperty("direction", "Middle");
            play.addProperty("distance", "Short");
            play.addProperty("play_type", "pass");
            JsonArray participants = new JsonArray();
            for (JsonObject player : nflPlayers(data, teamId)) {
                if (player.get("position").getAsString().equals("QB")) {
                    JsonObject participant = new JsonObject();
                    participant.add("id", player.get("id"));
                    participant.addProperty("name", player.get("name_first").getAsString() + " " + player.get("name_last").getAsString());
                    participant.addProperty("jersey", player.get("jersey_number").getAsString());
                    participant.addProperty("team", teamId);
                    participant.add("position", player.get("position"));
                    participants.add(participant);
                }
            }
            play.add("participants", participants);
            JsonArray actions = new JsonArray();
            actions.add(play);
            JsonObject drive = new JsonObject();
            drive.addProperty("team", teamId);
            drive.add("actions", actions);
            drives.add(drive);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("number", quarter);
        answer.add("pbp", drives);
        return answer;
    }
}
