/*
 * Converts the state holder to a map and returns null in place of an empty map, so callers get
 * either null or a map with entries.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class NonEmptyMapSelector implements Lambda2 {

    @Override
    public final Object select(Object predicate, Object stateHolder) {
        ObjectPredicate typedPredicate = (ObjectPredicate) predicate;
        Map<String, List<Object>> map = ((StateHolder3) stateHolder).toMap();
        if (map.isEmpty()) {
            return null;
        }
        return map;
    }
}
