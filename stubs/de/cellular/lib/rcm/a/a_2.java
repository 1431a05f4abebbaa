/* Stand-in for the config store of de.cellular.lib.rcm (unserved): key -> value settings. */
package de.cellular.lib.rcm.a;

public interface a_2 {
    /** The value of key, or def when the store has none. */
    String b(String key, String def);

    /** Sets key to value; null removes it. */
    void a(String key, String value);
}
