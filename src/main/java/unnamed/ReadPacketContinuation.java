/*
 * Holds the state of a suspended readPacket call: the channel, an index and a packet builder. When
 * r runs, it stores the resumed value, sets the sign bit of resultFlags, and calls hn0.f again
 * with this continuation.
 */
package unnamed;

@x02(c = "io.ktor.utils.io.ByteReadChannelOperationsKt", f = "ByteReadChannelOperations.kt", l = 368, m = "readPacket", v = 1)
public final class ReadPacketContinuation extends fq1 {
    public vm0 channel;
    public int index;
    public dk0 packetBuilder;
    public Object resultValue;
    public int resultFlags;

    public ReadPacketContinuation(cq1 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.resultValue = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return hn0.f(null, 0, this);
    }
}
