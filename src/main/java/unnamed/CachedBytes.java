package unnamed;

import java.lang.ref.WeakReference;

/**
 * A {@link BaseBytes} instance which lazily calculates the actual content and stores it in a {@link
 * WeakReference} for later retrival.
 */
public abstract class CachedBytes extends BaseBytes {
    /**
     * Shared reference to nothing, so the first getBytes call always computes.
     */
    public static final WeakReference<byte[]> EMPTY_REF =
            new WeakReference<byte[]>(null);

    public WeakReference<byte[]> cachedRef;

    @Override
    public final byte[] getBytes() {
        // Locking on this stops concurrent callers from computing at the same time. After the
        // collector clears the array, the next call computes it again.
        synchronized (this) {
            byte[] bytes = cachedRef.get();
            if (bytes == null) {
                bytes = computeBytes();
                cachedRef = new WeakReference<byte[]>(bytes);
            }
            return bytes;
        }
    }

    public abstract byte[] computeBytes();

    public CachedBytes(byte[] bytes) {
        super(bytes);
        cachedRef = EMPTY_REF;
    }
}
