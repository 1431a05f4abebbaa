/*
 * Abstracts a source that reads into a slice of a byte array given by offset and length, and may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ByteReader {
    int read(byte[] b, int off, int len) throws IOException;
}
