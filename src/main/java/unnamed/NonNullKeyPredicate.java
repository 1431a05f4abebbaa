/*
 * Predicate over map entries that accepts only those whose key is not null.
 */
package unnamed;

import java.util.Map;

public final class NonNullKeyPredicate implements ObjectPredicate {
    @Override
    public final boolean apply(Object obj) {
        // The argument must be a Map.Entry, or the cast fails.
        return ((Map.Entry) obj).getKey() != null;
    }
}
