/*
 * Singleton function reference that adapts createSegment to a two-argument call, building a
 * channel segment that follows a given previous segment.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends FunctionReferenceBase implements Function2
{
    public static final CreateSegmentFunction INSTANCE;
    
    public CreateSegmentFunction(final int arity, final Class ownerType, final String name, final String signature, final int flags) {
        super(arity, ownerType, name, signature, flags);
    }
    
    static {
        INSTANCE = new CreateSegmentFunction(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument may be any Number; its long value becomes the new segment's first
        // constructor argument, and the previous segment's channel is carried over, with
        // requireNonNull throwing if it is null.
        final long longValue = ((Number)o).longValue();
        final ChannelSegment previous = (ChannelSegment)o2;
        final ChannelSegment<Object> sharedSegment = ChannelSegments.sharedSegment;
        return new ChannelSegment<>(longValue, previous, Objects.requireNonNull(previous.channel), 0);
    }
}
