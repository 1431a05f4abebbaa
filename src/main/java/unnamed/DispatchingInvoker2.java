/*
 * Runs one of two actions picked by kind; kind 0 builds ContextServices from a Context target.
 */
package unnamed;

import android.content.Context;

public final class DispatchingInvoker2 implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ContextServices.create((Context) target);
            // Any kind other than 0 treats the target as an EventChannel, sends
            // RefreshEvent.INSTANCE and returns Unit.
            default:
                ((EventChannel) target).send(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public DispatchingInvoker2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
