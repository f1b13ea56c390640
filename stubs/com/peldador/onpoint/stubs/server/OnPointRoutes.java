// Stand-in for the OnPoint servers: the paths the app calls, each answer computed from the request and StandInData.
// A job that needs a new path adds it in addTo, beside the paths of its league.
package com.peldador.onpoint.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonPrimitive;
import com.peldador.onpoint.stubs.server.StandInServer.Answer;
import com.peldador.onpoint.stubs.server.StandInServer.Request;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Locale;
import java.util.Set;
import java.util.Set;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ConcurrentSkipListSet;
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
        server.route("GET", SPORTS_SERVER + "/nfl/playerweekprojections", request -> {
            // each of the player's weeks of the season (number, opponent) projected as the average of his weeks in it
            List<JsonObject> weeks = playerWeeks(data, String.valueOf(request.param("playerid")), intParam(request, "year"),
                    String.valueOf(request.param("nfl_season")));
            if (weeks.isEmpty()) {
                return Answer.notFound("NFL player projections of " + request.param("playerid"));
            }
            JsonObject totals = new JsonObject();
            weeks.forEach(week -> addStatistics(totals, week));
            JsonObject projection = new JsonObject();
            double fantasyPoints = 0;
            for (String[] statistic : NFL_PROJECTIONS) {
                JsonObject category = totals.getAsJsonObject(statistic[0]);
                double average = category != null && category.has(statistic[1]) ? category.get(statistic[1]).getAsDouble() / weeks.size() : 0;
                projection.addProperty(statistic[2], Math.round(average * 10) / 10.0);
                fantasyPoints += average * Double.parseDouble(statistic[3]);
            }
            projection.addProperty("fantasyPoints", Math.round(fantasyPoints * 10) / 10.0);
            JsonArray array = new JsonArray();
            for (JsonObject week : weeks) {
                JsonObject row = copy(projection);
                row.add("number", week.get("number"));
                row.add("opponent", week.get("opponent"));
                array.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("id", request.param("playerid"));
            answer.add("weeks", array);
            return Answer.json(answer);
        });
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
                // the game's kick-off, which My Games shows on its card
                for (JsonElement game : data.nfl.getAsJsonArray("games")) {
                    if (nflGameCode(game.getAsJsonObject()).equals(object.get("gameid").getAsString())
                            || game.getAsJsonObject().get("id").getAsString().equalsIgnoreCase(object.get("gameid").getAsString())) {
                        object.add("scheduled", game.getAsJsonObject().get("scheduled"));
                    }
                }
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
                    // as the app reads them: the quarterbacks who played started, the others with statistics in the game
                    // played without starting, the rest stayed on the bench
                    boolean played = playerWeeks(data, player.get("id").getAsString(), game.get("year").getAsInt(), game.get("season").getAsString())
                            .stream().anyMatch(week -> week.get("number").getAsInt() == game.get("week").getAsInt());
                    if (played && player.get("position").getAsString().equals("QB")) {
                        row.addProperty("started", true);
                    } else if (played) {
                        row.addProperty("played", true);
                    }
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
            JsonObject statistics = nflWeekStatistics(data, intParam(request, "year"), request.param("nfl_season"), request.param("team"));
            if (statistics == null) {
                return Answer.notFound("NFL seasonal statistics of " + request.param("team"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("id", request.param("team"));
            addNflTeamNames(data, answer);
            answer.addProperty("season", intParam(request, "year"));
            answer.addProperty("type", request.param("nfl_season"));
            answer.add("statistics", statistics);
            return Answer.json(answer);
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

        server.route("GET", SCORE_SERVER + "/mlb/standings", request -> {
            Integer year = intParam(request, "year");
            String type = request.param("mlb_season");
            if (year == null || type == null) {
                return Answer.error(400, "year and mlb_season are required");
            }
            JsonArray leagues = mlbStandings(data.mlb, year, type);
            if (leagues.size() == 0) {
                return Answer.notFound("MLB standings " + year + " " + type);
            }
            JsonObject season = new JsonObject();
            season.add("leagues", leagues);
            JsonObject league = new JsonObject();
            league.add("season", season);
            JsonObject answer = new JsonObject();
            answer.add("league", league);
            return Answer.json(answer);
        });

        server.route("GET", SCORE_SERVER + "/mlb/teamroster", request -> {
            String teamId = request.param("team_id");
            if (mlbTeam(data.mlb, teamId) == null) {
                return Answer.notFound("MLB team " + teamId);
            }
            JsonArray players = new JsonArray();
            for (JsonElement player : data.mlb.getAsJsonArray("players")) {
                if (player.getAsJsonObject().get("team_id").getAsString().equals(teamId)) {
                    players.add(player);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("players", players);
            return Answer.json(answer);
        });

        server.route("GET", SCORE_SERVER + "/mlb/teamschedule", request -> {
            Integer year = intParam(request, "year");
            String teamId = request.param("team_id");
            if (year == null) {
                return Answer.error(400, "year is required");
            }
            if (mlbTeam(data.mlb, teamId) == null) {
                return Answer.notFound("MLB team " + teamId);
            }
            List<JsonObject> games = new ArrayList<>();
            for (JsonElement element : data.mlb.getAsJsonArray("games")) {
                JsonObject game = element.getAsJsonObject();
                if ((game.get("home_team").getAsString().equals(teamId) || game.get("away_team").getAsString().equals(teamId))
                        && LocalDateTime.parse(game.get("scheduled").getAsString()).getYear() == year) {
                    games.add(game);
                }
            }
            games.sort(Comparator.comparing(game -> game.get("scheduled").getAsString()));
            JsonArray schedule = new JsonArray();
            for (JsonObject game : games) {
                schedule.add(mlbBoxscoreGame(data, game));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("team_id", teamId);
            answer.add("games", schedule);
            return Answer.json(answer);
        });
        server.route("GET", SCORE_SERVER + "/device/mlb/subscriptions/teams", request -> {
            String deviceId = request.param("deviceid");
            if (deviceId == null || deviceId.isEmpty()) {
                return Answer.error(400, "deviceid is required");
            }
            JsonArray teams = new JsonArray();
            for (Map.Entry<String, Set<Integer>> team : data.mlbTeamSubscriptions.getOrDefault(deviceId, new HashMap<>()).entrySet()) {
                JsonObject subscription = new JsonObject();
                subscription.addProperty("team_id", team.getKey());
                JsonArray types = new JsonArray();
                for (Integer type : team.getValue()) {
                    types.add(new JsonPrimitive(type));
                }
                subscription.add("subscribe_type_id", types);
                teams.add(subscription);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("device_id", deviceId);
            answer.add("teams", teams);
            return Answer.json(answer);
        });
        server.route("POST", SCORE_SERVER + "/device/mlb/subscriptions/teams", request -> changeMlbTeamSubscriptions(data, request, true));
        server.route("DELETE", SCORE_SERVER + "/device/mlb/subscriptions/teams", request -> changeMlbTeamSubscriptions(data, request, false));

        server.route("GET", SCORE_SERVER + "/mlb/leagueleaders", request -> {
            Integer year = intParam(request, "year");
            String type = request.param("mlb_season");
            if (year == null || type == null) {
                return Answer.error(400, "year and mlb_season are required");
            }
            JsonArray leagues = mlbLeaders(data.mlb, year, type);
            if (leagues.size() == 0) {
                return Answer.notFound("MLB leaders " + year + " " + type);
            }
            JsonObject answer = new JsonObject();
            answer.add("season", new JsonObject());
            answer.add("leagues", leagues);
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

        // MLB games: the day's games, a game's box score, summary, play-by-play (and its newest inning), team statistics,
        // game notification types and game subscriptions per device
        server.route("GET", SCORE_SERVER + "/mlb/dailyschedule", request -> {
            Integer year = intParam(request, "year");
            Integer month = intParam(request, "month");
            Integer day = intParam(request, "day");
            if (year == null || month == null || day == null) {
                return Answer.error(400, "year, month and day are required");
            }
            LocalDate date = LocalDate.of(year, month, day);
            JsonArray games = new JsonArray();
            for (JsonElement game : data.mlb.getAsJsonArray("games")) {
                if (LocalDateTime.parse(game.getAsJsonObject().get("scheduled").getAsString()).toLocalDate().equals(date)) {
                    games.add(mlbBoxscoreGame(data, game.getAsJsonObject()));
                }
            }
            if (games.size() == 0) {
                return Answer.notFound("MLB games on " + date);
            }
            JsonObject league = new JsonObject();
            league.add("games", games);
            JsonObject answer = new JsonObject();
            answer.add("league", league);
            return Answer.json(answer);
        });
        server.route("GET", SCORE_SERVER + "/mlb/gameboxscore", request -> mlbGameAnswer(data, request, game -> mlbBoxscoreGame(data, game)));
        server.route("GET", SCORE_SERVER + "/mlb/gamesummary", request -> mlbGameAnswer(data, request, game -> {
            JsonObject summary = mlbBoxscoreGame(data, game);
            summary.add("officials", game.get("officials"));
            for (String side : new String[]{"home", "away"}) {
                JsonObject team = summary.getAsJsonObject(side);
                JsonArray players = new JsonArray();
                List<JsonObject> statistics = new ArrayList<>();
                for (Map.Entry<String, JsonElement> stats : game.getAsJsonObject("player_stats").entrySet()) {
                    JsonObject player = byId(data.mlb.getAsJsonArray("players"), "id", stats.getKey());
                    if (player != null && player.get("team_id").getAsString().equals(team.get("id").getAsString())) {
                        JsonObject row = new JsonObject();
                        for (String field : new String[]{"id", "first_name", "last_name", "jersey_number", "position"}) {
                            row.add(field, player.get(field));
                        }
                        row.add("statistics", stats.getValue());
                        players.add(row);
                        statistics.add(stats.getValue().getAsJsonObject());
                    }
                }
                team.add("players", players);
                team.add("statistics", mlbCombinedStatistics(statistics));
            }
            return summary;
        }));
        server.route("GET", SCORE_SERVER + "/mlb/pbp", request -> mlbGameAnswer(data, request, game -> mlbPlayByPlay(data, game)));
        server.route("GET", SCORE_SERVER + "/mlb/pbpchunk", request -> {
            JsonObject game = byId(data.mlb.getAsJsonArray("games"), "id", String.valueOf(request.param("event_id")));
            JsonArray innings = game == null ? new JsonArray() : mlbPlayByPlay(data, game).getAsJsonArray("innings");
            if (innings.size() < 2) {
                return Answer.notFound("MLB play-by-play of game " + request.param("event_id"));
            }
            return Answer.json(innings.get(innings.size() - 1));
        });
        server.route("GET", SCORE_SERVER + "/mlb/seasonalstatistics", request -> {
            Integer year = intParam(request, "year");
            String type = request.param("mlb_season");
            String teamId = request.param("team_id");
            List<JsonObject> statistics = new ArrayList<>();
            for (JsonElement season : data.mlb.getAsJsonArray("player_seasons")) {
                JsonObject row = season.getAsJsonObject();
                if (year != null && row.get("year").getAsInt() == year && row.get("type").getAsString().equalsIgnoreCase(type)
                        && row.get("team_id").getAsString().equals(teamId)) {
                    statistics.add(row.getAsJsonObject("statistics"));
                }
            }
            if (statistics.isEmpty()) {
                return Answer.notFound("MLB statistics of team " + teamId + " in " + year + " " + type);
            }
            JsonObject answer = new JsonObject();
            answer.add("statistics", mlbCombinedStatistics(statistics));
            return Answer.json(answer);
        });
        server.route("GET", SCORE_SERVER + "/mlb/subscription/types", request -> {
            JsonObject answer = new JsonObject();
            answer.add("types", data.mlb.getAsJsonArray("game_subscription_types"));
            return Answer.json(answer);
        });
        server.route("GET", SCORE_SERVER + "/device/mlb/subscriptions", request -> {
            String deviceId = request.param("deviceid");
            if (deviceId == null || deviceId.isEmpty()) {
                return Answer.error(400, "deviceid is required");
            }
            JsonArray games = new JsonArray();
            for (Map.Entry<String, Set<Integer>> game : data.mlbGameSubscriptions.getOrDefault(deviceId, new HashMap<>()).entrySet()) {
                JsonObject subscription = new JsonObject();
                subscription.addProperty("game_id", game.getKey());
                JsonArray types = new JsonArray();
                for (Integer type : game.getValue()) {
                    types.add(new JsonPrimitive(type));
                }
                subscription.add("subscribe_type_id", types);
                games.add(subscription);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("device_id", deviceId);
            answer.add("games", games);
            return Answer.json(answer);
        });
        server.route("POST", SCORE_SERVER + "/device/mlb/subscriptions", request -> changeMlbGameSubscriptions(data, request, true));
        server.route("DELETE", SCORE_SERVER + "/device/mlb/subscriptions", request -> changeMlbGameSubscriptions(data, request, false));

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
        server.route("POST", SCORE_SERVER + "/user/signup", request -> {
            String email = request.param("email");
            if (email == null || email.isEmpty()) {
                return Answer.error(400, "email is required");
            }
            data.signUps.put(email, String.valueOf(request.param("name")));
            JsonObject answer = new JsonObject();
            answer.addProperty("email", email);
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

    /** Week statistics (category, name) as the projections name them, with their fantasy points each (standard scoring). */
    private static final String[][] NFL_PROJECTIONS = {
            {"passing", "att", "passingAttempts", "0"}, {"passing", "cmp", "passingCompletions", "0"},
            {"passing", "yds", "passingYards", "0.04"}, {"passing", "td", "passingTouchdowns", "4"},
            {"passing", "int", "passingInterceptions", "-2"}, {"rushing", "att", "rushingAttempts", "0"},
            {"rushing", "yds", "rushingYards", "0.1"}, {"rushing", "td", "rushingTouchdowns", "6"},
            {"receiving", "rec", "receivingReceptions", "0"}, {"receiving", "yds", "receivingYards", "0.1"},
            {"receiving", "td", "receivingTouchdowns", "6"}, {"field_goal", "att", "fieldGoalAttempts", "0"},
            {"field_goal", "made", "fieldGoalMade", "3"}, {"extra_point", "made", "extraPoints", "1"}};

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

    /** MLB games in a regular season, and wild card places in a league. */
    private static final int MLB_SEASON_GAMES = 162;
    private static final int MLB_WILD_CARDS = 2;
    private static final Comparator<JsonObject> BY_WIN_PCT =
            Comparator.comparingDouble((JsonObject row) -> -row.get("win_p").getAsDouble()).thenComparingInt(row -> -row.get("win").getAsInt());

    /**
     * A season's standings (the records kept in mlb.json's standings), by league and division, each team's row with
     * its games played, win percentage, games back of its division's leader, wild card games back (behind the last
     * wild card place of its league) and elimination number.
     */
    static JsonArray mlbStandings(JsonObject mlb, int year, String type) {
        Map<String, JsonObject> teams = new HashMap<>();
        for (JsonElement team : mlb.getAsJsonArray("teams")) {
            teams.put(team.getAsJsonObject().get("id").getAsString(), team.getAsJsonObject());
        }
        Map<String, Map<String, List<JsonObject>>> leagues = new TreeMap<>();
        for (JsonElement element : mlb.getAsJsonArray("standings")) {
            JsonObject record = element.getAsJsonObject();
            JsonObject team = teams.get(record.get("team_id").getAsString());
            if (team == null || record.get("year").getAsInt() != year || !record.get("type").getAsString().equalsIgnoreCase(type)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", team.get("id").getAsString());
            row.addProperty("name", team.get("name").getAsString());
            row.addProperty("market", team.get("market").getAsString());
            for (String key : new String[]{"win", "loss", "home_win", "home_loss", "away_win", "away_loss", "last_10_won", "last_10_lost", "streak"}) {
                row.add(key, record.get(key));
            }
            int games = record.get("win").getAsInt() + record.get("loss").getAsInt();
            row.addProperty("games_played", games);
            row.addProperty("win_p", games == 0 ? 0f : record.get("win").getAsFloat() / games);
            leagues.computeIfAbsent(team.get("league").getAsString(), league -> new TreeMap<>())
                    .computeIfAbsent(team.get("division").getAsString(), division -> new ArrayList<>()).add(row);
        }
        JsonArray answer = new JsonArray();
        for (Map.Entry<String, Map<String, List<JsonObject>>> league : leagues.entrySet()) {
            List<JsonObject> wildCards = new ArrayList<>();
            JsonArray divisions = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> division : league.getValue().entrySet()) {
                List<JsonObject> rows = division.getValue();
                rows.sort(BY_WIN_PCT);
                JsonObject leader = rows.get(0);
                JsonArray divisionTeams = new JsonArray();
                for (JsonObject row : rows) {
                    row.addProperty("games_back", gamesBack(leader, row));
                    row.addProperty("elimination_number", row == leader ? 0
                            : MLB_SEASON_GAMES + 1 - leader.get("win").getAsInt() - row.get("loss").getAsInt());
                    row.addProperty("wild_card_back", 0f);
                    if (row != leader) {
                        wildCards.add(row);
                    }
                    divisionTeams.add(row);
                }
                JsonObject divisionAnswer = new JsonObject();
                divisionAnswer.addProperty("name", division.getKey());
                divisionAnswer.add("teams", divisionTeams);
                divisions.add(divisionAnswer);
            }
            wildCards.sort(BY_WIN_PCT);
            for (JsonObject row : wildCards) {
                row.addProperty("wild_card_back", Math.max(0f, gamesBack(wildCards.get(Math.min(MLB_WILD_CARDS, wildCards.size()) - 1), row)));
            }
            JsonObject leagueAnswer = new JsonObject();
            leagueAnswer.addProperty("name", league.getKey().equals("AL") ? "American League" : "National League");
            leagueAnswer.add("divisions", divisions);
            answer.add(leagueAnswer);
        }
        return answer;
    }

    /** Games behind: half the difference of wins and of losses. */
    private static float gamesBack(JsonObject ahead, JsonObject row) {
        return ((ahead.get("win").getAsInt() - row.get("win").getAsInt()) + (row.get("loss").getAsInt() - ahead.get("loss").getAsInt())) / 2f;
    }

    /** The team of mlb.json with the id, or null. */
    static JsonObject mlbTeam(JsonObject mlb, String teamId) {
        for (JsonElement team : mlb.getAsJsonArray("teams")) {
            if (team.getAsJsonObject().get("id").getAsString().equals(teamId)) {
                return team.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds the request's team subscriptions (a JSON list of team_id and subscribe_type_id) to the device's, or removes them. */
    private static Answer changeMlbTeamSubscriptions(StandInData data, Request request, boolean add) {
        String deviceId = request.param("deviceid");
        JsonElement body;
        try {
            body = new JsonParser().parse(request.body);
        } catch (RuntimeException e) {
            body = null;
        }
        if (deviceId == null || deviceId.isEmpty() || body == null || !body.isJsonArray()) {
            return Answer.error(400, "deviceid and a list of team subscriptions are required");
        }
        Map<String, Set<Integer>> device = data.mlbTeamSubscriptions.computeIfAbsent(deviceId, id -> new ConcurrentHashMap<>());
        for (JsonElement element : body.getAsJsonArray()) {
            String teamId = element.getAsJsonObject().get("team_id").getAsString();
            Set<Integer> types = device.computeIfAbsent(teamId, id -> new ConcurrentSkipListSet<>());
            for (JsonElement type : element.getAsJsonObject().getAsJsonArray("subscribe_type_id")) {
                if (add) {
                    types.add(type.getAsInt());
                } else {
                    types.remove(type.getAsInt());
                }
            }
            if (types.isEmpty()) {
                device.remove(teamId);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("device_id", deviceId);
        return Answer.json(answer);
    }

    /**
     * A season's leaders by league (AL, NL): for each category (batting average, home runs, runs batted in, earned run
     * average, games saved, games won) the players ranked by their season's numbers (player_seasons' statistics: at
     * bats, average and runs batted in of hitters, innings and earned run average of pitchers; player_season_totals:
     * home runs, saves and wins), and the teams ranked by their players' numbers together. Equal numbers share a rank.
     */
    static JsonArray mlbLeaders(JsonObject mlb, int year, String type) {
        Map<String, JsonObject> counts = new HashMap<>();
        for (JsonElement element : mlb.getAsJsonArray("player_season_totals")) {
            JsonObject total = element.getAsJsonObject();
            if (total.get("year").getAsInt() == year && total.get("type").getAsString().equalsIgnoreCase(type)) {
                counts.put(total.get("player_id").getAsString(), total);
            }
        }
        Map<String, List<JsonObject>> players = new TreeMap<>();
        Map<String, Map<String, JsonObject>> teams = new TreeMap<>();
        for (JsonElement element : mlb.getAsJsonArray("player_seasons")) {
            JsonObject season = element.getAsJsonObject();
            JsonObject player = byId(mlb.getAsJsonArray("players"), "id", season.get("player_id").getAsString());
            JsonObject team = mlbTeam(mlb, season.get("team_id").getAsString());
            if (season.get("year").getAsInt() != year || !season.get("type").getAsString().equalsIgnoreCase(type) || player == null || team == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "first_name", "last_name", "position"}) {
                row.add(key, player.get(key));
            }
            JsonObject statistics = season.getAsJsonObject("statistics");
            JsonObject hitting = statistics.getAsJsonObject("hitting");
            JsonObject pitching = statistics.getAsJsonObject("pitching");
            JsonObject count = counts.containsKey(player.get("id").getAsString()) ? counts.get(player.get("id").getAsString()) : new JsonObject();
            if (hitting != null) {
                row.addProperty("ab", hitting.get("ab").getAsDouble());
                row.addProperty("h", hitting.get("avg").getAsDouble() * hitting.get("ab").getAsDouble());
                row.addProperty("rbi", hitting.get("rbi").getAsDouble());
                row.addProperty("hr", count.has("hr") ? count.get("hr").getAsDouble() : 0);
            }
            if (pitching != null) {
                // innings as 80.1 (80 and a third)
                double ip = pitching.get("ip_2").getAsDouble();
                double innings = Math.floor(ip) + Math.round((ip - Math.floor(ip)) * 10) / 3.0;
                row.addProperty("innings", innings);
                row.addProperty("er", pitching.get("era").getAsDouble() * innings / 9);
                row.addProperty("sv", count.has("sv") ? count.get("sv").getAsDouble() : 0);
                row.addProperty("w", count.has("w") ? count.get("w").getAsDouble() : 0);
            }
            String league = team.get("league").getAsString();
            players.computeIfAbsent(league, key -> new ArrayList<>()).add(row);
            JsonObject teamRow = teams.computeIfAbsent(league, key -> new TreeMap<>()).computeIfAbsent(team.get("id").getAsString(), id -> {
                JsonObject newRow = new JsonObject();
                for (String key : new String[]{"id", "name", "market"}) {
                    newRow.add(key, team.get(key));
                }
                return newRow;
            });
            for (String key : new String[]{"ab", "h", "rbi", "hr", "innings", "er", "sv", "w"}) {
                if (row.has(key)) {
                    teamRow.addProperty(key, (teamRow.has(key) ? teamRow.get(key).getAsDouble() : 0) + row.get(key).getAsDouble());
                }
            }
        }
        JsonArray answer = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> league : players.entrySet()) {
            JsonObject hitting = new JsonObject();
            JsonObject pitching = new JsonObject();
            List<JsonObject> teamRows = new ArrayList<>(teams.get(league.getKey()).values());
            for (List<JsonObject> rows : Arrays.asList(league.getValue(), teamRows)) {
                String list = rows == teamRows ? "teams" : "players";
                addLeaders(hitting, "batting_average", list, rows, "ab", "avg", row -> row.get("h").getAsDouble() / row.get("ab").getAsDouble(), true);
                addLeaders(hitting, "home_runs", list, rows, "ab", "hr", row -> row.get("hr").getAsDouble(), true);
                addLeaders(hitting, "runs_batted_in", list, rows, "ab", "rbi", row -> row.get("rbi").getAsDouble(), true);
                addLeaders(pitching, "earned_run_average", list, rows, "innings", "era", row -> 9 * row.get("er").getAsDouble() / row.get("innings").getAsDouble(), false);
                addLeaders(pitching, "games_saved", list, rows, "innings", "games_saved", row -> row.get("sv").getAsDouble(), true);
                addLeaders(pitching, "games_won", list, rows, "innings", "games_won", row -> row.get("w").getAsDouble(), true);
            }
            JsonObject leagueAnswer = new JsonObject();
            leagueAnswer.addProperty("name", league.getKey());
            leagueAnswer.add("hitting", hitting);
            leagueAnswer.add("pitching", pitching);
            answer.add(leagueAnswer);
        }
        return answer;
    }

    /**
     * Adds to the group's category the list (players or teams) of the rows that have the qualifying number, ranked by
     * the number (highest first, or lowest), each with the number under the stat's name.
     */
    private static void addLeaders(JsonObject group, String category, String list, List<JsonObject> rows, String qualifier,
                                   String stat, java.util.function.ToDoubleFunction<JsonObject> number, boolean highestFirst) {
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject row : rows) {
            if (row.has(qualifier) && row.get(qualifier).getAsDouble() > 0) {
                ranked.add(row);
            }
        }
        Comparator<JsonObject> order = Comparator.comparingDouble(number);
        ranked.sort(highestFirst ? order.reversed() : order);
        JsonArray leaders = new JsonArray();
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject row = ranked.get(i);
            JsonObject leader = new JsonObject();
            for (String key : new String[]{"id", "first_name", "last_name", "position", "name", "market"}) {
                if (row.has(key)) {
                    leader.add(key, row.get(key));
                }
            }
            double value = number.applyAsDouble(row);
            int rank = i + 1;
            while (rank > 1 && number.applyAsDouble(ranked.get(rank - 2)) == value) {
                rank--;
            }
            leader.addProperty("rank", rank);
            if (stat.equals("avg")) {
                leader.addProperty(stat, String.format(Locale.US, "%.3f", value).replaceFirst("^0", ""));
            } else if (stat.equals("era")) {
                leader.addProperty(stat, String.format(Locale.US, "%.2f", value));
            } else {
                leader.addProperty(stat, (int) Math.round(value));
            }
            leaders.add(leader);
        }
        if (!group.has(category)) {
            group.add(category, new JsonObject());
        }
        group.getAsJsonObject(category).add(list, leaders);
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

    /** The kept NFL standings of the season, else those its games make (nflGameStandings), or null. */
    private static JsonObject nflStandings(StandInData data, Integer year, String type) {
        for (JsonElement season : data.nfl.getAsJsonArray("standings")) {
            if (isNflSeason(season.getAsJsonObject(), year, type)) {
                return season.getAsJsonObject();
            }
        }
        return nflGameStandings(data, year, type);
    }

    private static final String[] NFL_RECORDS = {"overall", "home", "away", "in_conference", "in_division", "non_conference",
            "last_5", "overtime", "grass", "turf", "scored_first", "decided_by_7_points", "leading_at_half"};

    /**
     * The season's standings made from the games nfl.json holds for it, in the shape it keeps standings: each team's
     * records ("W-L-T") over all its games, at home, away, in and outside its conference, in its division, in its last
     * five, in overtime (a fifth quarter), on grass and on artificial turf (the home venue's surface), where it scored
     * first (the earliest quarter with points; within a quarter the away team's drive, listed first), decided by 7
     * points or less and leading at the half; its points, touchdowns (points / 7, as the game statistics count them)
     * and streak. Null when the data hold no game of the season.
     */
    private static JsonObject nflGameStandings(StandInData data, Integer year, String type) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement element : data.nfl.getAsJsonArray("games")) {
            JsonObject game = element.getAsJsonObject();
            if (year != null && game.get("year").getAsInt() == year && game.get("season").getAsString().equals(type)) {
                games.add(game);
            }
        }
        if (games.isEmpty()) {
            return null;
        }
        games.sort(Comparator.comparing(game -> java.time.OffsetDateTime.parse(game.get("scheduled").getAsString(), DATE_TIME)));
        Map<String, Map<String, int[]>> records = new HashMap<>();
        Map<String, int[]> points = new HashMap<>();
        Map<String, StringBuilder> results = new HashMap<>();
        for (JsonObject game : games) {
            int quarters = game.getAsJsonArray("home_scoring").size();
            String scoredFirst = null;
            for (int quarter = 0; scoredFirst == null && quarter < quarters; quarter++) {
                for (String side : new String[] {"away", "home"}) {
                    if (scoredFirst == null && game.getAsJsonArray(side + "_scoring").get(quarter).getAsInt() > 0) {
                        scoredFirst = side;
                    }
                }
            }
            boolean turf = false;
            for (JsonElement venue : data.nfl.getAsJsonArray("venues")) {
                turf |= venue.getAsJsonObject().get("team").equals(game.get("home")) && venue.getAsJsonObject().get("surface").getAsString().equals("artificial");
            }
            for (String side : new String[] {"away", "home"}) {
                String other = side.equals("away") ? "home" : "away";
                JsonObject team = nflTeam(data, game.get(side).getAsString());
                JsonObject opponent = nflTeam(data, game.get(other).getAsString());
                int scored = nflPoints(game, side);
                int allowed = nflPoints(game, other);
                int half = game.getAsJsonArray(side + "_scoring").get(0).getAsInt() + game.getAsJsonArray(side + "_scoring").get(1).getAsInt()
                        - game.getAsJsonArray(other + "_scoring").get(0).getAsInt() - game.getAsJsonArray(other + "_scoring").get(1).getAsInt();
                int result = scored > allowed ? 0 : scored < allowed ? 1 : 2;
                List<String> blocks = new ArrayList<>(Arrays.asList("overall", side, turf ? "turf" : "grass",
                        team.get("conference").equals(opponent.get("conference")) ? "in_conference" : "non_conference"));
                if (team.get("division").equals(opponent.get("division"))) {
                    blocks.add("in_division");
                }
                if (quarters > 4) {
                    blocks.add("overtime");
                }
                if (side.equals(scoredFirst)) {
                    blocks.add("scored_first");
                }
                if (Math.abs(scored - allowed) <= 7) {
                    blocks.add("decided_by_7_points");
                }
                if (half > 0) {
                    blocks.add("leading_at_half");
                }
                Map<String, int[]> teamRecords = records.computeIfAbsent(team.get("id").getAsString(), id -> new HashMap<>());
                for (String block : blocks) {
                    teamRecords.computeIfAbsent(block, key -> new int[3])[result]++;
                }
                int[] teamPoints = points.computeIfAbsent(team.get("id").getAsString(), id -> new int[3]);
                teamPoints[0] += scored;
                teamPoints[1] += allowed;
                teamPoints[2] += scored / 7;
                results.computeIfAbsent(team.get("id").getAsString(), id -> new StringBuilder()).append("WLT".charAt(result));
            }
        }
        Map<String, JsonObject> divisions = new LinkedHashMap<>();
        for (JsonElement element : data.nfl.getAsJsonArray("teams")) {
            JsonObject team = element.getAsJsonObject();
            String id = team.get("id").getAsString();
            if (!records.containsKey(id)) {
                continue;
            }
            String last5 = results.get(id).substring(Math.max(0, results.get(id).length() - 5));
            records.get(id).put("last_5", new int[] {last5.replace("L", "").replace("T", "").length(),
                    last5.replace("W", "").replace("T", "").length(), last5.replace("W", "").replace("L", "").length()});
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            for (String block : NFL_RECORDS) {
                int[] record = records.get(id).getOrDefault(block, new int[3]);
                row.addProperty(block, record[0] + "-" + record[1] + "-" + record[2]);
            }
            JsonObject teamPoints = new JsonObject();
            teamPoints.addProperty("for", points.get(id)[0]);
            teamPoints.addProperty("against", points.get(id)[1]);
            row.add("points", teamPoints);
            row.addProperty("touchdowns", points.get(id)[2]);
            String played = results.get(id).toString();
            int streak = 1;
            while (streak < played.length() && played.charAt(played.length() - 1 - streak) == played.charAt(played.length() - 1)) {
                streak++;
            }
            row.addProperty("streak", played.charAt(played.length() - 1) + "" + streak);
            JsonObject division = divisions.computeIfAbsent(team.get("division").getAsString(), name -> {
                JsonObject created = new JsonObject();
                created.add("conference", team.get("conference"));
                created.addProperty("id", name.toUpperCase(Locale.ROOT).replace(' ', '_'));
                created.add("teams", new JsonArray());
                return created;
            });
            division.getAsJsonArray("teams").add(row);
        }
        JsonObject standings = new JsonObject();
        standings.addProperty("year", year);
        standings.addProperty("type", type);
        JsonArray divisionArray = new JsonArray();
        divisions.values().forEach(divisionArray::add);
        standings.add("divisions", divisionArray);
        return standings;
    }

    /**
     * A team's statistics of the season made from its players' weeks in it: their passing, rushing and receiving
     * added up, the averages these give, and the touchdowns thrown and run. Null when none of its players has a week.
     */
    private static JsonObject nflWeekStatistics(StandInData data, Integer year, String type, String teamId) {
        JsonObject statistics = new JsonObject();
        for (JsonObject player : nflPlayers(data, String.valueOf(teamId))) {
            for (JsonObject week : playerWeeks(data, player.get("id").getAsString(), year, type)) {
                addStatistics(statistics, week);
            }
        }
        if (year == null || type == null || statistics.entrySet().isEmpty()) {
            return null;
        }
        addAverage(statistics, "rushing", "avg", "yds", "att");
        addAverage(statistics, "passing", "avg", "yds", "att");
        addAverage(statistics, "passing", "cmp_avg", "yds", "cmp");
        addAverage(statistics, "receiving", "avg", "yds", "rec");
        JsonObject touchdowns = new JsonObject();
        touchdowns.addProperty("pass", statistics.has("passing") ? statistics.getAsJsonObject("passing").get("td").getAsInt() : 0);
        touchdowns.addProperty("rush", statistics.has("rushing") ? statistics.getAsJsonObject("rushing").get("td").getAsInt() : 0);
        statistics.add("touchdowns", touchdowns);
        return statistics;
    }

    /** Adds to the category the quotient of two of its statistics, to one decimal. */
    private static void addAverage(JsonObject statistics, String category, String name, String dividend, String divisor) {
        JsonObject values = statistics.getAsJsonObject(category);
        if (values != null && values.get(divisor).getAsInt() > 0) {
            values.addProperty(name, Math.round(values.get(dividend).getAsDouble() / values.get(divisor).getAsInt() * 10) / 10.0);
        }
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

    /** The game of the request's event_id made into an answer, or 404. */
    private static Answer mlbGameAnswer(StandInData data, Request request, java.util.function.Function<JsonObject, JsonObject> answer) {
        JsonObject game = byId(data.mlb.getAsJsonArray("games"), "id", String.valueOf(request.param("event_id")));
        if (game == null) {
            return Answer.notFound("MLB game " + request.param("event_id"));
        }
        JsonObject wrapped = new JsonObject();
        wrapped.add("game", answer.apply(game));
        return Answer.json(wrapped);
    }

    /** A game as Boxscore_MLB.Game reads it: teams with runs (summed from the scoring by inning), hits, errors, the
     * current inning, and the highlighted pitches found in the play-by-play. */
    private static JsonObject mlbBoxscoreGame(StandInData data, JsonObject game) {
        JsonObject answer = new JsonObject();
        for (String field : new String[]{"id", "status", "home_team", "away_team", "day_night", "venue", "broadcast"}) {
            answer.add(field, game.get(field));
        }
        answer.addProperty("scheduled", mlbDate(game.get("scheduled").getAsString()));
        for (String side : new String[]{"home", "away"}) {
            JsonObject team = mlbTeam(data.mlb, game.get(side + "_team").getAsString());
            JsonObject row = new JsonObject();
            row.add("id", team.get("id"));
            row.add("name", team.get("name"));
            row.add("market", team.get("market"));
            JsonArray scoring = new JsonArray();
            int runs = 0;
            JsonArray innings = game.getAsJsonObject("scoring").getAsJsonArray(side);
            for (int i = 0; i < innings.size(); i++) {
                runs += innings.get(i).getAsInt();
                JsonObject inning = new JsonObject();
                inning.addProperty("sequence", i + 1);
                inning.addProperty("runs", innings.get(i).getAsString());
                scoring.add(inning);
            }
            row.addProperty("runs", runs);
            row.add("hits", game.getAsJsonObject("hits").get(side));
            row.add("errors", game.getAsJsonObject("errors").get(side));
            row.add("scoring", scoring);
            answer.add(side, row);
        }
        JsonArray innings = game.getAsJsonArray("innings");
        JsonObject outcome = new JsonObject();
        outcome.addProperty("current_inning", innings.size());
        outcome.addProperty("current_inning_half", innings.size() == 0 ? "" : mlbLast(innings.get(innings.size() - 1).getAsJsonObject().getAsJsonArray("halfs")).get("half").getAsString());
        answer.add("outcome", outcome);
        JsonArray highlights = new JsonArray();
        for (JsonElement inning : innings) {
            for (JsonElement half : inning.getAsJsonObject().getAsJsonArray("halfs")) {
                for (JsonElement atBat : half.getAsJsonObject().getAsJsonArray("at_bats")) {
                    for (JsonElement event : atBat.getAsJsonObject().getAsJsonArray("events")) {
                        if (game.getAsJsonArray("highlights").contains(event.getAsJsonObject().get("id"))) {
                            highlights.add(mlbEvent(event.getAsJsonObject()));
                        }
                    }
                }
            }
        }
        answer.add("highlights", highlights);
        return answer;
    }

    /** A game's play-by-play as PlayByPlay_MLB.Game reads it: inning 0 holds each team's lineup (away then home
     * half), then each inning's halves with their at bats. */
    private static JsonObject mlbPlayByPlay(StandInData data, JsonObject game) {
        JsonObject answer = new JsonObject();
        for (String field : new String[]{"id", "status", "home_team", "away_team", "day_night", "venue", "broadcast"}) {
            answer.add(field, game.get(field));
        }
        answer.addProperty("scheduled", mlbDate(game.get("scheduled").getAsString()));
        JsonArray innings = new JsonArray();
        JsonObject lineups = new JsonObject();
        lineups.addProperty("number", 0);
        lineups.addProperty("sequence", 0);
        JsonArray lineupHalfs = new JsonArray();
        for (String side : new String[]{"away", "home"}) {
            String teamId = game.get(side + "_team").getAsString();
            JsonArray events = new JsonArray();
            int order = 0;
            for (JsonElement element : data.mlb.getAsJsonArray("players")) {
                JsonObject player = element.getAsJsonObject();
                if (player.get("team_id").getAsString().equals(teamId)) {
                    JsonObject lineup = new JsonObject();
                    for (String field : new String[]{"first_name", "last_name", "preferred_name", "jersey_number", "team_id"}) {
                        lineup.add(field, player.get(field));
                    }
                    lineup.addProperty("position", MLB_POSITIONS.indexOf(player.get("primary_position").getAsString()) + 1);
                    lineup.add("id", player.get("id"));
                    lineup.add("player_id", player.get("id"));
                    lineup.addProperty("order", ++order);
                    JsonObject event = new JsonObject();
                    event.add("lineup", lineup);
                    events.add(event);
                }
            }
            JsonObject half = new JsonObject();
            half.addProperty("half", side.equals("away") ? "T" : "B");
            half.add("events", events);
            lineupHalfs.add(half);
        }
        lineups.add("halfs", lineupHalfs);
        innings.add(lineups);
        for (JsonElement element : game.getAsJsonArray("innings")) {
            JsonObject inning = new JsonObject();
            inning.add("number", element.getAsJsonObject().get("number"));
            inning.add("sequence", element.getAsJsonObject().get("number"));
            JsonArray halfs = new JsonArray();
            for (JsonElement halfElement : element.getAsJsonObject().getAsJsonArray("halfs")) {
                JsonObject half = new JsonObject();
                half.add("half", halfElement.getAsJsonObject().get("half"));
                JsonArray events = new JsonArray();
                for (JsonElement atBatElement : halfElement.getAsJsonObject().getAsJsonArray("at_bats")) {
                    JsonObject atBat = new JsonObject();
                    atBat.add("hitter_id", atBatElement.getAsJsonObject().get("hitter_id"));
                    atBat.add("description", atBatElement.getAsJsonObject().get("description"));
                    JsonArray atBatEvents = new JsonArray();
                    for (JsonElement event : atBatElement.getAsJsonObject().getAsJsonArray("events")) {
                        atBatEvents.add(mlbEvent(event.getAsJsonObject()));
                    }
                    atBat.add("events", atBatEvents);
                    JsonObject event = new JsonObject();
                    event.add("at_bat", atBat);
                    events.add(event);
                }
                half.add("events", events);
                halfs.add(half);
            }
            inning.add("halfs", halfs);
            innings.add(inning);
        }
        answer.add("innings", innings);
        return answer;
    }

    /** Lineup positions as numbers, as scorers number them (pitcher 1 ... right field 9, designated hitter 10). */
    private static final List<String> MLB_POSITIONS = Arrays.asList("SP", "C", "1B", "2B", "3B", "SS", "LF", "CF", "RF", "DH");

    /** A pitch with its time as the app's Gson reads dates. */
    private static JsonObject mlbEvent(JsonObject event) {
        JsonObject answer = new JsonObject();
        for (Map.Entry<String, JsonElement> field : event.entrySet()) {
            answer.add(field.getKey(), field.getValue());
        }
        answer.addProperty("created_at", mlbDate(event.get("created_at").getAsString()));
        return answer;
    }

    private static JsonObject mlbLast(JsonArray array) {
        return array.get(array.size() - 1).getAsJsonObject();
    }

    /** A UTC time of the data (yyyy-MM-ddTHH:mm:ss) as the app's Gson reads dates. */
    private static String mlbDate(String utc) {
        return DATE_TIME.format(LocalDateTime.parse(utc).atZone(ZoneOffset.UTC));
    }

    /** Players' statistics (hitting, pitching) made into a team's: counts added up, averages weighted by at bats
     * (hitting) or innings (pitching). */
    static JsonObject mlbCombinedStatistics(List<JsonObject> statistics) {
        JsonObject answer = new JsonObject();
        for (String category : new String[]{"hitting", "pitching"}) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : statistics) {
                if (row.has(category)) {
                    rows.add(row.getAsJsonObject(category));
                }
            }
            if (!rows.isEmpty()) {
                answer.add(category, mlbCombined(rows, category.equals("hitting") ? "ab" : "ip_2"));
            }
        }
        return answer;
    }

    private static final List<String> MLB_AVERAGES = Arrays.asList("avg", "obp", "slg", "ops", "era");

    private static JsonObject mlbCombined(List<JsonObject> rows, String weight) {
        JsonObject answer = new JsonObject();
        Map<String, List<JsonObject>> nested = new TreeMap<>();
        Map<String, Double> sums = new TreeMap<>();
        double weights = 0;
        for (JsonObject row : rows) {
            double rowWeight = row.has(weight) ? row.get(weight).getAsDouble() : 0;
            weights += rowWeight;
            for (Map.Entry<String, JsonElement> field : row.entrySet()) {
                if (field.getValue().isJsonObject()) {
                    nested.computeIfAbsent(field.getKey(), key -> new ArrayList<>()).add(field.getValue().getAsJsonObject());
                } else {
                    double value = field.getValue().getAsDouble() * (MLB_AVERAGES.contains(field.getKey()) ? rowWeight : 1);
                    sums.merge(field.getKey(), value, Double::sum);
                }
            }
        }
        for (Map.Entry<String, Double> sum : sums.entrySet()) {
            double value = MLB_AVERAGES.contains(sum.getKey()) ? (weights > 0 ? sum.getValue() / weights : 0) : sum.getValue();
            answer.addProperty(sum.getKey(), Math.round(value * 1000) / 1000.0);
        }
        for (Map.Entry<String, List<JsonObject>> category : nested.entrySet()) {
            answer.add(category.getKey(), mlbCombined(category.getValue(), weight));
        }
        return answer;
    }

    /** Adds the request's game subscriptions (a JSON list of game_id and subscribe_type_id) to the device's, or removes them. */
    private static Answer changeMlbGameSubscriptions(StandInData data, Request request, boolean add) {
        String deviceId = request.param("deviceid");
        JsonElement body;
        try {
            body = new JsonParser().parse(request.body);
        } catch (RuntimeException e) {
            body = null;
        }
        if (deviceId == null || deviceId.isEmpty() || body == null || !body.isJsonArray()) {
            return Answer.error(400, "deviceid and a list of game subscriptions are required");
        }
        Map<String, Set<Integer>> device = data.mlbGameSubscriptions.computeIfAbsent(deviceId, id -> new ConcurrentHashMap<>());
        for (JsonElement element : body.getAsJsonArray()) {
            String gameId = element.getAsJsonObject().get("game_id").getAsString();
            if (byId(data.mlb.getAsJsonArray("games"), "id", gameId) == null) {
                return Answer.notFound("MLB game " + gameId);
            }
            Set<Integer> types = device.computeIfAbsent(gameId, id -> new ConcurrentSkipListSet<>());
            for (JsonElement type : element.getAsJsonObject().getAsJsonArray("subscribe_type_id")) {
                if (add) {
                    types.add(type.getAsInt());
                } else {
                    types.remove(type.getAsInt());
                }
            }
            if (types.isEmpty()) {
                device.remove(gameId);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("device_id", deviceId);
        return Answer.json(answer);
    }
}
