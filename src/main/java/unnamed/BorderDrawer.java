/*
 * Draws a highlight bar of the given color through IndicatorPainter, sizing it from the scope's
 * packed size and, for right-to-left layouts, mirroring the drawing around the center.
 */
package unnamed;

public final class BorderDrawer implements UnaryFunction {
  public final long $highlightColor;

  public BorderDrawer(long highlightColor) {
    this.$highlightColor = highlightColor;
  }

  @Override
  public final Object invoke(Object obj) {
    DrawingScope scope = (DrawingScope) obj;
    // Bar height is 4 converted units, capped at the float held in the low 32 bits of the packed
    // size.
    float barHeight = Math.min(scope.toPixels(4.0f), Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)));
    float inset = scope.toPixels(6.0f);
    float centered = (Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - barHeight) / 2.0f;
    // Inset is 6 units unless the centering offset is not larger; if the size holds 10 and 6 units
    // convert to 6, then (10 - 4) / 2 = 3 becomes the inset.
    if (!(centered > inset)) {
      inset = centered;
    }
    if (scope.getLayoutDirection() == Direction.Rtl) {
      long center = scope.getCenter();
      CanvasScope.Context context = scope.getContext();
      long savedSize = context.getSize();
      context.getCanvas().save();
      try {
        // mirror horizontally around the center for right-to-left layouts
        context.transform.scale(-1.0f, 1.0f, center);
        IndicatorPainter.draw(scope, this.$highlightColor, barHeight, inset);
      } finally {
        // Runs in finally, so the canvas and saved size are restored even if painting throws.
        DrawContextUtil.restore(context, savedSize);
      }
    } else {
      IndicatorPainter.draw(scope, this.$highlightColor, barHeight, inset);
    }
    return UnitValue.INSTANCE;
  }
}
