// Stand-in for the app's backend (the REST API under api/v2/ and the lambda endpoints), which can't be
// reached here: a small HTTP server on a free local port, with its state in memory, seeded from
// stubs/backend/data.json. Answers are computed from each request by the handlers in Endpoints.
package com.ralteria.letsupapp.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Backend {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static Backend running;

    private final HttpServer server;
    /** The whole store: one JSON object, seeded from the data file and changed by the app's requests. */
    final JsonObject data;
    final Endpoints endpoints;
    public boolean log = true;

    private Backend(JsonObject data) throws IOException {
        this.data = data;
        this.endpoints = new Endpoints(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        // a thread an exchange: a player that stops reading a media file holds its thread, not the whole server
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts the stand-in once per process and points the app (ApiClient, the database stand-in) at it; a later call serves the seed afresh. */
    public static synchronized Backend startForApp() {
        if (running != null) {
            synchronized (running.data) {
                JsonObject seed = seed();
                running.data.keySet().clear();
                for (Map.Entry<String, JsonElement> e : seed.entrySet()) running.data.add(e.getKey(), e.getValue());
            }
        } else {
            try {
                running = new Backend(seed());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.out.println("backend: stand-in serving " + running.url());
        }
        // Robolectric gives each kind of test its own class loader, and so its own stand-in: point the
        // system properties (read by ApiClient and the tests) at this loader's one
        System.setProperty("firebase.database.seed", mergedSeedFile().getAbsolutePath());
        String base = running.url();
        System.setProperty("app.backend.url", base);
        System.setProperty("app.lambda.url", base + "lambda/");
        // Retrofit calls back on the main thread only where it thinks it runs on Android
        System.setProperty("java.vm.name", "Dalvik");
        return running;
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The merged seed in a file of its own, for the database stand-in (its nodes from the data-<area>.json files too). */
    private static File mergedSeedFile() {
        try {
            File f = File.createTempFile("database-seed", ".json");
            f.deleteOnExit();
            Files.write(f.toPath(), seed().toString().getBytes(StandardCharsets.UTF_8));
            return f;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The data file, with the rows of the data-<area>.json files beside it added to its tables. */
    private static JsonObject seed() {
        try {
            File file = dataFile();
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            File[] more = file.getAbsoluteFile().getParentFile().listFiles((d, n) -> n.startsWith("data-") && n.endsWith(".json"));
            if (more != null) for (File f : more) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonArray() && seed.has(e.getKey())) seed.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    else seed.add(e.getKey(), e.getValue());
                }
            }
            return seed;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Backend get() {
        return startForApp();
    }

    static File dataFile() {
        File f = new File(System.getProperty("backend.data", "stubs/backend/data.json"));
        if (!f.exists()) f = new File(System.getProperty("user.dir"), "stubs/backend/data.json");
        return f;
    }

    public String base() {
        return System.getProperty("app.backend.url");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String text = new String(body, StandardCharsets.UTF_8);
        JsonElement json = null;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && !text.isEmpty()) json = JsonParser.parseString(text);
        else parseForm(text, params);
        String name = path.replaceFirst("^/(api/v2/|lambda/|api/)?", "");
        if (name.startsWith("media/")) { // the seed's media files (NewsEndpoints)
            byte[] file = NewsEndpoints.media(name);
            ex.getResponseHeaders().add("Content-Type", NewsEndpoints.contentType(name));
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        int code;
        String answer;
        synchronized (data) {
            Endpoints.Reply reply = endpoints.call(name, params, json);
            code = reply.code;
            answer = GSON.toJson(reply.body);
        }
        if (log) System.out.println("backend: " + ex.getRequestMethod() + " " + name + " " + params + (json != null ? " " + json : "") + " -> " + code);
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }
}
