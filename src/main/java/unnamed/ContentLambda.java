/*
 * Captures the arguments of a PopupContent.ContentRenderer call so that invoking it with a
 * composer repeats the call with the same animate flag and content.
 */
package unnamed;

public final class ContentLambda extends ArityLambda implements BinaryFunction {
    public final BinaryFunction<EventStream<PopupSignal>, SuspendContinuation<UnitValue>, Object> $content;
    public final int $$changed;
    public final boolean $animate;

    public ContentLambda(boolean animate, BinaryFunction content, int changed) {
        super(2);
        this.$animate = animate;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only the first argument, the composer, is used. The second argument is ignored.
        ComposeContext composer = (ComposeContext) o;
        int changed = UnitDensity.spreadBits(this.$$changed | 1);
        PopupContent.ContentRenderer(this.$animate, this.$content, composer, changed);
        return UnitValue.INSTANCE;
    }
}
