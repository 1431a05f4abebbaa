package unnamed;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

/** Back in front after the app was left: the page gets the bookmarks and topics changed meanwhile. */
public final class LifecycleCallback {
    public final int switching_field;
    public final ExozetWebFragment fragment;

    public LifecycleCallback(int i, ExozetWebFragment fragment) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    public final void invoke() {
        fragment.getViewModel().loadJsBridge();
    }
}
