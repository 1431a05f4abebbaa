/*
 * Reads a transform from a JSON reader into a bn: anchor, position, scale, rotation, opacity,
 * start and end opacity, skew and skew angle. The enclosing braces are optional. Afterwards it
 * sets some components to null: anchor, position, rotation and both skews when x() is true and the
 * first keyframe is zero, and scale when x() is true and it is 1.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.List;

public final class ShapeLayerParser {
    /**
     * Used only inside the "a" object, where only "k" is parsed.
     */
    public static final ov4.a keyNames = ov4.a.a("k");
    /**
     * The index of each name is the switch case that handles it, so the order must match cases 0
     * to 9.
     */
    public static final ov4.a shapeKeys = ov4.a.a("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");

    public static bn parse(jw4 reader, th5 composition) throws IOException {
        int i;
        // i records whether a brace was consumed, so the closing d() call later runs only in that
        // case.
        if (reader.n() == ov4.b.BEGIN_OBJECT) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            reader.b();
        }
        sm animatablePathValue2 = null;
        dn animatableShapeValue = null;
        vm animatableScaleValue = null;
        om rotation = null;
        qm opacity = null;
        om startOpacity = null;
        om endOpacity = null;
        om skew = null;
        om skewAngle = null;
        while (reader.f()) {
            switch (reader.p(shapeKeys)) {
                case 0:
                    reader.b();
                    while (reader.f()) {
                        // Names other than "k" get r() and s(), the same as unknown keys in the
                        // default case.
                        if (reader.p(keyNames) != 0) {
                            reader.r();
                            reader.s();
                        } else {
                            animatablePathValue2 = tm.a(reader, composition);
                        }
                    }
                    reader.d();
                    break;
                case 1:
                    animatableShapeValue = tm.b(reader, composition);
                    break;
                case 2:
                    // Scale goes through gz4.a with 1.0f and hn8.a, then is wrapped in a vm with
                    // 0.
                    animatableScaleValue = new vm(0, gz4.a(reader, composition, 1.0f, hn8.a));
                    break;
                case 3:
                    // No break follows, so after this warning the "rz" value is read as rotation
                    // too.
                    composition.a("Lottie doesn't support 3D layers.");
                    // "rz" is then read like "r"
                case 4: {
                    rotation = en.c(reader, composition, false);
                    List keyframes = (List) rotation.b;
                    // An empty list gets a keyframe from 0 to 0 ending at composition.l. A first
                    // keyframe with a null b is replaced the same way, so the get(0) check on
                    // rotation later finds a Float.
                    if (keyframes.isEmpty()) {
                        keyframes.add(new dz4(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.l)));
                    } else if (((dz4) keyframes.get(0)).b == null) {
                        keyframes.set(0, new dz4(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.l)));
                    }
                    break;
                }
                case 5:
                    opacity = en.d(reader, composition);
                    break;
                case 6:
                    startOpacity = en.c(reader, composition, false);
                    break;
                case 7:
                    endOpacity = en.c(reader, composition, false);
                    break;
                case 8:
                    skew = en.c(reader, composition, false);
                    break;
                case 9:
                    skewAngle = en.c(reader, composition, false);
                    break;
                default:
                    reader.r();
                    reader.s();
                    break;
            }
        }
        if (i != 0) {
            reader.d();
        }
        sm animatablePathValue;
        // The anchor is kept unless x() is true and the first point is (0,0). An anchor at (0,0)
        // becomes null, while (5,0) is kept.
        if (animatablePathValue2 != null && (!animatablePathValue2.x() || !((PointF) ((dz4) animatablePathValue2.a.get(0)).b).equals(0.0f, 0.0f))) {
            animatablePathValue = animatablePathValue2;
        } else {
            animatablePathValue = null;
        }
        if (animatableShapeValue != null) {
            // An xm position is always kept. Any other position is dropped under the same (0,0)
            // test.
            if (!(animatableShapeValue instanceof xm) && animatableShapeValue.x() && ((PointF) ((dz4) animatableShapeValue.p().get(0)).b).equals(0.0f, 0.0f)) {
                animatableShapeValue = null;
            }
        } else {
            animatableShapeValue = null;
        }
        om rotationValue;
        // A rotation of 0 with x() true is dropped, while 45 is kept.
        if (rotation != null && (!rotation.x() || ((Float) ((dz4) ((List) rotation.b).get(0)).b).floatValue() != 0.0f)) {
            rotationValue = rotation;
        } else {
            rotationValue = null;
        }
        if (animatableScaleValue != null) {
            if (animatableScaleValue.x()) {
                gn8 scaleXY = (gn8) ((dz4) ((List) animatableScaleValue.b).get(0)).b;
                // Scale is dropped only when both factors are 1.0f, so (1,2) is kept.
                if (scaleXY.a == 1.0f && scaleXY.b == 1.0f) {
                    animatableScaleValue = null;
                }
            }
        } else {
            animatableScaleValue = null;
        }
        om skewValue;
        if (skew != null && (!skew.x() || ((Float) ((dz4) ((List) skew.b).get(0)).b).floatValue() != 0.0f)) {
            skewValue = skew;
        } else {
            skewValue = null;
        }
        om skewAngleValue;
        if (skewAngle != null && (!skewAngle.x() || ((Float) ((dz4) ((List) skewAngle.b).get(0)).b).floatValue() != 0.0f)) {
            skewAngleValue = skewAngle;
        } else {
            skewAngleValue = null;
        }
        // The three opacity values pass through without any identity filtering.
        return new bn(animatablePathValue, animatableShapeValue, animatableScaleValue, rotationValue, opacity, startOpacity, endOpacity, skewValue, skewAngleValue);
    }
}
