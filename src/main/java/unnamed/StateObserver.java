package unnamed;

import de.syvorix.mobile.ui.webstory.WebStoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The web story follows its content: loading shows the loading state, the loaded content goes to
 * the page through the JS bridge and then the story shows, an error shows the error state with a
 * retry that loads the story again.
 */
public final class StateObserver implements Function1<Object, Unit> {
    public final int switching_field;
    public final WebStoryFragment fragment;

    public StateObserver(int i, WebStoryFragment fragment) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object state) {
        if (state instanceof Resource.Loading) {
            fragment.showLoading();
        } else if (state instanceof Resource.Success) {
            fragment.webController.sync((WebContent) ((Resource.Success) state).getData(), fragment::showWebView);
        } else if (state instanceof Resource.Error) {
            fragment.pendingAction = () -> fragment.loadUrl((String) fragment.argsLazy.getValue());
            fragment.showError(((Resource.Error) state).error);
        }
        return Unit.INSTANCE;
    }
}
