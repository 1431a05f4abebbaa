/*
 * Resumption point for a suspended checkFullMatch call of ByteChannelScanner: r stores the
 * incoming result, sets the top bit of resultState and calls c on the stored sm0 again, passing
 * this object.
 */
package unnamed;

@x02(c = "io.ktor.utils.io.ByteChannelScanner", f = "ByteChannelScanner.kt", l = {124, 142}, m = "checkFullMatch", v = 1)
public final class CheckFullMatchContinuation extends fq1 {

    public CheckFullMatchContinuation(sm0 compiledPlayerView, fq1 completion) {
        super(completion);
        this.compiledPlayerView = compiledPlayerView;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        resultState |= 0x80000000;
        return compiledPlayerView.c(this);
    }

    public Object result;
    public int resultState;
    public final sm0 compiledPlayerView;
}
