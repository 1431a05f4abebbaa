/*
 * One-argument callback whose behavior depends on kind. Kind 0 treats captured as a ScopeOwner and
 * cancels its scope with a null cause when given a non-null Throwable. Any other kind requires a
 * non-null ViewGroup and returns the captured Integer, or 0 when it is null.
 */
package unnamed;

import android.view.ViewGroup;

public final class SwitchableCallback implements Function1 {
    public final int kind;
    public final Object captured;

    public SwitchableCallback(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ScopeOwner owner = (ScopeOwner) this.captured;
                if (((Throwable) obj) != null) {
                    Scopes.cancel(owner.scope, null);
                }
                return Unit.INSTANCE;
            default:
                Integer value = (Integer) this.captured;
                ((ViewGroup) obj).getClass();
                return value != null ? value.intValue() : 0;
        }
    }
}
