// Part of the backend stand-in (see Backend.java): one handler per endpoint the app calls, each
// computing its answer from the request and the in-memory store, in the SuperResponse shape
// {"status", "data", "message", "token"} the app parses.
package com.ralteria.letsupapp.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.HashMap;
import java.util.Map;

final class Endpoints {
    static final class Reply {
        final int code;
        final JsonObject body;
        Reply(int code, JsonObject body) { this.code = code; this.body = body; }
    }

    interface Handler {
        Reply handle(Map<String, String> p, JsonElement json);
    }

    private final Backend backend;
    private final Map<String, Handler> handlers = new HashMap<>();

    Endpoints(Backend backend) {
        this.backend = backend;
    }

    Reply call(String name, Map<String, String> p, JsonElement json) {
        Handler h = handlers.get(name);
        if (h == null) return fail(404, "no such endpoint: " + name);
        return h.handle(p, json);
    }

    // ---- helpers ----

    static Reply ok(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("message", message);
        return new Reply(200, o);
    }

    static Reply fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.add("data", JsonNull.INSTANCE);
        o.addProperty("message", message);
        return new Reply(code, o);
    }

    JsonArray table(String name) {
        if (!backend.data.has(name)) backend.data.add(name, new JsonArray());
        return backend.data.getAsJsonArray(name);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The row of a table whose field equals the value (compared as text), or null. */
    JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, field))) return o;
        }
        return null;
    }

    int nextId(String table, String field) {
        int max = 0;
        for (JsonElement e : table(table)) {
            String v = str(e.getAsJsonObject(), field);
            try { max = Math.max(max, Integer.parseInt(v)); } catch (NumberFormatException | NullPointerException ignored) { }
        }
        return max + 1;
    }

    static JsonPrimitive text(String s) { return new JsonPrimitive(s); }
}
