/*
 * Static helpers for path trimming, display density, matrix scale and quiet closing. trimPath and
 * getMatrixScale reuse the static measure, paths and point buffer, so every call shares them.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public final class PathUtils {

    public static final PathMeasure pathMeasure = new PathMeasure();
    public static final Path segmentPath = new Path();
    public static final Path tempPath = new Path();

    public static final float SQRT2 = (float) Math.sqrt(2);

    /**
     * A value of -1 marks the density as not yet read; getDensity fills it on first use.
     */
    public static float density = -1;

    public static final float[] pointBuffer = new float[4];

    /**
     * Keeps only the fraction [startValue, endValue] of the path, shifted by offsetValue, and
     * wraps around the end of the path. Every return calls Tracing.endSection once.
     */
    public static void trimPath(Path inPath, float startValue, float endValue, float offsetValue) {
        pathMeasure.setPath(inPath, false);
        float length = pathMeasure.getLength();

        if (startValue == 1f && endValue == 0f) {
            Tracing.endSection();
            return;
        }

        // Paths shorter than 1 and ranges within 0.01 of the whole length are left untouched.
        if (length < 1f || Math.abs(endValue - startValue - 1f) < 0.01) {
            Tracing.endSection();
            return;
        }
        startValue = startValue * length;
        endValue = endValue * length;
        float start = Math.min(startValue, endValue);
        float end = Math.max(startValue, endValue);

        offsetValue = offsetValue * length;
        start += offsetValue;
        end += offsetValue;

        // Worked example with length 100, start 0.8, end 0.2 and offset 0.3: the range becomes
        // 20..80, then 50..110. Because end exceeds length, the code takes the segment 50..100 and
        // appends the segment 0..10.
        if (start >= length && end >= length) {
            start = FloatMath.floorMod(start, length);
            end = FloatMath.floorMod(end, length);
        }

        if (start < 0) {
            start = FloatMath.floorMod(start, length);
        }

        if (end < 0) {
            end = FloatMath.floorMod(end, length);
        }

        if (start == end) {
            inPath.reset();
            Tracing.endSection();
            return;
        }

        // A range that is reversed after wrapping, such as 50..20, becomes -50..20. getSegment
        // clamps this to 0..20, and the else branch below adds 50..100.
        if (start >= end) {
            start -= length;
        }

        segmentPath.reset();
        pathMeasure.getSegment(start, end, segmentPath, true);

        if (end > length) {
            tempPath.reset();
            pathMeasure.getSegment(0f, end % length, tempPath, true);
            segmentPath.addPath(tempPath);
        } else if (start < 0) {
            tempPath.reset();
            pathMeasure.getSegment(start + length, length, tempPath, true);
            segmentPath.addPath(tempPath);
        }
        inPath.set(segmentPath);

        Tracing.endSection();
    }

    /**
     * Null is ignored and checked exceptions are swallowed, but a RuntimeException still
     * propagates.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    public static float getDensity() {
        if (density == -1) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    /**
     * Maps the points (0,0) and (√2,√2), whose distance is 2 before mapping, and halves the mapped
     * distance. For example, scale(2,2) gives a distance of 4 and a result of 2.
     */
    public static float getMatrixScale(Matrix matrix) {
        pointBuffer[0] = 0;
        pointBuffer[1] = 0;
        pointBuffer[2] = SQRT2;
        pointBuffer[3] = SQRT2;
        matrix.mapPoints(pointBuffer);
        float x1 = pointBuffer[0];
        float y1 = pointBuffer[1];
        float x2 = pointBuffer[2];
        float y2 = pointBuffer[3];
        return (float) Math.hypot(x2 - x1, y2 - y1) / 2f;
    }
}
