/*
 * Static helpers that read or skip bytes held in a buffered source's buffer.
 */
package unnamed;

public final class BufferUtils {
    public static final int BUFFER_MIN = 0;

    static {
        new BufferDefaults();
    }

    /**
     * Skips only what is buffered after the request: j = 100 with 40 bytes buffered skips and
     * returns 40.
     */
    public static final long requestAndSkip(BufferedSource source, long j) {
        source.request(j);
        long min = Math.min(j, source.getBuffer().size);
        source.getBuffer().skip(min);
        return min;
    }

    public static final long getBufferSize(BufferedSource source) {
        return source.getBuffer().size;
    }
}
