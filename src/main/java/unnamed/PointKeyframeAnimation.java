/*
 * Interpolates point keyframes: h blends the keyframe's start and end points component by
 * component with w16.d and fraction f, writing into one reused point object. When a value callback
 * is set in e, its result is returned instead. A missing start or end value is reported through
 * wd.b and yields null.
 */
package unnamed;

import java.util.List;

public final class PointKeyframeAnimation extends ez4 {
    public final gn8 reusableValue = new gn8();

    public PointKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object h(dz4 keyframe, float f) {
        Object startValue = keyframe.b;
        if (startValue != null) {
            Object endValue = keyframe.c;
            if (endValue != null) {
                gn8 value = (gn8) startValue;
                gn8 value2 = (gn8) endValue;
                oi5 valueCallback = this.e;
                if (valueCallback != null) {
                    keyframe.f.getClass();
                    e();
                    return (gn8) valueCallback.a(value, value2);
                }
                float x = w16.d(value.a, value2.a, f);
                float y = w16.d(value.b, value2.b, f);
                // The same object is returned from every interpolated call, so a caller that keeps
                // it sees it change on the next call.
                gn8 valuePoint = this.reusableValue;
                valuePoint.a = x;
                valuePoint.b = y;
                return valuePoint;
            }
        }
        wd.b("Missing values for keyframe.");
        return null;
    }
}
