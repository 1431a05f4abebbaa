/*
 * Path shape that runs from an initial point through a list of cubic curves and may be closed. The
 * main constructor copies the given list, so later changes to the caller's list leave the shape
 * unchanged. The no-argument constructor starts with no curves, a null point and closed false.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
   public final ArrayList curves;
   public PointF initialPoint;
   public boolean closed;

   public ShapeData(PointF initialPoint, boolean closed, List<CubicCurveData> curves) {
      this.initialPoint = initialPoint;
      this.closed = closed;
      this.curves = new ArrayList<>(curves);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ShapeData{numCurves=");
      builder.append(this.curves.size());
      builder.append("closed=");
      builder.append(this.closed);
      builder.append('}');
      return builder.toString();
   }

   public ShapeData() {
      this.curves = new ArrayList<>();
   }
}
