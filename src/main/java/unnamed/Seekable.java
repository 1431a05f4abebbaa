/*
 * Contract for a seekable item with a timestamp, a size, an end flag and a settable offset, plus a
 * listener that receives the item on each update.
 */
package unnamed;

public interface Seekable {

    long getTimestamp();

    boolean canRead(androidx.media3.exoplayer.i player);

    void setOffset(long timestamp);

    boolean isEnded();

    long getSize();

    interface Listener<T extends Seekable> {
        void onUpdate(T seekable);
    }
}
