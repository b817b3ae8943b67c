// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served).
// The whole database is one in-memory tree of sorted maps, strings, longs, doubles and booleans.
// getInstance() seeds it from the JSON file named by the system property "firebase.database.seed"
// (the backend stand-in's merged data), again whenever the property names another file; without
// the property it starts empty. Every write notifies the value listeners whose data changed, on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    static final Gson GSON = new Gson();

    /** Firebase's child order: keys that are 32-bit integers first (numerically), then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asIndex(a), ib = asIndex(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private final List<Registration> registrations = new ArrayList<>();
    private TreeMap<String, Object> root = new TreeMap<>(KEY_ORDER);
    private boolean persistenceEnabled;
    private String seededFrom;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        // seeded (afresh) whenever the property names another file: the backend stand-in writes one on each start,
        // which can come after the app's first call (the Application's onCreate)
        String seed = System.getProperty("firebase.database.seed");
        if (seed != null && !seed.isEmpty() && !seed.equals(instance.seededFrom)) {
            instance.seededFrom = seed;
            try (Reader reader = new FileReader(seed)) {
                Object tree = fromJson(JsonParser.parseReader(reader));
                if (tree instanceof TreeMap) {
                    //noinspection unchecked
                    instance.root = (TreeMap<String, Object>) tree;
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read database seed " + seed, e);
            }
        }
        return instance;
    }

    /** Everything is held in memory for the life of the process; the flag is only recorded. */
    public void setPersistenceEnabled(boolean enabled) {
        // The real client throws if this is called after the instance has been used in any other
        // way; this stub accepts it at any time and keeps nothing on disk.
        persistenceEnabled = enabled;
    }

    public DatabaseReference getReference(String path) {
        // The real getReference rejects paths holding '.', '#', '$', '[' or ']'; this stub accepts
        // any path and only drops empty segments.
        return new DatabaseReference(this, normalize(path));
    }

    // ---- tree access (package-private, used by DatabaseReference / Query) ----

    synchronized Object read(String path) {
        Object node = root;
        for (String part : segments(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(part);
        }
        return deepCopy(node);
    }

    void write(String path, Object value) {
        // Values are turned into tree nodes through Gson. Gson reads every non-transient field,
        // private ones included, and ignores getters. The real client maps objects through public
        // getters and public fields, so the stored keys can differ.
        Object node = value == null ? null : fromJson(GSON.toJsonTree(value));
        synchronized (this) {
            List<String> parts = segments(path);
            if (parts.isEmpty()) {
                root = node instanceof TreeMap ? castMap(node) : new TreeMap<>(KEY_ORDER);
            } else {
                setAt(root, parts, 0, node);
            }
        }
        dispatchChanges(path);
    }

    private static void setAt(TreeMap<String, Object> map, List<String> parts, int i, Object node) {
        String key = parts.get(i);
        if (i == parts.size() - 1) {
            if (node == null || (node instanceof Map && ((Map<?, ?>) node).isEmpty())) map.remove(key);
            else map.put(key, node);
            return;
        }
        Object child = map.get(key);
        TreeMap<String, Object> childMap = child instanceof TreeMap ? castMap(child) : new TreeMap<>(KEY_ORDER);
        setAt(childMap, parts, i + 1, node);
        if (childMap.isEmpty()) map.remove(key);
        else map.put(key, childMap);
    }

    // ---- listeners ----

    void addListener(Query query, ValueEventListener listener, boolean once) {
        Registration r = new Registration(query, listener, once);
        synchronized (this) {
            r.last = query.currentValue();
            if (!once) registrations.add(r);
        }
        deliver(r, r.last);
    }

    synchronized void removeListener(Query query, ValueEventListener listener) {
        Iterator<Registration> it = registrations.iterator();
        while (it.hasNext()) {
            Registration r = it.next();
            // This stub matches only the listener and the path. It removes the registration of a
            // limitToLast query and of an unlimited query at the same path alike. The real client
            // also compares the query's parameters.
            if (r.listener == listener && r.query.path.equals(query.path)) it.remove();
        }
    }

    private void dispatchChanges(String writtenPath) {
        List<Registration> changed = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        synchronized (this) {
            for (Registration r : registrations) {
                if (!related(r.query.path, writtenPath)) continue;
                Object now = r.query.currentValue();
                boolean same = now == null ? r.last == null : now.equals(r.last);
                if (!same) {
                    r.last = now;
                    changed.add(r);
                    values.add(now);
                }
            }
        }
        for (int i = 0; i < changed.size(); i++) deliver(changed.get(i), values.get(i));
    }

    private void deliver(Registration r, Object value) {
        DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> {
            // a listener removed before the post ran gets nothing, as with the real client
            if (!r.once) {
                synchronized (this) {
                    if (!registrations.contains(r)) return;
                }
            }
            r.listener.onDataChange(snapshot);
        });
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean once;
        Object last;

        Registration(Query query, ValueEventListener listener, boolean once) {
            this.query = query;
            this.listener = listener;
            this.once = once;
        }
    }

    // ---- helpers ----

    static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        for (String part : segments(path)) {
            if (sb.length() > 0) sb.append('/');
            sb.append(part);
        }
        return sb.toString();
    }

    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        if (path == null) return out;
        for (String part : path.split("/")) if (!part.isEmpty()) out.add(part);
        return out;
    }

    static String lastSegment(String path) {
        List<String> parts = segments(path);
        return parts.isEmpty() ? null : parts.get(parts.size() - 1);
    }

    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    private static Integer asIndex(String key) {
        if (key.isEmpty() || key.length() > 11) return null;
        try {
            int v = Integer.parseInt(key);
            return String.valueOf(v).equals(key) ? v : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    static TreeMap<String, Object> castMap(Object o) {
        return (TreeMap<String, Object>) o;
    }

    static Object deepCopy(Object node) {
        if (!(node instanceof Map)) return node;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> e : castMap(node).entrySet()) copy.put(e.getKey(), deepCopy(e.getValue()));
        return copy;
    }

    /** JSON to tree node: objects and arrays become sorted maps, integral numbers Long, others Double. */
    static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                Object child = fromJson(en.getValue());
                if (child != null && !(child instanceof Map && ((Map<?, ?>) child).isEmpty())) map.put(en.getKey(), child);
            }
            return map;
        }
        if (e.isJsonArray()) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                Object child = fromJson(array.get(i));
                if (child != null) map.put(String.valueOf(i), child);
            }
            return map;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        BigDecimal d = new BigDecimal(p.getAsString());
        try {
            return d.longValueExact();
        } catch (ArithmeticException notIntegral) {
            return d.doubleValue();
        }
    }

    /** Tree node to JSON; a map whose keys are mostly the indexes 0..n-1 reads back as an array. */
    static JsonElement toJson(Object node) {
        if (node == null) return JsonNull.INSTANCE;
        if (node instanceof Map) {
            TreeMap<String, Object> map = castMap(node);
            int max = -1;
            boolean indexes = !map.isEmpty();
            for (String k : map.keySet()) {
                Integer i = asIndex(k);
                if (i == null || i < 0) { indexes = false; break; }
                max = Math.max(max, i);
            }
            // This stub reads a map as an array when its keys are all indexes and max < 2 * size,
            // so exactly half full still counts. For example, a single key "1" gives max 1 < 2 and
            // reads back as [null, x]. The real client needs more than half of the slots from 0 to
            // max filled, so it gives an object there.
            if (indexes && max < 2 * map.size()) {
                JsonArray array = new JsonArray();
                for (int i = 0; i <= max; i++) array.add(toJson(map.get(String.valueOf(i))));
                return array;
            }
            JsonObject object = new JsonObject();
            for (Map.Entry<String, Object> en : map.entrySet()) object.add(en.getKey(), toJson(en.getValue()));
            return object;
        }
        if (node instanceof Boolean) return new JsonPrimitive((Boolean) node);
        if (node instanceof Number) return new JsonPrimitive((Number) node);
        return new JsonPrimitive(String.valueOf(node));
    }
}
