package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** The views of fragment_deeplink: its error state, its loading animation and its toolbar. */
public final class DeepLinkBinding implements ViewBinding {
    public final ErrorStateViews container;
    public final LottieFrameBinding loading;
    public final Toolbar toolbar;

    public DeepLinkBinding(ErrorStateViews container, LottieFrameBinding loading, Toolbar toolbar) {
        this.container = container;
        this.loading = loading;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return (View) toolbar.getParent();
    }
}
