/*
 * Stand-in for the remote-config manager of de.cellular.lib.rcm (unserved): load() fetches the
 * JSON document at the URL that the setting rcm.url (a system property) names and puts each of its
 * keys with its value into the config store, where ConfigSettings reads them.
 */
package de.cellular.lib.rcm;

import android.content.Context;

import org.json.JSONObject;

import java.util.Iterator;

public final class a_2 {
    public static final String URL_PROPERTY = "rcm.url";

    private final de.cellular.lib.rcm.b.a_2 fetcher;
    private final de.cellular.lib.rcm.a.a_2 store;

    private a_2(de.cellular.lib.rcm.b.a_2 fetcher, de.cellular.lib.rcm.a.a_2 store) {
        this.fetcher = fetcher;
        this.store = store;
    }

    /** Loads the config document into the store; false when no URL is set or the load fails. */
    public boolean load() {
        String url = System.getProperty(URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            return false;
        }
        try {
            JSONObject config = new JSONObject(fetcher.a(url));
            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                store.a(key, config.isNull(key) ? null : config.get(key).toString());
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The update that the loaded config asks for (keys update_type, update_message, update_url), or null. */
    public de.cellular.lib.rcm.c.a_2 b() {
        String type = store.b("update_type", null);
        return type == null ? null : new de.cellular.lib.rcm.c.a_2(type, store.b("update_message", null), store.b("update_url", null));
    }

    /** Builder. */
    public static final class a_3 {
        private de.cellular.lib.rcm.b.a_2 fetcher;
        private de.cellular.lib.rcm.a.a_2 store;

        public a_3(Context context) {
        }

        public a_3 a(de.cellular.lib.rcm.b.a_2 fetcher) {
            this.fetcher = fetcher;
            return this;
        }

        public a_3 a(de.cellular.lib.rcm.a.a_2 store) {
            this.store = store;
            return this;
        }

        public a_2 a() {
            return new a_2(fetcher, store);
        }
    }
}
