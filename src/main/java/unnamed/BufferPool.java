/*
 * Keeps a linked stack of reusable BufferSegment objects for each shard and picks the shard from
 * the calling thread's id. obtain pops a segment or allocates a new one, and recycle pushes a
 * detached segment back. Both briefly swap the shard head to SENTINEL as a lock. A caller that
 * finds SENTINEL already there allocates, or drops its segment, instead of waiting. The head
 * segment's limit holds the shard's pooled byte total, counted as 8192 per segment and capped at
 * 65536.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A collection of unused segments, sharded by thread.
 */
public final class BufferPool {
    public static final BufferSegment SENTINEL;
    /**
     * Always a power of two, so masking the thread id with SHARD_COUNT - 1 selects a shard. With 4
     * processors, 7 becomes 4, and thread id 5 maps to shard 1.
     */
    public static final int SHARD_COUNT;
    public static final AtomicReference<BufferSegment>[] shards;

    public static final void recycle(BufferSegment segment) {
        // Only a segment with no links may enter the pool. A linked segment goes to the failure
        // path instead.
        if (!(segment.next == null && segment.prev == null)) {
            ExecutorComponent.fail("Failed requirement.");
            return;
        }
        if (segment.shared) return;
        long id = Thread.currentThread().getId();
        id &= SHARD_COUNT - 1;
        AtomicReference<BufferSegment> segmentSharedArray = BufferPool.shards[(int) id];
        BufferSegment segment1 = segmentSharedArray.getAndSet(SENTINEL);
        int byteCount = 0;
        // Another thread currently holds this shard, so the segment is dropped instead of waiting.
        if (segment1 == SENTINEL) return;
        if (segment1 != null) byteCount = segment1.limit;
        // Once the chain already accounts for 65536 bytes, which is eight segments, the old head
        // is put back unchanged and the segment is discarded.
        if (byteCount >= 65536) {
            segmentSharedArray.set(segment1);
            return;
        }
        segment.next = segment1;
        segment.pos = 0;
        // In the pool, limit holds the running total. An empty shard gives 8192, and a shard
        // holding one segment gives 16384.
        segment.limit = byteCount + 8192;
        segmentSharedArray.set(segment);
    }

    static {
        SENTINEL = new BufferSegment(new byte[0], 0, 0, false, false);
        SHARD_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        shards = new AtomicReference[SHARD_COUNT];
        for (int i = 0; i < SHARD_COUNT; i++) {
            shards[i] = new AtomicReference<>();
        }
    }

    public static final BufferSegment obtain() {
        long id = Thread.currentThread().getId();
        id &= SHARD_COUNT - 1;
        AtomicReference<BufferSegment> segmentSharedArray = shards[(int) id];
        BufferSegment segment1 = segmentSharedArray.getAndSet(SENTINEL);
        if (segment1 == SENTINEL) {
            // We didn't acquire the shared next reference. Allocate rather than wait.
            return new BufferSegment();
        }

        if (segment1 == null) {
            // We acquired the next reference, but no next segment was available.
            segmentSharedArray.set(null);
            return new BufferSegment();
        }

        // Take the next segment off the chain.
        segmentSharedArray.set(segment1.next);
        segment1.next = null;
        // Resets limit from the pooled byte total to an empty data length before handing the
        // segment out.
        segment1.limit = 0;
        return segment1;
    }
}
