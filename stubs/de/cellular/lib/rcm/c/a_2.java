/*
 * Stand-in for the update data of de.cellular.lib.rcm (unserved): the update the remote config
 * asks for, read from the config store by the remote-config manager.
 */
package de.cellular.lib.rcm.c;

public final class a_2 {
    private final String type;
    private final String message;
    private final String url;

    public a_2(String type, String message, String url) {
        this.type = type;
        this.message = message;
        this.url = url;
    }

    /** The message shown to the user. */
    public String a() {
        return message;
    }

    /** Where the update is got. */
    public String b() {
        return url;
    }

    /** The kind of update: "mandatory" or "optional". */
    public String c() {
        return type;
    }
}
