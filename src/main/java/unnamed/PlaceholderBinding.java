package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The view of view_placeholder: what a page shows while it loads. */
public final class PlaceholderBinding implements ViewBinding {
    public final View root;

    public PlaceholderBinding(View root) {
        this.root = root;
    }

    public static PlaceholderBinding bind(View view) {
        return new PlaceholderBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
