/*
 * Re-runs ContentComposables.render with the captured model, style, typography, content and
 * defaults. It sets bit 0 of the stored changed flags and spreads them through
 * UnitDensity.spreadBits before passing them on. The Integer argument is only checked for null.
 */
package unnamed;

public final class ComposableWrapper5 implements Function2 {

    public final ContentModel model;
    public final ContentStyle style;
    public final Typography typography;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public ComposableWrapper5(ContentModel model, ContentStyle style, Typography typography, ComposableLambda content, int changed, int defaults) {
        this.model = model;
        this.style = style;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionEvent actionEvent = (ActionEvent) obj;
        ((Integer) obj2).getClass();
        int changedFlags = UnitDensity.spreadBits(this.changed | 1);
        ContentComposables.render(this.model, this.style, this.typography, this.content, actionEvent, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
