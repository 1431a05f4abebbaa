/*
 * Compose node that sizes and draws a painter. measure turns incoming constraints into scaled ones
 * through calculateScaledSize. The intrinsic size queries reuse that path when the painter's own
 * size counts. draw scales the painter to the node with contentScale, aligns it, paints it under a
 * temporary canvas translation and then draws the child content.
 */
package unnamed;

public final class PainterModifier extends Modifier2.Node implements LayoutModifierNode, DrawModifierNode {
   public PainterSource painter;
   public boolean sizeToIntrinsics;
   public ContentAlignment alignment;
   public ContentScaling contentScale;
   public float alpha;
   public ColorFilter colorFilter;

   // 9205357640488583168L is the packed (NaN, NaN) value of an unspecified size.
   public static boolean isHeightFinite(long packedSize) {
      // After the sign bit is cleared, IEEE 754 bit patterns at or above 2139095040 are infinities
      // or NaN, so only a finite height in the lower 32 bits passes.
      return !PackedSize.sameSize(packedSize, 9205357640488583168L)
         && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packedSize & 0xffffffffL))) & 0x7fffffff) < 2139095040;
   }

   public static boolean isWidthFinite(long packedSize) {
      // The same test as isHeightFinite, applied to the width in the upper 32 bits.
      return !PackedSize.sameSize(packedSize, 9205357640488583168L)
         && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packedSize >> 32))) & 0x7fffffff) < 2139095040;
   }

   @Override
   public final boolean shouldAutoInvalidate() {
      return false;
   }

   public final boolean shouldUsePainterSize() {
      // The painter's size counts only when sizing to intrinsics is on and the painter reports
      // something other than the unspecified sentinel. A size with just one infinite side still
      // counts.
      if (this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L) {
         return true;
      } else {
         return false;
      }
   }

   public final long calculateScaledSize(long constraints) {
      boolean hasBoundedSize = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints);
      boolean hasFixedSize = Constraints.hasFixedWidth(constraints) && Constraints.hasFixedHeight(constraints);
      // Precedence reads this as (painter size unused and bounded) or fixed. Fixed constraints
      // always take this path, and bounded ones take it unless the painter's size counts. The
      // result is built from the incoming maximum width and height.
      if (!this.shouldUsePainterSize() && hasBoundedSize || hasFixedSize) {
         return Constraints.copy(constraints, Constraints.getMaxWidth(constraints), 0, Constraints.getMaxHeight(constraints), 0, 10);
      } else {
         long intrinsicSize = this.painter.getIntrinsicSize();
         // A side without a finite intrinsic value falls back to the constraint's minimum on that
         // side.
         int intrinsicWidth = isWidthFinite(intrinsicSize)
            ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32)))
            : Constraints.getMinWidth(constraints);
         int intrinsicHeight = isHeightFinite(intrinsicSize)
            ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL)))
            : Constraints.getMinHeight(constraints);
         int constrainedWidth = ConstraintsHelper.constrainWidth(intrinsicWidth, constraints);
         int constrainedHeight = ConstraintsHelper.constrainHeight(intrinsicHeight, constraints);
         long widthBits = Float.floatToRawIntBits(constrainedWidth);
         // Sizes are packed as two floats: width in the upper, height in the lower 32 bits.
         long intrinsicScaledSize = Float.floatToRawIntBits(constrainedHeight) & 0xffffffffL | widthBits << 32;
         // When the painter's size counts, the clamped size is replaced by the painter's size
         // scaled with contentScale. A non-finite painter side borrows the clamped value instead.
         if (this.shouldUsePainterSize()) {
            float srcWidth = !isWidthFinite(this.painter.getIntrinsicSize())
               ? Float.intBitsToFloat((int) (intrinsicScaledSize >> 32))
               : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() >> 32));
            float srcHeight = !isHeightFinite(this.painter.getIntrinsicSize())
               ? Float.intBitsToFloat((int) (intrinsicScaledSize & 0xffffffffL))
               : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() & 0xffffffffL));
            long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 0xffffffffL;
            // A zero clamped side collapses the result to size 0, so computeScaleFactor is not
            // called with an empty destination.
            if (Float.intBitsToFloat((int) (intrinsicScaledSize >> 32)) == 0.0F
               || Float.intBitsToFloat((int) (intrinsicScaledSize & 0xffffffffL)) == 0.0F) {
               intrinsicScaledSize = 0L;
            } else {
               intrinsicScaledSize = ItemListHelper.multiplyFloatPairs(srcSize, this.contentScale.computeScaleFactor(srcSize, intrinsicScaledSize));
            }
         }

         // Example: maximums of 100 wide and 300 tall and a 200x100 painter clamp to 100x100. A
         // contentScale factor of 0.5 gives 100x50, and each side is rounded and clamped again
         // here.
         return Constraints.copy(constraints, ConstraintsHelper.constrainWidth(Math.round(Float.intBitsToFloat((int) (intrinsicScaledSize >> 32))), constraints), 0, ConstraintsHelper.constrainHeight(Math.round(Float.intBitsToFloat((int) (intrinsicScaledSize & 0xffffffffL))), constraints), 0, 10);
      }
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
      // In each of the four intrinsic queries, the child is asked directly unless the painter's
      // size counts. When it counts, the scaled constraints' minimum on the queried side acts as a
      // floor under the child's answer.
      if (this.shouldUsePainterSize()) {
         long scaledConstraints = this.calculateScaledSize(ConstraintsHelper.create(width, 0, 13));
         return Math.max(Constraints.getMinHeight(scaledConstraints), measurable.minIntrinsicHeight(width));
      } else {
         return measurable.minIntrinsicHeight(width);
      }
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
      if (this.shouldUsePainterSize()) {
         long scaledConstraints = this.calculateScaledSize(ConstraintsHelper.create(width, 0, 13));
         return Math.max(Constraints.getMinHeight(scaledConstraints), measurable.maxIntrinsicHeight(width));
      } else {
         return measurable.maxIntrinsicHeight(width);
      }
   }

   @Override
   public final void draw(ContentDrawScope scope) {
      CanvasDrawScope canvasScope = scope.canvasDrawScope;
      long intrinsicSize = this.painter.getIntrinsicSize();
      // A non-finite intrinsic side takes the drawing area's size on that side as the source size.
      float srcWidth = isWidthFinite(intrinsicSize)
         ? Float.intBitsToFloat((int) (intrinsicSize >> 32))
         : Float.intBitsToFloat((int) (scope.getSize() >> 32));
      float srcHeight = isHeightFinite(intrinsicSize)
         ? Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL))
         : Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
      long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 0xffffffffL;
      long scaledSize;
      // A zero-width or zero-height area paints the painter at size 0 without consulting
      // contentScale.
      if (Float.intBitsToFloat((int) (scope.getSize() >> 32)) == 0.0F
         || Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) == 0.0F) {
         scaledSize = 0L;
      } else {
         scaledSize = ItemListHelper.multiplyFloatPairs(srcSize, this.contentScale.computeScaleFactor(srcSize, scope.getSize()));
      }

      // Both sizes are rounded to integer sizes packed as two ints before aligning.
      long alignedPosition = this.alignment.align((long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32
         | Math.round(Float.intBitsToFloat((int) (scaledSize & 0xffffffffL))) & 0xffffffffL,
         (long) Math.round(Float.intBitsToFloat((int) (scope.getSize() >> 32))) << 32
         | Math.round(Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL))) & 0xffffffffL, scope.getLayoutDirection());
      // The aligned offset is an integer pair, converted to floats for the canvas translation.
      float offsetX = (int) (alignedPosition >> 32);
      float offsetY = (int) (alignedPosition & 0xffffffffL);
      canvasScope.drawContext.transform.translate(offsetX, offsetY);

      // The finally block undoes the translation even if painting throws, so drawContent and any
      // later drawing use the untranslated canvas.
      try {
         this.painter.draw(scope, scaledSize, this.alpha, this.colorFilter);
      } finally {
         canvasScope.drawContext.transform.translate(-offsetX, -offsetY);
      }

      // Child content is drawn after the painter, so it appears on top of it.
      scope.drawContent();
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
      if (this.shouldUsePainterSize()) {
         long scaledConstraints = this.calculateScaledSize(ConstraintsHelper.create(0, height, 7));
         return Math.max(Constraints.getMinWidth(scaledConstraints), measurable.minIntrinsicWidth(height));
      } else {
         return measurable.minIntrinsicWidth(height);
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PainterModifier(painter=");
      builder.append(this.painter);
      builder.append(", sizeToIntrinsics=");
      builder.append(this.sizeToIntrinsics);
      builder.append(", alignment=");
      builder.append(this.alignment);
      builder.append(", alpha=");
      builder.append(this.alpha);
      builder.append(", colorFilter=");
      builder.append(this.colorFilter);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
      if (this.shouldUsePainterSize()) {
         long scaledConstraints = this.calculateScaledSize(ConstraintsHelper.create(0, height, 7));
         return Math.max(Constraints.getMinWidth(scaledConstraints), measurable.maxIntrinsicWidth(height));
      } else {
         return measurable.maxIntrinsicWidth(height);
      }
   }

   @Override
   public final void onMeasureResultChanged() {
   }

   @Override
   public final MeasureResult measure(androidx.compose.ui.layout.q scope, Measurable measurable, long constraints) {
      // The child is measured with the scaled constraints, and its measured size becomes this
      // node's size. It is placed at the origin.
      androidx.compose.ui.layout.v placeable = measurable.measure(this.calculateScaledSize(constraints));
      int width = placeable.a_4;
      int height = placeable.b;
      PlacementBlock block = new PlacementBlock(placeable);
      return scope.s0(width, height, EmptyMap.INSTANCE, block);
   }
}
