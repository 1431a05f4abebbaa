package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The view of an included layout that only shows or hides as a whole, such as a loading state. */
public final class IncludedViewBinding implements ViewBinding {
    public final View root;

    public IncludedViewBinding(View root) {
        this.root = root;
    }

    public static IncludedViewBinding bind(View view) {
        return new IncludedViewBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
