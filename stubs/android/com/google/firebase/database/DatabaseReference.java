// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which is not
// served here. Values live in a static in-memory map keyed by full path.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A location in the in-memory database. */
public class DatabaseReference {
    /** Written values by full path ("a/b/c"); a value set on a path replaces those below it. */
    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = normalize(path);
    }

    /** The location at pathString below this one. */
    public DatabaseReference child(String pathString) {
        String child = normalize(pathString);
        if (child.isEmpty()) {
            throw new IllegalArgumentException("Empty child path");
        }
        return new DatabaseReference(path.isEmpty() ? child : path + "/" + child);
    }

    /** Stores value at this path (null removes it), with everything below the path removed. */
    public Task<Void> setValue(Object value) {
        String prefix = path.isEmpty() ? "" : path + "/";
        VALUES.keySet().removeIf(key -> key.startsWith(prefix));
        if (value != null) {
            VALUES.put(path, value);
        } else {
            VALUES.remove(path);
        }
        return Tasks.forResult(null);
    }

    /** Stand-in only (for tests): the value last set at exactly this path, or null. */
    public Object getValue() {
        return VALUES.get(path);
    }

    /** The last segment of the path; null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    @Override
    public String toString() {
        return "/" + path;
    }

    private static String normalize(String p) {
        StringBuilder sb = new StringBuilder();
        for (String segment : p.split("/")) {
            if (!segment.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append('/');
                }
                sb.append(segment);
            }
        }
        return sb.toString();
    }
}
