/*
 * Collects timed three-value points and turns them into a spline curve, next to a wave function
 * chosen by waveType. addPoint writes into preallocated times and values arrays at count and
 * raises waveType to the largest type passed. buildSpline sorts the points by time, keeps one
 * point per distinct time, scales times by 0.01 and builds the curve from them.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.Format;

public abstract class SplineWaveform {
   public SplineCurve spline;
   public long timeOffset;
   public float[][] values;
   public int waveType;
   public float phase;
   public String label;
   public boolean invalidated;
   public int count;
   public int[] times;
   public float[] offsets;

   public final float evaluate(float position) {
      float value;
      // Type 3 gives 0.5 at position 0.25 and type 4 gives -0.5; type 6 squares a triangle shape
      // and gives 1 at 0.25; any other type outside 1 to 6 uses the sine.
      switch (this.waveType) {
      case 1:
         // Returns only -1, 0 or 1, following the sign of position.
         return Math.signum(position * 6.2831855F);
      case 2:
         value = Math.abs(position);
         return 1.0F - value;
      case 3:
         return (position * 2.0F + 1.0F) % 2.0F - 1.0F;
      case 4:
         value = (position * 2.0F + 1.0F) % 2.0F;
         return 1.0F - value;
      case 5:
         return (float) Math.cos(position * 6.2831855F);
      case 6:
         value = 1.0F - Math.abs(position * 4.0F % 4.0F - 2.0F);
         return 1.0F - value * value;
      default:
         return (float) Math.sin(position * 6.2831855F);
      }
   }

   public void addPoint(float value0, float value1, float value2, int time, int waveType) {
      int[] times = this.times;
      int count = this.count;
      // count must be below the length of both arrays, or the write throws an
      // ArrayIndexOutOfBoundsException.
      times[count] = time;
      float[] point = this.values[count];
      point[0] = value0;
      point[1] = value1;
      point[2] = value2;
      // waveType only ever rises, so the largest type added wins.
      this.waveType = Math.max(this.waveType, waveType);
      ++this.count;
   }

   public void buildSpline(int curveType) {
      float[][] values = this.values;
      int[] times = this.times;
      int count = this.count;
      // With no points, it reports an error and leaves the spline unchanged.
      if (count == 0) {
         System.err.println("Error no points added to " + this.label);
         return;
      }

      // Iterative quicksort of the points by time, using an explicit stack of ranges
      int[] stack = new int[times.length + 10];
      // Each range is pushed as high then low, the order in which the pop below reads them.
      stack[0] = count - 1;
      stack[1] = 0;
      int top = 2;
      while (top > 0) {
         int low = stack[top - 1];
         int high = stack[top - 2];
         top -= 2;
         if (low < high) {
            // A Lomuto partition around the range's last time; each values row moves with its
            // time, so pairs stay aligned.
            int pivot = times[high];
            int store = low;
            for (int i = low; i < high; i++) {
               int time = times[i];
               if (time <= pivot) {
                  int swapTime = times[store];
                  times[store] = time;
                  times[i] = swapTime;
                  float[] swapPoint = values[store];
                  values[store] = values[i];
                  values[i] = swapPoint;
                  store++;
               }
            }

            int swapTime = times[store];
            times[store] = times[high];
            times[high] = swapTime;
            float[] swapPoint = values[store];
            values[store] = values[high];
            values[high] = swapPoint;
            stack[top++] = store - 1;
            stack[top++] = low;
            stack[top++] = high;
            stack[top++] = store + 1;
         }
      }

      int unique = 1;

      // Counts distinct times in the sorted array; e.g. times 0, 50, 50, 100 give 3.
      for (int i = 1; i < count; ++i) {
         if (times[i] != times[i - 1]) {
            ++unique;
         }
      }

      if (unique == 0) {
         unique = 1;
      }

      double[] positions = new double[unique];
      double[][] points = new double[unique][3];
      int index = 0;

      for (int i = 0; i < this.count; ++i) {
         // Keeps the first point of each run of equal times, scaling times by 0.01; e.g. 50
         // becomes 0.5.
         if (i <= 0 || times[i] != times[i - 1]) {
            positions[index] = times[i] * 0.01;
            double[] point = points[index];
            float[] source = values[i];
            point[0] = source[0];
            point[1] = source[1];
            point[2] = source[2];
            ++index;
         }
      }

      this.spline = SplineCurve.create(curveType, positions, points);
   }

   @Override
   public final String toString() {
      String text = this.label;
      // Each point is appended as [time , v0 , v1 , v2] with values shown to at most two decimals.
      Format format = new DecimalFormat("##.##");

      for (int i = 0; i < this.count; ++i) {
         text = StringConcat.start(text, "[").append(this.times[i]).append(" , ").append(format.format(this.values[i][0])).append(" , ").append(format.format(this.values[i][1])).append(" , ").append(format.format(this.values[i][2])).append("] ").toString();
      }

      return text;
   }
}
