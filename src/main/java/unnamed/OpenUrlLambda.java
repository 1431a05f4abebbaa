package unnamed;

import de.syvorix.mobile.ui.webstory.WebStoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A link of the app's own sites opens in the web story itself. */
public final class OpenUrlLambda implements Function0<Unit> {
    public final WebStoryFragment fragment;
    public final String url;

    public OpenUrlLambda(WebStoryFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final Unit invoke() {
        fragment.loadUrl(url);
        return Unit.INSTANCE;
    }
}
