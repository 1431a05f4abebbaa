/*
 * View binding that pairs a root FrameLayout with a ComposeView, both fixed by the constructor,
 * and getRoot returns the frame layout.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeLayoutBinding implements ViewBinding {

    public final FrameLayout root;
    public final ComposeView composeView;

    public ComposeLayoutBinding(FrameLayout root, ComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
