package de.syvorix.mobile.ui.search.result;

import unnamed.SearchResultTabLabelUpdater;
import unnamed.it6;
import unnamed.jr3;
import unnamed.wr3;

/**
 * Wraps the tab label updater as an observer. Equality follows the wrapped function, not the
 * wrapper.
 */
public final class SearchResultObserverAdapter implements it6, wr3 {
    public final SearchResultTabLabelUpdater function;

    public SearchResultObserverAdapter(SearchResultTabLabelUpdater function) {
        this.function = function;
    }

    @Override
    public final void a(Object o) {
        function.invoke(o);
    }

    @Override
    public final jr3<?> b() {
        return function;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof it6 && o instanceof wr3) {
            jr3 other = ((wr3) o).b();
            // This is a reference comparison, so adapters around two distinct updater instances
            // are never equal.
            return function == other;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
