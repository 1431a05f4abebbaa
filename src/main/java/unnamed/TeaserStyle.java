package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/** Hands the bookmark rows the lifecycle of the list's view. */
public final class TeaserStyle implements Function0<LifecycleOwner> {
    public final int kind;
    public final BookmarksFragment fragment;

    public TeaserStyle(int kind, BookmarksFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final LifecycleOwner invoke() {
        return fragment.getViewLifecycleOwner();
    }
}
