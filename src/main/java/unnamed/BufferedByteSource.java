/*
 * Declares a buffered reading interface that is both a Source and a java.nio ReadableByteChannel.
 * Its methods cover reading fixed-size numbers, byte strings, byte arrays and strings in UTF-8 or
 * a given charset, searching for bytes or byte strings, matching Options, and peeking. buffer and
 * inputStream expose the buffered data in other forms. Every method except buffer, peek and
 * inputStream declares IOException, so callers must handle failures of the underlying source
 * there.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * A readable source backed by a buffer.
 */
public interface BufferedByteSource extends Source, ReadableByteChannel {
   boolean rangeEquals(long offset, ByteString bytes) throws IOException;

   String readString(Charset charset) throws IOException;

   Buffer buffer();

   boolean exhausted() throws IOException;

   void require(long byteCount) throws IOException;

   ByteString readByteString(long byteCount) throws IOException;

   ByteString readAllByteString() throws IOException;

   long indexOfByteString(ByteString bytes) throws IOException;

   /**
    * Takes the start index before the byte string, the reverse of the parameter order in
    * rangeEquals.
    */
   long indexOfByteStringFrom(long fromIndex, ByteString bytes) throws IOException;

   byte[] readByteArray() throws IOException;

   void readTo(Buffer sink, long byteCount) throws IOException;

   String readUtf8Line() throws IOException;

   int select(Options options) throws IOException;

   /**
    * Searches only within the range from fromIndex to toIndex.
    */
   long indexOfByte(byte value, long fromIndex, long toIndex) throws IOException;

   long readDecimalLong() throws IOException;

   String readUtf8(long byteCount) throws IOException;

   /**
    * Returns the concrete RealBufferedByteSource type rather than this interface.
    */
   RealBufferedByteSource peek();

   long readAllTo(BufferedSink sink) throws IOException;

   byte readByte() throws IOException;

   void readFully(byte[] sink) throws IOException;

   int readInt() throws IOException;

   long readLong() throws IOException;

   short readShort() throws IOException;

   boolean request(long byteCount) throws IOException;

   void skip(long byteCount) throws IOException;

   long readHexadecimalUnsignedLong() throws IOException;

   InputStream inputStream();
}
