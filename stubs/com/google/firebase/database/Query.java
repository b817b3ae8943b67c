// Stand-in for Firebase Realtime Database's Query (not served): a path in the in-memory tree of
// FirebaseDatabase, optionally limited to its last N children in key order.
package com.google.firebase.database;

import java.util.Map;
import java.util.TreeMap;

public class Query {

    final FirebaseDatabase database;
    final String path;
    private final int limitLast;

    Query(FirebaseDatabase database, String path, int limitLast) {
        this.database = database;
        this.path = path;
        this.limitLast = limitLast;
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) throw new IllegalArgumentException("limit must be a positive integer");
        // The real client throws when a limit is already set; here the new limit replaces it.
        return new Query(database, path, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(this, listener);
    }

    /** The value this query sees now: the node at path, cut to the last N children when limited. */
    Object currentValue() {
        Object value = database.read(path);
        if (limitLast <= 0 || !(value instanceof Map)) return value;
        TreeMap<String, Object> all = FirebaseDatabase.castMap(value);
        TreeMap<String, Object> last = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        for (String key : all.descendingKeySet()) {
            if (last.size() == limitLast) break;
            last.put(key, all.get(key));
        }
        return last;
    }
}
