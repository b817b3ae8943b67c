// Stand-in for Firebase Realtime Database's DatabaseReference (not served): a location in the
// in-memory tree of FirebaseDatabase; writes go to the tree and notify listeners.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class DatabaseReference extends Query {

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, 0);
    }

    public DatabaseReference child(String pathString) {
        String sub = FirebaseDatabase.normalize(pathString);
        return new DatabaseReference(database, path.isEmpty() ? sub : path + "/" + sub);
    }

    /** A child with a new key that sorts after every key pushed before it (time, then a counter). */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    public String getKey() {
        return FirebaseDatabase.lastSegment(path);
    }

    public Task<Void> setValue(Object value) {
        database.write(path, value);
        // Already complete, unlike Firebase, which completes after the server confirms.
        return Tasks.forResult(null);
    }

    /** The in-memory tree is always current, so there is nothing to keep in sync. */
    public void keepSynced(boolean keepSynced) {
    }

    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] time = new char[8];
        for (int i = 7; i >= 0; i--) {
            time[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) lastRandom[i] = RANDOM.nextInt(64);
        } else {
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) lastRandom[i--] = 0;
            if (i >= 0) lastRandom[i]++;
        }
        StringBuilder key = new StringBuilder(20).append(time);
        for (int r : lastRandom) key.append(PUSH_CHARS.charAt(r));
        return key.toString();
    }
}
