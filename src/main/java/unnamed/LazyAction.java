/*
 * One Function0 covering two actions chosen by kind. Kind 0 snapshots a ValueHolder as a Pair of
 * its current() value and its state value. Any other kind runs an ActionHolder's action unless
 * busy is true, then returns Unit. The target must match the kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class LazyAction implements Function0
{
    public final int kind;
    public final Object target;
    
    public LazyAction(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                final ActionHolder each = (ActionHolder)target;
                final boolean booleanValue = (Boolean)each.busy.getValue();
                if (!booleanValue) {
                    final Function0<Unit> action = each.action;
                    if (action != null) {
                        action.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final ValueHolder valueHolder = (ValueHolder)target;
                return new Pair<>(valueHolder.current(), valueHolder.state.getValue());
            }
        }
    }
}
