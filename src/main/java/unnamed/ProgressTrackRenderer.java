/*
 * Draw-behind lambda for a horizontal slider track, with all lines centered vertically. It draws,
 * in this order, the full track, a progress line from the track start to the clamped current
 * value, and a thumb-colored line to the state's fraction. When highlights exist, it then draws a
 * full-width background and one colored segment per highlight range. Left and right endpoints are
 * swapped for right-to-left layouts. Positions come from the track length, which is the endpoint
 * distance minus offsetEnd in pixels, times a 0..1 fraction.
 */
package unnamed;

public final class ProgressTrackRenderer implements UnaryFunction {
    public final float $offsetStart;
    public final float $offsetEnd;
    public final SliderState $state;
    public final ProgressTrackColors $colors;
    public final StateHolder $stateSource;

    public ProgressTrackRenderer(float offsetStart, float offsetEnd, SliderState sliderState, ProgressTrackColors progressTrackColors, StateHolder state) {
        this.$offsetStart = offsetStart;
        this.$offsetEnd = offsetEnd;
        this.$state = sliderState;
        this.$colors = progressTrackColors;
        this.$stateSource = state;
    }

    // Offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits.
    @Override
    public final Object invoke(Object o) {
        DrawingScope onDrawBehind = (DrawingScope) o;
        boolean isRtl = onDrawBehind.getLayoutDirection() == LayoutDirection.Rtl;
        float leftY = Float.intBitsToFloat((int) (onDrawBehind.getCenter() & 0xffffffffL));
        // Left edge of the track: x is 0 and y is the vertical center.
        long end = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(leftY) & 0xffffffffL;
        float width = Float.intBitsToFloat((int) (onDrawBehind.getSize() >> 32));
        float rightY = Float.intBitsToFloat((int) (onDrawBehind.getCenter() & 0xffffffffL));
        long right = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(rightY) & 0xffffffffL;
        // In LTR the track runs from left to right. In RTL start becomes the right edge and end
        // the left edge, so lengths below are negative and lines grow leftward.
        long start = isRtl ? right : end;
        if (!isRtl) {
            end = right;
        }
        float px = onDrawBehind.toPx(this.$offsetStart);
        float px2 = onDrawBehind.toPx(this.$offsetEnd);
        float startX = Float.intBitsToFloat((int) (start >> 32));
        // For an LTR width of 300 and offsetEnd of 10 px, length is 300 - 0 - 10 = 290.
        float length = Float.intBitsToFloat((int) (end >> 32)) - startX - px2;
        // Multiplying by 0 leaves x at startX, so the progress and thumb lines begin at the track
        // start.
        float f = length * 0.0F + startX;
        float progressStartY = Float.intBitsToFloat((int) (onDrawBehind.getCenter() & 0xffffffffL));
        long progressStart = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(progressStartY) & 0xffffffffL;
        SliderState sliderState = this.$state;
        float fraction = sliderState.getFraction();
        // Half of the end inset is added to the fraction and value endpoints but not to the
        // highlight positions. With fraction 0.5 and the numbers above, fractionEnd x = 0 + 5 +
        // 145 = 150.
        float halfInset = px2 / 2.0F;
        float fractionLength = length * fraction;
        float fractionY = Float.intBitsToFloat((int) (onDrawBehind.getCenter() & 0xffffffffL));
        long fractionEnd = (long) Float.floatToRawIntBits(startX + halfInset + fractionLength) << 32
                | Float.floatToRawIntBits(fractionY) & 0xffffffffL;
        ValueRange range = sliderState.valueRange;
        float rangeStart = range.start;
        float rangeEnd = range.end;
        // The current value is clamped into the range first, so an out-of-range value does not
        // push the progress line past the track.
        float value = Ranges.coerceIn(sliderState.valueState.getCurrentValue(), range.start, rangeEnd);
        float rangeLength = rangeEnd - rangeStart;
        // A zero-width range gives 0 instead of dividing by zero. For range 0..200 and value 50,
        // valueFraction is 0.25 and valueX is 5 + 72.5 = 77.5.
        float valueFraction = Ranges.coerceIn(rangeLength == 0.0F ? 0.0F : (value - rangeStart) / rangeLength, 0.0F, 1.0F);
        float valueX = length * valueFraction + (startX + halfInset);
        float valueY = Float.intBitsToFloat((int) (onDrawBehind.getCenter() & 0xffffffffL));
        long valueEnd = (long) Float.floatToRawIntBits(valueX) << 32 | Float.floatToRawIntBits(valueY) & 0xffffffffL;
        ProgressTrackColors progressTrackColors = this.$colors;
        // All three lines pass px, the offsetStart value in pixels, in the same argument slot, and
        // the thumb line is drawn last so it sits on top.
        DrawingScopes.drawLine(onDrawBehind, progressTrackColors.trackColor, start, end, px, 1, 480);
        DrawingScopes.drawLine(onDrawBehind, progressTrackColors.progressColor, progressStart, valueEnd, px, 1, 480);
        DrawingScopes.drawLine(onDrawBehind, progressTrackColors.thumbColor, progressStart, fractionEnd, px, 1, 480);
        HighlightList value2 = (HighlightList) this.$stateSource.getValue();
        if (!value2.isEmpty()) {
            long backgroundColor = progressTrackColors.highlightBackgroundColor;
            float backgroundStartY = Float.intBitsToFloat((int) (onDrawBehind.getCenter() & 0xffffffffL));
            long backgroundStart = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(backgroundStartY) & 0xffffffffL;
            float backgroundWidth = Float.intBitsToFloat((int) (onDrawBehind.getSize() >> 32));
            float backgroundEndY = Float.intBitsToFloat((int) (onDrawBehind.getCenter() & 0xffffffffL));
            long backgroundWidthBits = Float.floatToRawIntBits(backgroundWidth);
            // The background spans the whole width at center height. It passes the scope's height
            // in the slot where the earlier lines pass px.
            DrawingScopes.drawLine(onDrawBehind, backgroundColor, backgroundStart,
                    Float.floatToRawIntBits(backgroundEndY) & 0xffffffffL | backgroundWidthBits << 32,
                    Float.intBitsToFloat((int) (onDrawBehind.getSize() & 0xffffffffL)), 1, 480);
            for (HighlightRange highlightRange : (Iterable<HighlightRange>) value2) {
                float highlightEnd = highlightRange.end;
                float highlightStart = highlightRange.start;
                // Ranges ending at or before the fraction get the active color. Otherwise, those
                // ending at or before the value fraction get the mid color, and all others the
                // inactive color. With fraction 0.3 and value fraction 0.6, a range ending at 0.5
                // is mid.
                long color = highlightEnd <= fraction
                        ? progressTrackColors.tickActiveColor
                        : highlightEnd <= valueFraction ? progressTrackColors.tickMidColor : progressTrackColors.tickInactiveColor;
                // Highlight start and end are fractions of the track length, measured from startX.
                float componentRange = length * highlightStart;
                float fromY = Float.intBitsToFloat((int) (onDrawBehind.getCenter() & 0xffffffffL));
                long fromXBits = Float.floatToRawIntBits(componentRange + startX);
                long from = Float.floatToRawIntBits(fromY) & 0xffffffffL | fromXBits << 32;
                float toX = length * highlightEnd + startX;
                float toY = Float.intBitsToFloat((int) (onDrawBehind.getCenter() & 0xffffffffL));
                DrawingScopes.drawLine(onDrawBehind, color, from,
                        (long) Float.floatToRawIntBits(toX) << 32
                        | Float.floatToRawIntBits(toY) & 0xffffffffL,
                        Float.intBitsToFloat((int) (onDrawBehind.getSize() & 0xffffffffL)), 1, 480);
                // A range that straddles the fraction is drawn first in its own color. The part
                // from its start up to startX + fractionLength is then redrawn on top in the
                // active color.
                if (highlightStart < fraction && highlightEnd > fraction) {
                    long activeColor = progressTrackColors.tickActiveColor;
                    float activeFromX = startX + componentRange;
                    float activeFromY = Float.intBitsToFloat((int) (onDrawBehind.getCenter() & 0xffffffffL));
                    long activeFromXBits = Float.floatToRawIntBits(activeFromX);
                    long activeFrom = Float.floatToRawIntBits(activeFromY) & 0xffffffffL | activeFromXBits << 32;
                    float activeToX = startX + fractionLength;
                    float activeToY = Float.intBitsToFloat((int) (onDrawBehind.getCenter() & 0xffffffffL));
                    long activeToXBits = Float.floatToRawIntBits(activeToX);
                    DrawingScopes.drawLine(onDrawBehind, activeColor, activeFrom,
                            Float.floatToRawIntBits(activeToY) & 0xffffffffL | activeToXBits << 32,
                            Float.intBitsToFloat((int) (onDrawBehind.getSize() & 0xffffffffL)), 1, 480);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
