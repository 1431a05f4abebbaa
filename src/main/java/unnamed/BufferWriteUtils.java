/*
 * Three unrelated static helpers. argumentTypeInfo pairs the resolved class of a parsed argument's
 * first type argument with that type argument. rememberDefaultColor builds a color state from the
 * current content color and caches a default per color scheme. writeToSink lets a callback write
 * straight into the sink's tail segment, checks how many bytes it wrote, commits them, and then
 * flushes the sink.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferWriteUtils {

    /**
     * Only the first type argument of info.type is read. Its classifier must be a ResolvedClass,
     * or the cast throws ClassCastException. The getClass calls make a null at any step fail right
     * away with NullPointerException.
     */
    public static final ParsedArgument argumentTypeInfo(ParsedArgument info) {
        info.getClass();
        ArgumentType type = info.type;
        type.getClass();
        ArgumentType argumentType = ((TypeArgument) type.getArguments().get(0)).type;
        argumentType.getClass();
        ResolvedType classifier = argumentType.getClassifier();
        classifier.getClass();
        ResolvedClass resolvedClass = (ResolvedClass) classifier;
        return new ParsedArgument(resolvedClass, argumentType);
    }

    public static ColorState rememberDefaultColor(Composer composer) {
        long contentColor = ((PackedColor) composer.consume(ContentColorLocals.localContentColor)).packedValue;
        ColorScope colorScope = (ColorScope) composer.consume(ColorSchemeLocals.localColorScheme);
        ColorState colorState = colorScope.cachedColor;
        // The default state is built once per ColorScope: transparent in both outer slots, the
        // current content color, and a disabled color derived from it with disabledAlpha.
        if (colorState == null) {
            long transparent = PackedColor.Transparent;
            colorState = new ColorState(transparent, contentColor, transparent, PackedColor.withAlpha(AndroidTypefaceLoader.disabledAlpha, contentColor));
            colorScope.cachedColor = colorState;
        }
        // A matching content color returns the cached instance as is. Otherwise a copy carries the
        // new content color and a disabled color recomputed from it, and the cache is left
        // unchanged.
        if (PackedColor.equalsRaw(colorState.contentColor, contentColor)) {
            return colorState;
        }
        return ColorState.copy(colorState, 0L, contentColor, PackedColor.withAlpha(AndroidTypefaceLoader.disabledAlpha, contentColor), 5);
    }

    public static Object writeToSink(BufferSinkLike sink, WriteBlock block, ChannelPumpCoroutine continuation) {
        SegmentBuffer segmentBuffer = sink.getWriteBuffer();
        segmentBuffer.getClass();
        Segment segment = segmentBuffer.writableSegment(1);
        byte[] data = segment.data;
        int limit = segment.limit;
        // The ByteBuffer wraps only the free tail of the segment's array, from limit to the end,
        // so the block writes directly into the segment. The bytes written are how far the
        // position moved past limit: for example, limit 10 and a final position of 15 give 5.
        Buffer buffer = ByteBuffer.wrap(data, limit, data.length - limit);
        buffer.getClass();
        block.invoke(buffer);
        int written = buffer.position() - limit;
        // A single written byte is committed without the range check.
        if (written == 1) {
            segment.limit += written;
            segmentBuffer.size += (long) written;
        } else {
            // A count below zero or above the segment's free space means the block moved the
            // position wrongly, and the method throws before changing limit or size.
            if (written < 0 || written > segment.remainingCapacity()) {
                String message = StringBuilders.create("Invalid number of bytes written: ", written, ". Should be in 0..").append(segment.remainingCapacity()).toString();
                throw new IllegalStateException(message.toString());
            }
            if (written != 0) {
                segment.limit += written;
                segmentBuffer.size += (long) written;
            } else if (segment.size() == 0) {
                segmentBuffer.recycleTail();
            }
        }
        // The flush may suspend. COROUTINE_SUSPENDED is passed up unchanged so the caller is
        // resumed later; any other outcome returns Unit.
        Object result = sink.flush(continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
