/*
 * Runs an action on the view's handler thread: directly when the caller is already on that looper,
 * otherwise by posting it to the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class MainThreadRunner extends BaseFunction0 implements Function1 {
    public final AnchorView view;

    @Override
    public final Object invoke(Object p) {
        Function0 action = (Function0) p;
        View view = this.view;
        Handler handler = view.getHandler();
        // With no handler this compares null to the current looper, so on a thread without a
        // looper the action runs inline.
        if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
            action.invoke();
        } else {
            Handler postHandler = view.getHandler();
            // If the view has no handler and the caller is on a looper thread, the action is not
            // run.
            if (postHandler != null) {
                postHandler.post(() -> action.invoke());
            }
        }

        return Unit.INSTANCE;
    }

    public MainThreadRunner(AnchorView view) {
        super(1);
        this.view = view;
    }
}
