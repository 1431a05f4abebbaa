/*
 * Accepts a Map.Entry whose key is not null; any other object type fails the cast with
 * ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class EntryHasKeyPredicate implements Predicate {
    @Override
    public final boolean apply(Object object) {
        return ((Map.Entry)object).getKey() != null;
    }
}
