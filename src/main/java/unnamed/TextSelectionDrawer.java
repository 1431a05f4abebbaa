/*
 * Draw callback that paints text field highlights and then the text itself. Only one highlight is
 * drawn, chosen in this order: the start handle's range in the selection color, else the end
 * handle's range in a faint text color, else the field's own selection in the selection color.
 * Ranges are mapped through offsetMapping before drawing. The text is painted with the paragraph's
 * brush, alignment, decoration and shadow, clipped to the layout size when layout.isLtr() holds
 * and overflow is not 3. With no layout result nothing is drawn.
 */
package unnamed;

public final class TextSelectionDrawer implements Function1 {

    public final Binding state;
    public final TextFieldValue textStyle;
    public final OffsetMapping offsetMapping;

    public TextSelectionDrawer(Binding state, TextFieldValue textStyle, OffsetMapping offsetMapping) {
        this.state = state;
        this.textStyle = textStyle;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object o) {
        long selection = this.textStyle.selection;
        DrawScope drawScope = (DrawScope) o;
        Binding state = this.state;
        LayoutResult layoutResult = state.getLayoutResult();
        if (layoutResult != null) {
            DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
            long startRange = ((TextRangeValue) state.startHandleState.getValue()).packedValue;
            long endRange = ((TextRangeValue) state.endHandleState.getValue()).packedValue;
            TextLayout layout = layoutResult.layout;
            ParagraphPainter painter = layout.painter;
            LayoutInput paragraph = layout.paragraph;
            ColorPaint paint = state.paint;
            long selectionColor = state.selectionColor;
            OffsetMapping offsetMapping = this.offsetMapping;
            // Highlights are drawn before the text, so the glyphs paint over them.
            if (!TextRangeValue.isCollapsed(startRange)) {
                paint.setColor(selectionColor);
                // Offsets are converted to the transformed text, and an empty mapped range is
                // skipped.
                int start = offsetMapping.originalToTransformed(TextRangeValue.getStart(startRange));
                int end = offsetMapping.originalToTransformed(TextRangeValue.getEnd(startRange));
                if (start != end) {
                    canvas.drawPath(layout.getPathForRange(start, end), paint);
                }
            } else if (!TextRangeValue.isCollapsed(endRange)) {
                long textColor = paragraph.spanStyle.getColor();
                PackedColor packedColor = new PackedColor(textColor);
                // A color value of 16 is treated as absent and falls back to PackedColor.DEFAULT.
                if (textColor == 16L) {
                    packedColor = null;
                }

                long baseColor;
                if (packedColor != null) {
                    baseColor = packedColor.packedValue;
                } else {
                    baseColor = PackedColor.DEFAULT;
                }

                // The highlight uses the base color at one fifth of its alpha, so alpha 1.0
                // becomes 0.2 and alpha 0.5 becomes 0.1.
                paint.setColor(PackedColor.withAlpha(PackedColor.getAlpha(baseColor) * 0.2F, baseColor));
                int start = offsetMapping.originalToTransformed(TextRangeValue.getStart(endRange));
                int end = offsetMapping.originalToTransformed(TextRangeValue.getEnd(endRange));
                if (start != end) {
                    canvas.drawPath(layout.getPathForRange(start, end), paint);
                }
            } else if (!TextRangeValue.isCollapsed(selection)) {
                paint.setColor(selectionColor);
                int start = offsetMapping.originalToTransformed(TextRangeValue.getStart(selection));
                int end = offsetMapping.originalToTransformed(TextRangeValue.getEnd(selection));
                if (start != end) {
                    canvas.drawPath(layout.getPathForRange(start, end), paint);
                }
            }

            // Clipping is set up after the highlight, so only the text painting is clipped.
            boolean clip = layout.isLtr() && paragraph.overflow != 3;

            if (clip) {
                long size = layout.size;
                // Splits size into its two 32-bit halves, converts each integer to a float and
                // repacks the bits, so halves 300 and 120 give a rect from the origin to (300.0,
                // 120.0).
                BoundsRect clipRect = SizeUtils.toRect(0L,
                        (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                        | 0xffffffffL & Float.floatToRawIntBits((int) (size & 0xffffffffL)));
                canvas.save();
                canvas.clipRect(clipRect);
            }

            StyleAttributes style = paragraph.spanStyle.paragraphStyle;
            AlignSpec textAlign = style.textAlign;
            BrushSpec brush = style.brush;
            // A missing alignment, decoration or shadow falls back to its default.
            AlignSpec align = textAlign == null ? AlignSpec.DEFAULT : textAlign;
            DecorationSpec textDecoration = style.textDecoration;
            DecorationSpec decoration = textDecoration == null ? DecorationSpec.DEFAULT : textDecoration;
            ShadowSpec shadowSpec = style.shadow;
            ShadowSpec shadow = shadowSpec == null ? DefaultSpec2.DEFAULT : shadowSpec;

            try {
                ShaderSource shader = brush.getShader();
                BrushSpec.Unspecified unspecified = BrushSpec.Unspecified.INSTANCE;
                // With a shader, the brush paints using its alpha, or 1.0 for the unspecified
                // brush. Without a shader it paints a solid color, which is PackedColor.DEFAULT
                // for the unspecified brush.
                if (shader != null) {
                    ParagraphPainter.paintBrush(painter, canvas, shader, brush != unspecified ? brush.getAlpha() : 1.0F, decoration, align, shadow);
                } else {
                    ParagraphPainter.paintColor(painter, canvas, brush != unspecified ? brush.getColor() : PackedColor.DEFAULT, decoration, align, shadow);
                }
            } finally {
                // Restores only when save ran, which keeps the two paired even if painting throws.
                if (clip) {
                    canvas.restore();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
