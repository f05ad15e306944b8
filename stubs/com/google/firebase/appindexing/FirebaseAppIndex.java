/*
 * Stand-in for FirebaseAppIndex of Firebase App Indexing (com.google.firebase:firebase-appindexing),
 * which is served only from Google's own Maven repository, out of reach here; the real index is a
 * service on the device. This one holds the app's items in memory, each by its URL.
 */
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseAppIndex {
    private static final FirebaseAppIndex sInstance = new FirebaseAppIndex();

    private final Map<String, Indexable> mItems = new LinkedHashMap<>();

    public static FirebaseAppIndex getInstance() {
        return sInstance;
    }

    /** Adds each item, or replaces the one held under its URL. */
    public Task<Void> update(Indexable... indexables) {
        for (Indexable indexable : indexables) {
            mItems.put((String) indexable.get("url")[0], indexable);
        }
        // Completes at once; the real task waits for the device service.
        return Tasks.forResult(null);
    }

    /** The items held, by URL; read back by the tests. */
    public Map<String, Indexable> getItems() {
        return Collections.unmodifiableMap(mItems);
    }
}
