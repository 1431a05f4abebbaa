/*
 * Holds one process-wide, insertion-ordered LinkedHashMap in a static field.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SessionCache {
    public static final LinkedHashMap cache = new LinkedHashMap<>();
}
