/*
 * Bundles the animatable parts of a transform into one immutable holder that also serves as a
 * ControllerFactory. These parts are an anchor value, position, rotation, scale, skew, skew angle
 * and three opacity values.
 */
package unnamed;

import android.graphics.PointF;

public final class AnimatableTransform implements ControllerFactory {
    public final FloatValue endOpacity;
    public final FloatValue opacity;
    public final AnimatableValue<PointF, PointF> position;
    public final RotationValue rotation;
    public final FloatValue scale;
    public final SkewValue skew;
    public final FloatValue skewAngle;
    public final FloatValue startOpacity;
    public final TransformValue transform;

    /**
     * The first argument is stored in the field transform. Arguments arrive in a different order
     * than the fields are declared, so callers must follow this parameter list.
     */
    public AnimatableTransform(TransformValue anchorPoint, AnimatableValue<PointF, PointF> position, RotationValue rotation, FloatValue scale, SkewValue skew, FloatValue startOpacity, FloatValue endOpacity, FloatValue skewAngle, FloatValue opacity) {
        this.transform = anchorPoint;
        this.position = position;
        this.rotation = rotation;
        this.scale = scale;
        this.skew = skew;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skewAngle = skewAngle;
        this.opacity = opacity;
    }

    @Override // unnamed.ControllerFactory
    public final NeighborEdge create(PathVisitor animationLook, JValue layer) {
        return null;
    }
}
