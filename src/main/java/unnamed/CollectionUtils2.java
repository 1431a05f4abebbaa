package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collection helpers.
 */
public final class CollectionUtils2 {
    public static final CollectionUtils2 INSTANCE = new CollectionUtils2();
    public static final long[] EMPTY_LONG_ARRAY = new long[0];

    /**
     * Returns the first element of the collection.
     *
     * @param str the value returned when the collection is empty.
     * @return First element, or the given default if the collection is empty.
     */
    public static Object firstOrDefault(AbstractCollection collection, String str) {
        // Takes the first element in iteration order; for unordered collections it can be any
        // element.
        Iterator it = collection.iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return str;
    }

    /**
     * Returns the last element of the iterable.
     * For an empty list the failure helper is called.
     */
    public static Object last(Iterable collection) {
        if (collection instanceof List) {
            List list = (List) collection;
            if (!list.isEmpty()) {
                return list.get(list.size() - 1);
            }
            // An empty List goes to the failure helper.
            Unreachable.fail();
            return null;
        } else {
            Iterator it = collection.iterator();
            // On an empty non-List iterable, next() throws NoSuchElementException.
            Object next = it.next();
            while (it.hasNext()) {
                next = it.next();
            }
            return next;
        }
    }

    public static Object lastOrNull(ArrayList list) {
        if (OverflowChecks.isNonNull(list)) {
            if (list.isEmpty()) {
                return null;
            }
            return list.get(list.size() - 1);
        }

        Iterator it = list.iterator();
        if (!it.hasNext()) {
            return null;
        }

        Object next = it.next();
        while (it.hasNext()) {
            next = it.next();
        }
        return next;
    }


    /**
     * Removes the items after the end index which match the predicate,
     * then all items from the start index up to the end index.
     */
    public static void removeMatchingInRange(
        List list,
        MatchPredicate predicate,
        int n2,
        int n3
    ) {
        // Walks downward so removals don't shift indices not yet visited. Index n3 itself is
        // neither tested nor removed.
        for (int index = list.size() - 1; index > n3; --index) {
            if (!predicate.apply(list.get(index))) continue;
            list.remove(index);
        }
        // Removes n2 through n3 - 1. Example: size 10, n2 2, n3 5 tests indices 9 to 6, removes 4
        // to 2 and keeps 5. Nothing is removed when n2 >= n3.
        for (int index = n3 - 1; index >= n2; --index) {
            list.remove(index);
        }
    }
}
