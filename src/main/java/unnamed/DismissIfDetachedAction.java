/*
 * Callback taking a Throwable, which it ignores. It invokes onDismiss only when the held
 * SheetState is no longer attached, and it always returns Unit.
 */
package unnamed;

public final class DismissIfDetachedAction implements Function1 {

    public final SheetState view;
    public final Function0 onDismiss;

    public DismissIfDetachedAction(SheetState sheetState, Function0 function0) {
        this.view = sheetState;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        if (!this.view.isAttached()) {
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
