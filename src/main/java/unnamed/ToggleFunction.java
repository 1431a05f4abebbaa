/*
 * One-argument function whose behavior is set by kind. Kind 0 ignores its argument; any other kind
 * applies a module built from a new DefaultModule to the ScopeReceiver argument. Both return
 * gra.a.
 */
package unnamed;

public final class ToggleFunction implements zq3 {
    public final int kind;

    public ToggleFunction(int id) {
        this.kind = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CallbackArgument value = (CallbackArgument) obj;
                return gra.a;
            default:
                ScopeReceiver receiver = (ScopeReceiver) obj;
                // Throws if the receiver is null.
                receiver.getClass();
                ScopeSetup.apply(receiver, ModuleFactory.of(new DefaultModule()));
                return gra.a;
        }
    }
}
