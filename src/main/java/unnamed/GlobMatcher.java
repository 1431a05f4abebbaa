/*
 * Matches a name against a pattern that may hold one star.
 */
package unnamed;

public final class GlobMatcher {
    public static final boolean matches(String pattern, String name) {
        pattern.getClass();
        name.getClass();
        // A leading star matches any name, and no star requires exact equality. A later star
        // compares only the text before it, so cache* matches cache_v2; text after the star is
        // ignored.
        int wildcardIndex = StringsKt.indexOf(pattern, "*", 0, false, 6);
        return wildcardIndex == 0 ||
                (wildcardIndex == -1 && pattern.equals(name)) ||
                (wildcardIndex > 0 && StringPrefixKt.startsWith(name, pattern.substring(0, wildcardIndex), false));
    }
}
