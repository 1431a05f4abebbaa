/*
 * Turns a two-argument call into a controller bind that uses the stored factory and the
 * ActionEvent first argument, and always returns Unit.
 */
package unnamed;

public final class BindingCallback implements Function2 {
    public final BindingController controller;
    public final Function0 factory;

    public BindingCallback(BindingController bindingController, Function0 function0, int i) {
        this.controller = bindingController;
        this.factory = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast up front; the second must be a non-null Integer, but its value
        // is not used.
        ActionEvent actionEvent = (ActionEvent) obj;
        ((Integer) obj2).getClass();
        this.controller.bind(this.factory, actionEvent, UnitDensity.LayoutAxis(7));
        return Unit.INSTANCE;
    }
}
