/*
 * Holds a flags constant of 0; its static initializer also reads TrailersSource.Companion.
 */
package unnamed;

import okhttp3.TrailersSource;

public final class TrailersDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        TrailersSource.Companion companion = TrailersSource.Companion;
    }
}
