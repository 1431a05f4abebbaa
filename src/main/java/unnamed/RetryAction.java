/*
 * Retry click handler for the web fragment's error state: whatever view was clicked, it calls the
 * fragment's onRetry and returns Unit as the Kotlin function type requires.
 */
package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The error state's retry button. */
public final class RetryAction implements Function1<View, Unit> {
    public final int switching_field;
    public final ExozetWebFragment fragment;

    public RetryAction(int i, ExozetWebFragment fragment) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View view) {
        fragment.onRetry();
        return Unit.INSTANCE;
    }
}
