/*
 * Configures a barrier in a constraint layout: margin and side are stored on this builder and only
 * copied onto the widget when apply() runs. getWidget() lazily creates one BarrierWidget and
 * reuses it, so repeated apply() calls update the same widget. barrierSide must be set before
 * apply(), since its ordinal is read there.
 */
package unnamed;

public final class BarrierConstraint extends ConstraintBuilder {
    public ConstraintSystem.Side barrierSide;
    public int margin;
    public BarrierWidget widget;

    public BarrierConstraint(ConstraintSystem system) {
        super(system, ConstraintSystem.Kind.BARRIER);
    }

    @Override
    public final Configurable setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    @Override
    public final Configurable setMarginDp(Float f) {
        // The dp value is converted to pixels once here, so a later density change does not update
        // a margin already stored.
        margin = DpConverter.toPx(f);
        return this;
    }

    @Override
    public final void apply() {
        BarrierWidget widget = (BarrierWidget) getWidget();
        int barrierMode;
        // Maps the side's ordinal to the widget's barrier type: ordinals 1 and 3 give 1, 4 gives
        // 2, 5 gives 3, and anything else, such as 0 or 2, gives 0.
        switch (barrierSide.ordinal()) {
            case 1:
            case 3:
                barrierMode = 1;
                break;
            case 4:
                barrierMode = 2;
                break;
            case 5:
                barrierMode = 3;
                break;
            default:
                barrierMode = 0;
                break;
        }
        widget.barrierType = barrierMode;
        widget.barrierMargin = margin;
    }

    @Override
    public final LayoutWidget getWidget() {
        if (widget == null) {
            widget = new BarrierWidget();
        }
        return widget;
    }
}
