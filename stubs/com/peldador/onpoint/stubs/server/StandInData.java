// Stand-in for the OnPoint servers' database: the small made-up data set in the JSON files beside this class
// (nfl.json, mlb.json, accounts.json), read from the classpath, plus what devices send (registrations), kept in memory.
package com.peldador.onpoint.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StandInData {

    public final JsonObject nfl;
    public final JsonObject mlb;
    public final JsonObject accounts;

    /** Device id to GCM registration id, as /device/register received them. */
    public final Map<String, String> registrations = new ConcurrentHashMap<>();
    /** Refresh and access tokens handed out by /oauth/token, to the user name they belong to. */
    public final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    public final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    /** MLB team subscriptions per device: device id to team id to the subscribed type ids. */
    public final Map<String, Map<String, Set<Integer>>> mlbTeamSubscriptions = new ConcurrentHashMap<>();
    /** E-mail address to name, as /user/signup received them. */
    public final Map<String, String> signUps = new ConcurrentHashMap<>();
    /** MLB game subscriptions per device: device id to game id to the subscribed type ids. */
    public final Map<String, Map<String, Set<Integer>>> mlbGameSubscriptions = new ConcurrentHashMap<>();

    public StandInData(JsonObject nfl, JsonObject mlb, JsonObject accounts) {
        this.nfl = nfl;
        this.mlb = mlb;
        this.accounts = accounts;
    }

    public static StandInData load() throws IOException {
        return new StandInData(read("nfl.json"), read("mlb.json"), read("accounts.json"));
    }

    private static JsonObject read(String name) throws IOException {
        try (InputStream in = StandInData.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("Stand-in data " + name + " is not on the classpath");
            }
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The seasons of a league's data, in their order. */
    public static List<JsonObject> seasons(JsonObject league) {
        List<JsonObject> seasons = new ArrayList<>();
        JsonArray array = league.getAsJsonArray("seasons");
        if (array != null) {
            for (JsonElement season : array) {
                seasons.add(season.getAsJsonObject());
            }
        }
        return seasons;
    }

    public static LocalDate date(JsonObject object, String name) {
        return LocalDate.parse(object.get(name).getAsString());
    }
}
