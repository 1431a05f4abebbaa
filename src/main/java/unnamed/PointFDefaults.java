/*
 * Interface of shared constant instances: five empty PointF objects, boxed Float values 0 through
 * 13, one PathCache, one ColorFilter and an empty Integer array.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface PointFDefaults {
    /**
     * PointF objects are mutable and shared by every user of this interface, so writing to one
     * changes the value everyone else sees.
     */
    PointF POINT_A = new PointF();
    PointF POINT_B = new PointF();
    PointF POINT_C = new PointF();
    PointF POINT_D = new PointF();
    Float ZERO = Float.valueOf(0.0f);
    PointF POINT_E = new PointF();
    PathCache PATH_CACHE = new PathCache();
    Float ONE = Float.valueOf(1.0f);
    /**
     * The alias fields point to the same boxed instances as ZERO and TWELVE, so reference
     * comparisons between them succeed.
     */
    Float ZERO_ALIAS = ZERO;
    Float ZERO_ALIAS_2 = ZERO_ALIAS;
    Float TWO = Float.valueOf(2.0f);
    Float THREE = Float.valueOf(3.0f);
    Float FOUR = Float.valueOf(4.0f);
    Float FIVE = Float.valueOf(5.0f);
    Float SIX = Float.valueOf(6.0f);
    Float SEVEN = Float.valueOf(7.0f);
    Float EIGHT = Float.valueOf(8.0f);
    Float NINE = Float.valueOf(9.0f);
    Float TEN = Float.valueOf(10.0f);
    Float ELEVEN = Float.valueOf(11.0f);
    Float TWELVE = Float.valueOf(12.0f);
    Float TWELVE_ALIAS = TWELVE;
    Float THIRTEEN = Float.valueOf(13.0f);
    ColorFilter COLOR_FILTER = new ColorFilter();
    Integer[] EMPTY_INTEGERS = new Integer[0];
}
