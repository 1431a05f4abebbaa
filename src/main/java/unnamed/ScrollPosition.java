/*
 * Holds a scroll offset along one axis and keeps a target rectangle in view. update sets the
 * maximum offset from content minus viewport size, shifts the offset just enough to reveal the
 * bounds when their top-left corner moved, then clamps the offset to [0, max] and records the
 * viewport size. SAVER is built once from a save action and a restore action.
 */
package unnamed;

public final class ScrollPosition {
    public static final StateSaver SAVER;
    public final AnimatableFloat offset;
    public final AnimatableFloat maxOffset;
    public final AnimatableInt previousViewportSize;
    public Bounds lastBounds = Bounds.ZERO;
    public long range;
    public final AnimatableValue orientation;

    static {
        OrientationCheckCombiner saveAction = new OrientationCheckCombiner();
        OrientationConverter restoreAction = new OrientationConverter();
        SAVER = FlowFactory.createFlow(saveAction, restoreAction);
    }

    public ScrollPosition(ScrollAxis axis, float initialOffset) {
        this.offset = new AnimatableFloat(initialOffset);
        this.maxOffset = new AnimatableFloat(0.0f);
        this.previousViewportSize = new AnimatableInt(0);
        this.range = Constants.UNSPECIFIED;
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        this.orientation = new AnimatableValue<>(axis, policy);
    }

    public final void update(ScrollAxis axis, Bounds bounds, int viewportSize, int contentSize) {
        // E.g. content 1000 with viewport 400 allows offsets up to 600.
        float maxValue = (float) (contentSize - viewportSize);
        this.maxOffset.setValue(maxValue);
        float start = bounds.left;
        float top = bounds.top;
        Bounds previous = this.lastBounds;
        float previousLeft = previous.left;
        AnimatableFloat animatableFloat = this.offset;
        // Only a change in the left or top edge triggers a scroll; a change in only the right or
        // bottom edge does not.
        if (start != previousLeft || top != previous.top) {
            boolean vertical = axis == ScrollAxis.Vertical;
            if (vertical) {
                start = top;
            }
            float end = vertical ? bounds.bottom : bounds.right;
            float current = animatableFloat.getValue();
            float viewport = (float) viewportSize;
            float visibleEnd = current + viewport;
            // With offset 100 and viewport 400 (visible 100..500): bounds 450..600 give +100,
            // bounds 50..150 give -50, bounds 50..600, taller than the viewport, give 600 - 500 =
            // +100, and bounds already inside give 0.
            float delta = end > visibleEnd || start < current && end - start > viewport
                    ? end - visibleEnd
                    : start < current && end - start <= viewport ? start - current : 0.0f;
            animatableFloat.setValue(animatableFloat.getValue() + delta);
            this.lastBounds = bounds;
        }
        // Clamping runs on every call, so a shrinking content size pulls the offset back even when
        // the bounds are unchanged.
        animatableFloat.setValue(RangeMath.coerceIn(animatableFloat.getValue(), 0.0f, maxValue));
        this.previousViewportSize.set(viewportSize);
    }

    public ScrollPosition(ScrollAxis axis) {
        this(axis, 0.0f);
    }

    public ScrollPosition() {
        this(ScrollAxis.Vertical);
    }
}
