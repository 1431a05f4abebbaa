/*
 * Puts two key-value pairs into one map with a single call.
 */
package unnamed;

import java.util.HashMap;

public final class MapUtil {

    public static void putPair(HashMap map, String nameKey, Integer expectedAxis,
                               int maxAxis, String expectedKey) {
        map.put(nameKey, expectedAxis);
        // If both keys are equal, this second put overwrites the first, leaving maxAxis as the
        // stored value.
        map.put(expectedKey, maxAxis);
    }
}
