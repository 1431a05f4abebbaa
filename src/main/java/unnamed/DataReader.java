/*
 * Declares one read into a byte array, taking two int bounds, that may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface DataReader {
    int read(byte[] bArr, int i, int i2) throws IOException;
}
