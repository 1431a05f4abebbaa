/*
 * Continuation for CountedByteReadChannel.awaitContent. On each resumption it stores the delivered
 * result, sets the top bit of label and calls awaitContent(0, this) again, handing itself back as
 * the continuation.
 */
package unnamed;

@DebugMetadata(c = "io.ktor.utils.io.CountedByteReadChannel", f = "CountedByteReadChannel.kt", l = {48}, m = "awaitContent", v = 1)
public final class AwaitContentContinuation extends Continuation2 {
    public final CountedByteReadChannel channel;
    public Object result;
    public int label;

    public AwaitContentContinuation(CountedByteReadChannel countedByteReadChannel, Continuation2 continuation2) {
        super(continuation2);
        this.channel = countedByteReadChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.channel.awaitContent(0, this);
    }
}
