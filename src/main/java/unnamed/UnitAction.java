/*
 * Wraps a Function0 as a zero-arity lambda: invoke runs action, discards its result and returns
 * Unit.a.
 */
package unnamed;

public final class UnitAction extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public UnitAction(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.a;
    }
}
