/*
 * Stand-in for the AT Internet tracker (com.atinternet.tracker, not served): builds each hit from
 * the configuration, the set parameters and the screen or gesture, keeps it in hits and reports it
 * to the listener. Nothing is sent anywhere.
 */
package com.atinternet.tracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Tracker {
    public final List<String> hits = new ArrayList<>();
    private final Map<String, Object> config;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<Map<String, Object>> customObjects = new ArrayList<>();
    private final String userId = UUID.randomUUID().toString();
    private TrackerListener listener;

    /**
     * The context is ignored.
     */
    public Tracker(Context context, Map<String, Object> config) {
        this.config = new LinkedHashMap<>(config);
    }

    public void setListener(TrackerListener listener) {
        this.listener = listener;
    }

    public void setDomain(String domain, SetConfigCallback callback) {
        config.put("domain", domain);
        callback.setConfigEnd();
    }

    public Tracker setParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void getUserId(UserIdCallback callback) {
        callback.receiveUserId(userId);
    }

    public Screens Screens() {
        return new Screens();
    }

    public Gestures Gestures() {
        return new Gestures();
    }

    public CustomObjects CustomObjects() {
        return new CustomObjects();
    }

    /**
     * Builds the hit text without encoding any value and reports Success to both listener
     * callbacks without making a request.
     */
    void send(String type, String name) {
        StringBuilder hit = new StringBuilder("https://" + config.get("log") + "." + config.get("domain")
                + config.get("pixelPath") + "?s=" + config.get("site") + "&type=" + type + "&p=" + name);
        for (Map.Entry<String, Object> param : params.entrySet()) {
            hit.append('&').append(param.getKey()).append('=').append(param.getValue());
        }
        for (Map<String, Object> customObject : customObjects) {
            hit.append("&stc=").append(customObject);
        }
        customObjects.clear();
        hits.add(hit.toString());
        if (listener != null) {
            listener.buildDidEnd(TrackerListener.HitStatus.Success, hit.toString());
            listener.sendDidEnd(TrackerListener.HitStatus.Success, hit.toString());
        }
    }

    public final class Screens {
        public Screen add(String name) {
            return new Screen(name);
        }
    }

    public final class Screen {
        private final String name;

        Screen(String name) {
            this.name = name;
        }

        public void sendView() {
            send("screen", name);
        }
    }

    public final class Gestures {
        public Gesture add(String name) {
            return new Gesture(Tracker.this, name);
        }
    }

    public final class CustomObjects {
        public void add(Map<String, Object> customObject) {
            customObjects.add(customObject);
        }
    }
}
