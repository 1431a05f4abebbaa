/*
 * Sorts podcast search results by hits, largest first. For example, hits 5, 12, 3 sort as 12, 5,
 * 3.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemOrderComparator<T> implements Comparator {

    /**
     * compareValues places null before non-null, so with the swap, null hits sort last.
     */
    @Override
    public final int compare(Object a, Object b) {
        // Inverted bcs. of descending order
        return ComparisonsKt.compareValues(((PodcastSearchResult) b).hits, ((PodcastSearchResult) a).hits);
    }
}
