/*
 * Holds the views of a layout whose root is a ConstraintLayout holding a WebView. getRoot returns
 * the ConstraintLayout, and the WebView can be reached directly through its field.
 */
package unnamed;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutWebViewHolder implements ViewBinding {
    public final ConstraintLayout constraintLayout;
    public final WebView webView;

    public LayoutWebViewHolder(ConstraintLayout constraintLayout, WebView webView) {
        this.constraintLayout = constraintLayout;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return constraintLayout;
    }
}
