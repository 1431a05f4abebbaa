/*
 * Function1 that, given a PropertyReceiver, registers the held name as an action on it through
 * PropertySetters.onAction. It wraps the held Function0 in an ActionAdapter built with code 1 and
 * returns Unit.
 */
package unnamed;

public final class ScopedCallback implements Function1 {

    public final String name;
    public final Function0 action;

    public ScopedCallback(String name, Function0 action) {
        this.name = name;
        this.action = action;
    }

    @Override
    public final Object invoke( Object p1 ) {
        PropertyReceiver scope = (PropertyReceiver) p1;
        ActionAdapter result = new ActionAdapter(1, action);
        PropertySetters.onAction(scope, name, result);
        return Unit.INSTANCE;
    }
}
