/*
 * Declares a packet consumer that can be reset, fed through startPacket, consume and finishPacket,
 * and asked to create its tracks.
 */
package unnamed;

public interface ExtractorOutputSink {
    void reset();

    void startPacket(int i, long j);

    void consume(PacketBuffer data) throws StreamParseException;

    void finishPacket();

    void createTracks(OutputProvider output, ResultWriter.IdGenerator trackIdGenerator);
}
