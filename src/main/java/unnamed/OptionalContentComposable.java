/*
 * Renders a composable slot that falls back to a default layout when no content lambda is given.
 */
package unnamed;

public final class OptionalContentComposable implements Function2 {
    public final Function2<Composer, Integer, Unit> content;
    public final ComposableLambda wrapper;

    public OptionalContentComposable(Function2 function2, ComposableLambda composableLambda) {
        this.content = function2;
        this.wrapper = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low bits of changed feed composer.D; when it returns false, the body is skipped and
        // composer.x runs instead.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            ComposableLambda composableLambda = this.wrapper;
            Function2<Composer, Integer, Unit> function2 = this.content;
            // Each branch runs between N and E with its own numeric key, so the two branches never
            // use the same key.
            if (function2 == null) {
                composer.N(1845819398);
                ContentSlots.renderDefault(composableLambda, composer, 0);
                composer.E();
            } else {
                composer.N(1845823628);
                ContentSlots.renderWithContent(composableLambda, function2, composer, 0);
                composer.E();
            }
        } else {
            composer.x();
        }
        return Unit.INSTANCE;
    }
}
