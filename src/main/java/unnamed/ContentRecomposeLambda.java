/*
 * Holds the content, modifier and flag values of a RecomposeHelper.render call, so that invoking
 * it with a composer repeats that call.
 */
package unnamed;

public final class ContentRecomposeLambda implements BinaryFunction {
    public final NullaryFunction $content;
    public final Modifier2 $modifier;
    public final int $$changed;
    public final int $$dirty;

    public ContentRecomposeLambda(NullaryFunction content, Modifier2 modifier, int changed, int dirty) {
        this.$content = content;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposeContext composer = (ComposeContext) o;
        // Only the changed flags get bit 1 set before spreading. The dirty flags pass through as
        // stored, and the second argument is ignored.
        int changed = UnitDensity.spreadBits(this.$$changed | 1);
        RecomposeHelper.render(this.$content, this.$modifier, composer, changed, this.$$dirty);
        return UnitValue.INSTANCE;
    }
}
