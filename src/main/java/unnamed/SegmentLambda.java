/*
 * Two-argument function that shows the segment view from its captured source, target, enabled
 * flag, bounds and content, plus the ActionEvent it receives.
 */
package unnamed;

public final class SegmentLambda extends BaseFunction0 implements Function2
{
    public final SegmentBounds bounds;
    public final Function0<Unit> content;
    public final boolean enabled;
    public final ConsentManager source;
    public final SegmentTarget target;
    
    public SegmentLambda(final ConsentManager source, final SegmentTarget target, final boolean enabled, final SegmentBounds bounds, final Function0 content, final int changed) {
        super(2);
        this.source = source;
        this.target = target;
        this.enabled = enabled;
        this.bounds = bounds;
        this.content = content;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ActionEvent actionEvent = (ActionEvent)o;
        ((Number)o2).intValue();
        // The changed flags come from UnitDensity.spreadBits(9) on every call, independent of the
        // numeric second argument, which is only unboxed.
        final int changedFlags = UnitDensity.spreadBits(9);
        SegmentViews.show(this.source, this.target, this.enabled, this.bounds, this.content, actionEvent, changedFlags);
        return Unit.INSTANCE;
    }
}
