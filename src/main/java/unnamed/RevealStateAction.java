/*
 * Stores two functions and a ConfigHolder so that RevealStateKt.reveal can be called again as a
 * two-argument function. invoke takes the Composer as its first argument, ignores the second,
 * passes changed flags rebuilt from 1, and returns Unit.
 */
package unnamed;

public final class RevealStateAction implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final ConfigHolder state;

    // The trailing int parameter is not used.
    public RevealStateAction(Function0 function0, Function0 function02, ConfigHolder configHolder, int i) {
        this.first = function0;
        this.second = function02;
        this.state = configHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        RevealStateKt.reveal(this.first, this.second, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
