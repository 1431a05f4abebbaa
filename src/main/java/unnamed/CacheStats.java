/*
 * Keeps running image-cache and bitmap statistics on a dedicated HandlerThread. A StatsHandler on
 * that thread's looper receives messages whose what is one of five codes and updates the public
 * counters, totals and running averages. Senders must put the size in arg1 for decode and
 * transform results, and as a Long in obj for downloads. snapshot copies the LRU cache's max size
 * and current size, plus every counter, into a tl9 stamped with the current time in milliseconds.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.LruCache;

public final class CacheStats {

    /**
     * Name given to the background thread on which every stats message is handled.
     */
    private static final String CACHE_THREAD_PREFIX = "Picasso-Stats";

    /**
     * Values of Message.what that StatsHandler understands; any other value reaches its default
     * branch.
     */
    private static final int CACHE_HIT = 0;
    private static final int CACHE_MISS = 1;
    private static final int BITMAP_DECODE_FINISHED = 2;
    private static final int BITMAP_TRANSFORMED_FINISHED = 3;
    private static final int BITMAP_DOWNLOAD_FINISHED = 4;

    public long cacheHits;
    public long cacheMisses;
    public long totalDownloadSize;
    public long totalOriginalBitmapSize;
    public long totalTransformedBitmapSize;
    /**
     * Each average is recomputed with integer division after every sample, so it truncates: a
     * total of 1000 over 3 samples gives 333.
     */
    public long averageDownloadSize;
    public long averageOriginalBitmapSize;
    public long averageTransformedBitmapSize;
    public int downloadCount;
    public int originalBitmapCount;
    public int transformedBitmapCount;

    public final ri5 cache;
    public final StatsHandler handler;

    public CacheStats(ri5 cache) {
        this.cache = cache;
        // Priority 10 is the value of Android's Process.THREAD_PRIORITY_BACKGROUND.
        HandlerThread statsThread = new HandlerThread(CACHE_THREAD_PREFIX, 10);
        statsThread.start();
        // getLooper waits until the started thread has prepared its looper, so start must come
        // first.
        Looper looper = statsThread.getLooper();
        Handler looperHandler = new yua(looper);
        // Posts one empty message to a yua handler on the same looper, delivered after one second.
        looperHandler.sendMessageDelayed(looperHandler.obtainMessage(), 1000L);
        // Both handlers share one looper, so their messages are processed one at a time on the
        // same thread.
        handler = new StatsHandler(statsThread.getLooper(), this);
    }

    /**
     * Cache size figures come live from the LruCache held in cache.a, while the counters are
     * whatever values the stats thread has written so far.
     */
    public final tl9 snapshot() {
        LruCache lruCache = cache.a;
        return new tl9(
                lruCache.maxSize(), lruCache.size(), cacheHits, cacheMisses, totalDownloadSize,
                totalOriginalBitmapSize, totalTransformedBitmapSize, averageDownloadSize,
                averageOriginalBitmapSize, averageTransformedBitmapSize, downloadCount, originalBitmapCount,
                transformedBitmapCount, System.currentTimeMillis());
    }

    public static final class StatsHandler extends Handler {
        public final CacheStats stats;

        public StatsHandler(Looper looper, CacheStats stats) {
            super(looper);
            this.stats = stats;
        }

        @Override public final void handleMessage(final Message msg) {
            switch (msg.what) {
                case CACHE_HIT:
                    stats.cacheHits++;
                    break;
                case CACHE_MISS:
                    stats.cacheMisses++;
                    break;
                case BITMAP_DECODE_FINISHED: {
                    // Counting the sample before dividing keeps the divisor at least 1; after
                    // sizes 100 and 250 the average is 175.
                    int size = msg.arg1;
                    stats.originalBitmapCount++;
                    stats.totalOriginalBitmapSize += size;
                    stats.averageOriginalBitmapSize =
                            stats.totalOriginalBitmapSize / stats.originalBitmapCount;
                    break;
                }
                case BITMAP_TRANSFORMED_FINISHED: {
                    int size = msg.arg1;
                    stats.transformedBitmapCount++;
                    stats.totalTransformedBitmapSize += size;
                    stats.averageTransformedBitmapSize =
                            stats.totalTransformedBitmapSize / stats.transformedBitmapCount;
                    break;
                }
                case BITMAP_DOWNLOAD_FINISHED:
                    // The download size arrives boxed in obj and is unboxed as a long, so obj must
                    // be a Long for this message.
                    long size = (Long) msg.obj;
                    stats.downloadCount++;
                    stats.totalDownloadSize += size;
                    stats.averageDownloadSize = stats.totalDownloadSize / stats.downloadCount;
                    break;
                default:
                    // An unknown code is not thrown here; the AssertionError is posted to qc7.h
                    // and thrown when that handler runs the Runnable.
                    qc7.h.post(new Runnable() {
                        @Override public void run() {
                            throw new AssertionError("Unhandled stats message." + msg.what);
                        }
                    });
            }
        }
    }
}
