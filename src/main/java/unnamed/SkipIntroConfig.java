/*
 * A value type with no fields. Every SkipIntroConfig equals every other, hashes to 0, and prints
 * fixed zeroed fields with a null label.
 */
package unnamed;

public final class SkipIntroConfig {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SkipIntroConfig) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "SkipIntroConfig(showFromMs=0, skipToMs=0, buttonDisplayTimeMs=0, buttonLabel=null)";
    }
}
