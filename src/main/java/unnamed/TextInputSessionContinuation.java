/*
 * Resumes a suspended textInputSession call on its view: the continuation records the resumed
 * result and calls the method again with itself.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

@DebugMetadata(c = "androidx.compose.ui.platform.AndroidComposeView", f = "AndroidComposeView.android.kt", l = 734, m = "textInputSession")
public final class TextInputSessionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AndroidComposeView view;

    public TextInputSessionContinuation(AndroidComposeView androidComposeView, ContinuationImpl continuation) {
        super(continuation);
        this.view = androidComposeView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // null is passed as the first argument on every resumption, and COROUTINE_SUSPENDED is
        // returned whatever the call returns.
        this.view.textInputSession(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
