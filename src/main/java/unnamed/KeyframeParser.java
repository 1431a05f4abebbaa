/*
 * Parses one animation keyframe from an ov4 reader into a dz4 and picks its interpolator from the
 * hold flag and the control points. Keys are matched by their position in NAMES, and values go
 * through the supplied zva parser. Bezier control points are bounded and turned into
 * PathInterpolators. These are cached as weak references in a shared uh9, keyed by a hash of the
 * four coordinates, and every cache access is guarded by the class lock.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.io.IOException;
import java.lang.ref.WeakReference;

public final class KeyframeParser {

  /**
   * Each name's index is the case number in the switch below, so reordering the names changes
   * which field each key fills.
   */
  public static final ov4.a NAMES = ov4.a.a("t", "s", "e", "o", "i", "h", "to", "ti");
  public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  /**
   * Created lazily by getInterpolator. It holds weak references, so cached interpolators can still
   * be garbage collected.
   */
  public static uh9<WeakReference<Interpolator>> pathInterpolatorCache;

  /**
   * Reads a whole keyframe object when {@code animated} is set, otherwise a single static value.
   */
  public static <T> dz4<T> parseKeyframe(
      ov4 reader, th5 composition, float scale, zva<T> valueParser, boolean animated)
      throws IOException {
    if (animated) {
      PointF cp1 = null;
      PointF cp2 = null;
      float startFrame = 0;
      T startValue = null;
      T endValue = null;
      boolean hold = false;
      PointF inTangent = null;
      PointF outTangent = null;

      reader.b();
      while (reader.f()) {
        switch (reader.p(NAMES)) {
          case 0:
            startFrame = (float) reader.j();
            break;
          case 1:
            startValue = valueParser.a(reader, scale);
            break;
          case 2:
            endValue = valueParser.a(reader, scale);
            break;
          case 3:
            cp1 = mw4.b(reader, scale);
            break;
          case 4:
            cp2 = mw4.b(reader, scale);
            break;
          case 5:
            // Any value other than 1 leaves hold false.
            hold = reader.k() == 1;
            break;
          case 6:
            outTangent = mw4.b(reader, scale);
            break;
          case 7:
            inTangent = mw4.b(reader, scale);
            break;
          default:
            reader.s();
        }
      }
      reader.d();

      Interpolator interpolator = null;
      // A hold keyframe sets its end value to its start value, so both ends carry the same value.
      if (hold) {
        interpolator = LINEAR_INTERPOLATOR;
        endValue = startValue;
      } else if (cp1 != null && cp2 != null) {
        // The x bounds follow scale and the y bounds are fixed at -100 to 100 when passed to
        // w16.b. The interpolator then gets each coordinate divided by scale, so x = 1.5 with
        // scale 3 becomes 0.5.
        cp1.x = w16.b(cp1.x, -scale, scale);
        cp1.y = w16.b(cp1.y, -100.0F, 100.0F);
        cp2.x = w16.b(cp2.x, -scale, scale);
        cp2.y = w16.b(cp2.y, -100.0F, 100.0F);
        // The hash is taken after the bounds are applied, so points that end up equal share one
        // cache entry.
        int hash = hash(cp1.x, cp1.y, cp2.x, cp2.y);
        WeakReference<Interpolator> interpolatorRef = getInterpolator(hash);
        if (interpolatorRef != null) {
          interpolator = interpolatorRef.get();
        }
        // A new interpolator is built both when nothing is cached and when the weak reference has
        // been cleared.
        if (interpolatorRef == null || interpolator == null) {
          interpolator = new PathInterpolator(cp1.x / scale, cp1.y / scale, cp2.x / scale, cp2.y / scale);
          try {
            cacheInterpolator(hash, new WeakReference<>(interpolator));
          } catch (ArrayIndexOutOfBoundsException e) {
            // Caching is best effort; the interpolator is still used.
          }
        }
      } else {
        interpolator = LINEAR_INTERPOLATOR;
      }

      dz4<T> keyframe = new dz4<T>(composition, startValue, endValue, interpolator, startFrame, null);
      // Tangents are attached after construction: m holds the "to" point and n the "ti" point.
      keyframe.m = outTangent;
      keyframe.n = inTangent;

      return keyframe;
    }
    return new dz4<>(valueParser.a(reader, scale));
  }

  /**
   * Relies on the cache already existing. parseKeyframe always calls getInterpolator before this,
   * and both methods lock the class.
   */
  public static synchronized void cacheInterpolator(int hash, WeakReference<Interpolator> interpolator) {
    pathInterpolatorCache.e(hash, interpolator);
  }

  @SuppressWarnings("unchecked")
  private static synchronized WeakReference<Interpolator> getInterpolator(int hash) {
    if (pathInterpolatorCache == null) {
      pathInterpolatorCache = new uh9<>();
    }
    return (WeakReference<Interpolator>) pathInterpolatorCache.c(hash);
  }

  /**
   * Multiplies by 31 and each nonzero coordinate, truncating to int after each step; zero
   * coordinates are skipped so they do not zero the hash. Example: (0.5, 1, 0, 0) gives (int)(527
   * * 0.5) = 263, then (int)(31 * 263 * 1) = 8153.
   */
  private static int hash(float x, float y, float x2, float y2) {
    int hash = 17;
    if (x != 0) {
      hash = (int) (31 * hash * x);
    }
    if (y != 0) {
      hash = (int) (31 * hash * y);
    }
    if (x2 != 0) {
      hash = (int) (31 * hash * x2);
    }
    if (y2 != 0) {
      hash = (int) (31 * hash * y2);
    }
    return hash;
  }
}
