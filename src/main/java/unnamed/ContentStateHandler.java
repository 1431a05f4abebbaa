package unnamed;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The web screen follows its content: the loaded content goes to the page through the JS bridge,
 * after which the page shows; an error shows the error state, and a retry loads the content again.
 */
public final class ContentStateHandler implements Function1<Object, Unit> {
    public final ExozetWebFragment fragment;

    public ContentStateHandler(ExozetWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object state) {
        if (state instanceof Resource.Success && fragment.jsBridge != null) {
            fragment.jsBridge.sync((WebContent) ((Resource.Success) state).getData(), () -> {
                fragment.hasLoaded = true;
                fragment.showWebView();
            });
        } else if (state instanceof Resource.Error) {
            fragment.pendingCallback = () -> fragment.getViewModel().loadJsBridge();
            fragment.onError(((Resource.Error) state).error);
        }
        return Unit.INSTANCE;
    }
}
