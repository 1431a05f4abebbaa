/*
 * Declares a buffered byte sink that is also a writable NIO channel. Every write method except
 * writeAll returns a BufferedSink, so writes can be chained in one expression.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends ByteSink, WritableByteChannel {
    BufferedSink writeUtf8(String string) throws IOException;

    SinkBuffer E();

    BufferedSink J0(ByteSequence byteString) throws IOException;

    BufferedSink L0(long v) throws IOException;

    BufferedSink O(int beginIndex, String string, int endIndex) throws IOException;

    BufferedSink P(int value) throws IOException;

    /**
     * Unlike the chained writes, this reports a count as a long instead of returning the sink.
     */
    long writeAll(ByteSource source) throws IOException;

    @Override
    void flush() throws IOException;

    BufferedSink i0() throws IOException;

    BufferedSink s1(long v) throws IOException;

    BufferedSink write(byte[] source) throws IOException;

    /**
     * Writes byteCount bytes of source, starting at index offset.
     */
    BufferedSink write(byte[] source, int offset, int byteCount) throws IOException;

    BufferedSink writeByte(int b) throws IOException;

    BufferedSink writeInt(int i) throws IOException;

    BufferedSink writeShort(int s) throws IOException;
}
