package unnamed;

import de.syvorix.mobile.ui.gallery.GalleryFragment;

/** Marks the gallery page that the list snapped to on the page indicator. */
public final class ScrollStateCallback implements PositionCallback {
    public final int switching_field;
    public final GalleryFragment fragment;

    public ScrollStateCallback(int i, GalleryFragment fragment) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final void invoke(int position) {
        fragment.getBinding().pageIndicator.q = position;
        fragment.getBinding().pageIndicator.invalidate();
    }
}
