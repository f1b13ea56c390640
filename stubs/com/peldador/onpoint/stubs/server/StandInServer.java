// Stand-in for the OnPoint servers (the SportsServer and ScoreServer webapps on 203.0.113.10): a small HTTP server on
// 127.0.0.1 (the JDK's com.sun.net.httpserver) answering from the made-up data beside it (StandInData). Every answer
// is computed from the request by a Route; add a path with route(method, path, route), as OnPointRoutes does.
// HEAD answers as GET without the body; every 200 answer carries an ETag (a hash of its body).
package com.peldador.onpoint.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {

    /** The webapp of the OkHttp calls (JsonHelper.Server.getServer()). */
    public static final String SPORTS_SERVER = "/SportsServer-0.0.1-DEV";
    /** The webapp of the Retrofit calls (RetrofitSingleton.getServer(false)). */
    public static final String SCORE_SERVER = "/ScoreServer-0.0.1-DEV";

    /** Computes the answer to a request. */
    public interface Route {
        Answer answer(Request request);
    }

    /** A request: its method, path, parameters (query and form fields) and body. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String body;

        Request(String method, String path, Map<String, String> params, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }

        /** The parameter, or null when the request has none of that name. */
        public String param(String name) {
            return params.get(name);
        }
    }

    /** An answer: a status and a JSON body. */
    public static class Answer {
        private static final Gson GSON = new Gson();

        public final int status;
        public final String body;

        public Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }

        public static Answer json(JsonElement element) {
            return new Answer(200, GSON.toJson(element));
        }

        public static Answer notFound(String what) {
            return error(404, "Not found: " + what);
        }

        public static Answer error(int status, String message) {
            com.google.gson.JsonObject error = new com.google.gson.JsonObject();
            error.addProperty("status", status);
            error.addProperty("message", message);
            return new Answer(status, GSON.toJson(error));
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final StandInData data;
    private final Clock clock;
    private HttpServer server;

    public StandInServer(StandInData data, Clock clock) {
        this.data = data;
        this.clock = clock;
        OnPointRoutes.addTo(this);
    }

    /** Starts a server with the data beside this class and the system clock, on a free port. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(StandInData.load(), Clock.systemDefaultZone());
        server.start(0);
        return server;
    }

    public StandInData getData() {
        return data;
    }

    public Clock getClock() {
        return clock;
    }

    /** Answers method requests to path (the full path, webapp included) with the route. */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** Listens on 127.0.0.1 at the port (0: a free one). */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public void stop() {
        server.stop(0);
        server = null;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address (host:port) for the app's server setting (JsonHelper.Server.SERVER_ADDRESS). */
    public String getAddress() {
        return "127.0.0.1:" + getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            boolean head = method.equals("HEAD");
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            parseParams(exchange.getRequestURI().getRawQuery(), params);
            String body = readBody(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseParams(body, params);
            }
            Route route = routes.get((head ? "GET" : method) + " " + path);
            Answer answer = route != null
                    ? route.answer(new Request(method, path, params, body))
                    : Answer.notFound(method + " " + path);
            byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            if (answer.status == 200) {
                exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(answer.body.hashCode()) + "\"");
            }
            if (head) {
                exchange.sendResponseHeaders(answer.status, -1);
            } else {
                exchange.sendResponseHeaders(answer.status, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static void parseParams(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(name, value);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
