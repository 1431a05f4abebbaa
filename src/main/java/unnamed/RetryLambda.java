/*
 * Retry click handler for a web story's error state; the clicked view is ignored and the
 * fragment's onRetry does the reloading.
 */
package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.webstory.WebStoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The web story's error state's retry button. */
public final class RetryLambda implements Function1<View, Unit> {
    public final WebStoryFragment fragment;

    public RetryLambda(WebStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View view) {
        fragment.onRetry();
        return Unit.INSTANCE;
    }
}
