/*
 * Reads an input stream fully into one byte array. It fills a growing series of chunk buffers held
 * in a deque and then joins them with concatChunks. The static block builds a discard-all output
 * stream whose write methods only check their arguments.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public final class ByteStreams {
    static {
        // Null output stream that discards everything written to it
        new OutputStream() {
            @Override
            public final String toString() {
                return "ByteStreams.nullOutputStream()";
            }

            @Override
            public final void write(byte[] bytes, int offset, int length) {
                // getClass forces a NullPointerException for a null array before the range check
                // runs.
                bytes.getClass();
                IndexChecks.checkPositionIndexes(offset, length + offset, bytes.length);
            }

            @Override
            public final void write(byte[] bytes) {
                bytes.getClass();
            }

            @Override
            public final void write(int value) {
            }
        };
    }

    /**
     * Joins the chunks in order into an array of exactly totalLength bytes. When the first chunk
     * is longer than that, as with a 128-byte chunk holding 50 read bytes, copyOf truncates it and
     * the loop does not run.
     */
    public static byte[] concatChunks(ArrayDeque chunks, int totalLength) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte first[] = (byte[]) chunks.remove();
        if (first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        byte[] result = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte chunk[] = (byte[]) chunks.remove();
            int copyLength = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, copyLength);
            remaining -= copyLength;
        }
        return result;
    }

    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        inputStream.getClass();
        ArrayDeque chunks = new ArrayDeque(20);
        // Integer.highestOneBit(0) is 0, so the first chunk is 128 bytes. The growth step then
        // gives 512, 2048 and 8192, after which each chunk doubles.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        while (totalRead < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] buffer = new byte[chunkSize];
            chunks.add(buffer);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(buffer, offset, chunkSize - offset);
                if (read == -1) {
                    return concatChunks(chunks, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            // Grow the next chunk, computing in long and clamping to int
            bufferSize = NumberCasts.saturatedCast((long) bufferSize * (bufferSize < 4096 ? 4 : 2));
        }
        // Reaching the cap ends the loop; one more read tells a stream of exactly that size from a
        // larger one.
        if (inputStream.read() == -1) {
            return concatChunks(chunks, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
