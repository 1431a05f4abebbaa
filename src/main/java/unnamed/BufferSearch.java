/*
 * Looks for bytes in a g58 source between fromIndex and toIndex, returning the index that d.a
 * reports or -1. Each round searches the data already held in source.b, then reads up to 8192 more
 * bytes through source.a and raises fromIndex to at least nextFromIndex. Reaching the end of input
 * ends the search with -1. When source.c is set, it calls wd.b with "closed" and returns 0 without
 * searching.
 */
package unnamed;

import java.io.IOException;

/**
 * Searches for a subslice of bytes within a source.
 */
public final class BufferSearch {

    public static final Object LOCK = new Object();

    public static final long findInBuffer(g58 source, mn0 bytes, int byteCount, long fromIndex, long toIndex) throws IOException {
        ak0 buf = source.b;
        long bytesSize = bytes.f();
        long count = byteCount;
        r.b(bytesSize, 0L, count);
        if (!source.c) {
            while (true) {
                long result = d.a(source.b, bytes, fromIndex, toIndex, byteCount);
                if (result != -1L) {
                    return result;
                }
                long bufferSize = buf.b;
                // With 100 bytes buffered and count 4, nextFromIndex is 97, so a toIndex of 97 or
                // less returns -1 without reading more.
                long nextFromIndex = bufferSize - count + 1L;
                if (nextFromIndex >= toIndex) {
                    return -1L;
                }

                if (bufferSize >= toIndex) {
                    // Initial subpattern bytes to search
                    int iStart = (int) Math.max(1L, bufferSize - toIndex + 1L);

                    // Last subpattern byte to search
                    int iEnd = (int) Math.min(count, buf.b - fromIndex + 1L) - 1;

                    if (iStart > iEnd) {
                        return -1L;
                    }

                    for (; !buf.j(iEnd, bytes, buf.b - iEnd); iEnd--) {
                        if (iEnd == iStart) {
                            return -1L;
                        }
                    }
                }

                if (source.a.read(buf, 8192L) == -1L) {
                    break;
                }

                fromIndex = Math.max(fromIndex, nextFromIndex);
            }

            return -1L;
        }
        wd.b("closed");
        return 0L;
    }
}
