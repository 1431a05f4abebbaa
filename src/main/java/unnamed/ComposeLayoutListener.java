/*
 * Global-layout listener that holds an AndroidComposeView and calls that view's h0 method on every
 * layout pass of the view tree.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AndroidComposeView view;

    public ComposeLayoutListener(AndroidComposeView view) {
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        this.view.h0();
    }

}
