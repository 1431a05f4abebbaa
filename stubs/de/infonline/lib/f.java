/*
 * Stand-in for the INFOnline measurement library's session (de.infonline.lib, unserved): one
 * session per type that counts the events it is given while it runs. Nothing is sent anywhere.
 */
package de.infonline.lib;

import android.content.Context;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.UUID;

public final class f {
    private static final EnumMap<h, f> SESSIONS = new EnumMap<>(h.class);

    public final List<d_2> events = new ArrayList<>();
    private String offer;
    private String multiIdentifier;

    /** Asks the session for its multi-identifier. */
    public interface a_2 {
        void a(String multiIdentifier);
    }

    public static synchronized f a(h type) {
        f session = SESSIONS.get(type);
        if (session == null) {
            session = new f();
            SESSIONS.put(type, session);
        }
        return session;
    }

    /** Starts the session for an offer. */
    public void a(Context context, String offer, boolean debug, g privacy) {
        this.offer = offer;
        this.multiIdentifier = offer + ":" + UUID.randomUUID();
    }

    /** Logs an event while the session runs. */
    public void b(d_2 event) {
        if (offer != null) {
            events.add(event);
        }
    }

    public void a(a_2 callback) {
        callback.a(multiIdentifier);
    }

    /** Sends the logged events: the stand-in drops them. */
    public void i() {
        events.clear();
    }

    /** Stops the session. */
    public void j() {
        offer = null;
    }
}
