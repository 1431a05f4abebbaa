/*
 * Reads animated positions from a JSON animation stream. parseShape walks one object: it sends "k"
 * to parseArray and reads "x" and "y" as separate animatable floats. parseArray turns an array of
 * keyframes, or a single static point, into an AnimatablePath. Point values are scaled by
 * DisplayUtils.dpScale().
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LottieAnimationParser {

    /**
     * selectName returns index 0, 1 or 2 for "k", "x" or "y", and these indexes drive the switch
     * in parseShape.
     */
    public static final JsonTokenReader.Options KEY_NAMES = JsonTokenReader.Options.of("k", "x", "y");

    public static AnimatablePath parseArray(JsonStreamReader jw, AnimationComposition composition) throws IOException {
        ArrayList keyframes = new ArrayList();
        if (jw.peek() == JsonTokenReader.Token.BEGIN_ARRAY) {
            jw.beginArray();
            while (jw.hasNext()) {
                // This is true when the element starts with an object.
                boolean isEmptyObject = jw.peek() == JsonTokenReader.Token.BEGIN_OBJECT;
                Keyframe keyframe = KeyframeParser.parseKeyframe(jw, composition, DisplayUtils.dpScale(), PointValueParser.INSTANCE, isEmptyObject);

                keyframes.add(new PathKeyframe(composition, keyframe));
            }
            jw.endArray();
            // setEndFrames runs once, after the whole list is built.
            KeyframeUtils.setEndFrames(keyframes);
        } else {
            // A value that is not an array is one static point, wrapped as a single Keyframe.
            keyframes.add(new Keyframe(JsonPointUtils.readPoint(jw, DisplayUtils.dpScale())));
        }

        return new AnimatablePath(keyframes);
    }

    public static AnimatablePoint parseShape(JsonStreamReader reader, AnimationComposition composition) throws IOException {
        AnimatablePath points = null;
        AnimatableFloat xPosition = null;
        AnimatableFloat yPosition = null;

        boolean hasExpression = false;
        reader.beginObject();
        while (reader.peek() != JsonTokenReader.Token.END_OBJECT) {
            switch (reader.selectName(KEY_NAMES)) {
                case 0:
                    points = parseArray(reader, composition);
                    break;
                case 1:
                    // A string in place of a number is an expression. It is skipped and only
                    // flagged, so this axis stays null.
                    if (reader.peek() == JsonTokenReader.Token.STRING) {
                        reader.skipValue();
                        hasExpression = true;
                    } else {
                        xPosition = AnimatableValueParsers.parseFloat(reader, composition, true);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonTokenReader.Token.STRING) {
                        reader.skipValue();
                        hasExpression = true;
                    } else {
                        yPosition = AnimatableValueParsers.parseFloat(reader, composition, true);
                    }
                    break;
                default:
                    // Unknown names are skipped together with their values, so the reader stays on
                    // the next name.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // One warning is added per object, however many expression fields it had.
        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // When "k" was present its path is returned and any x or y values are dropped. Otherwise
        // the split path may hold null for a missing axis.
        return points != null ? points : new SplitDimensionPath(xPosition, yPosition);
    }

}
