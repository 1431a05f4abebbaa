/*
 * Declares a flow that can be rebuilt with new buffering settings; the static helper fills in
 * defaulted arguments from a bitmask before calling the instance buffer method.
 */
package unnamed;

public interface BufferedFlow<T extends Object> extends Flow<T> {
    public Flow<T> buffer(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);

    public static final class DefaultImpls {
        // Each set bit in mask replaces the matching argument with its default value.
        public static Flow buffer(BufferedFlow flow, CoroutineContext context, int i, BufferOverflow onBufferOverflow, int mask) {
            // For example, mask 5 (bits 1 and 4) resets the context and the overflow policy but
            // keeps the caller's i.
            if ((mask & 1) != 0) {
                context = EmptyContext2.EMPTY;
            }
            if ((mask & 2) != 0) {
                i = -3;
            }
            if ((mask & 4) != 0) {
                onBufferOverflow = BufferOverflow.SUSPEND;
            }
            return flow.buffer(context, i, onBufferOverflow);
        }
    }
}
