/*
 * Provides an animatable float value. The no-argument form holds a single keyframe at 0f, and
 * createFloatSource turns the stored values into a FloatFrameAnimation.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class FloatSpringSource extends AnimatableValue {
    public FloatSpringSource() {
        super(0, Collections.singletonList(new KeyframeValue<>(Float.valueOf(0f))));
    }

    @Override
    public final KeyframeAnimation<Float, Float> createFloatSource() {
        return new FloatFrameAnimation((List) this.values);
    }

    public FloatSpringSource(int type, Object values) {
        super(type, values);
    }
}
