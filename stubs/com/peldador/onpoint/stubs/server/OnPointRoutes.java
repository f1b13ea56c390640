// Stand-in for the OnPoint servers: the paths the app calls, each answer computed from the request and StandInData.
// A job that needs a new path adds it in addTo, beside the paths of its league.
package com.peldador.onpoint.stubs.server;

import com.google.gson.JsonObject;
import com.peldador.onpoint.stubs.server.StandInServer.Answer;
import com.peldador.onpoint.stubs.server.StandInServer.Request;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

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

    private static Integer intParam(Request request, String name) {
        try {
            return Integer.valueOf(request.param(name));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
