/*
 * Coroutine frame for skipIfFound: L$0 and L$1 keep values across suspension points. r stores the
 * resumed result, sets the label's top bit, and calls hn0.j again with this frame.
 */
package unnamed;

@x02(c = "io.ktor.utils.io.ByteReadChannelOperationsKt", f = "ByteReadChannelOperations.kt", l = {598, 599}, m = "skipIfFound", v = 1)
public final class SkipIfFoundContinuation extends fq1 {
    public vm0 L$0;
    public nn0 L$1;
    public Object result;
    public int label;

    public SkipIfFoundContinuation(cq1 completion) {
        super(completion);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return hn0.j(null, null, this);
    }
}
