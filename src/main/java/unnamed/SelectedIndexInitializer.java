/*
 * Supplies the gallery's starting page by reading the selected index from the gallery fragment's
 * arguments each time it is invoked. Missing arguments and a missing key both give 0, the first
 * page.
 */
package unnamed;

import android.os.Bundle;

import de.syvorix.mobile.ui.gallery.GalleryFragment;

import kotlin.jvm.functions.Function0;

/** The gallery's first page: the selected index of its arguments, 0 without one. */
public final class SelectedIndexInitializer implements Function0<Integer> {
    public final int switching_field;
    public final GalleryFragment fragment;

    public SelectedIndexInitializer(int i, GalleryFragment fragment) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final Integer invoke() {
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.getInt("de.syvorix.mobile.KEY_SELECTED_INDEX", 0) : 0;
    }
}
