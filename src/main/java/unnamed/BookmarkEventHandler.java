/*
 * Turns a bookmark event from a web page into a toast whose text depends on whether the bookmark
 * was added or removed.
 */
package unnamed;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A bookmark that the page changed is confirmed with a toast. */
public final class BookmarkEventHandler implements Function1<Object, Unit> {
    public final int switching_field;
    public final ExozetWebFragment fragment;

    public BookmarkEventHandler(int i, ExozetWebFragment fragment) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object event) {
        // The event must be a BookmarkEvent, or the cast throws. requireContext throws when the
        // fragment is detached.
        boolean bookmarked = ((BookmarkEvent) event).getBookmarked();
        ContextUtils.showToast(fragment.requireContext(), fragment.getString(bookmarked ? 2132017181 : 2132017185), 48, 0);
        return Unit.INSTANCE;
    }
}
