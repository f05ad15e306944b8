/*
 * Stand-in for Indexable of Firebase App Indexing (com.google.firebase:firebase-appindexing),
 * which is served only from Google's own Maven repository, out of reach here. An item for the
 * on-device index: it keeps its type and every value it was given, with the members the app calls.
 */
package com.google.firebase.appindexing;

import java.util.LinkedHashMap;
import java.util.Map;

public class Indexable {
    private final Map<String, Object[]> mValues;

    private Indexable(Map<String, Object[]> values) {
        mValues = values;
    }

    /** The values given under a key, or null: the index reads the URL, the tests the rest. */
    public Object[] get(String key) {
        // The real Indexable has no reader like this; only this stub exposes values.
        return mValues.get(key);
    }

    public static class Builder {
        private final Map<String, Object[]> mValues = new LinkedHashMap<>();

        public Builder(String type) {
            put("type", type);
        }

        public Builder setName(String name) {
            return put("name", name);
        }

        public Builder setUrl(String url) {
            return put("url", url);
        }

        public Builder setImage(String url) {
            return put("image", url);
        }

        public Builder setDescription(String description) {
            return put("description", description);
        }

        public Builder put(String key, String... values) {
            mValues.put(key, values);
            return this;
        }

        public Builder put(String key, Indexable... values) {
            mValues.put(key, values);
            return this;
        }

        public Indexable build() {
            return new Indexable(new LinkedHashMap<>(mValues));
        }
    }
}
