/*
 * Maps a fixed start and end offset through the owning SpanResolver for the given style and
 * content, then sets the resolved pair as the content's range.
 */
package unnamed;

public final class SpanRangeApplier implements SpanResolver.RangeAction {
    public final SpanResolver owner;
    public final int start;
    public final int end;

    public SpanRangeApplier(SpanResolver spanResolver, int start, int end) {
        this.owner = spanResolver;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(SpanContent content, SpanStyles.Style spanStyle) {
        int rangeStart = owner.resolveOffset(spanStyle, content, start);
        int rangeEnd = owner.resolveOffset(spanStyle, content, end);
        content.setRange(rangeStart, rangeEnd);
    }
}
