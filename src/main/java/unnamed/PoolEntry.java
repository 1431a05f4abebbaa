/*
 * Pool entry that returns itself to its pool on recycle: it clears its state and owner under the
 * pool lock and wakes one thread when any are waiting.
 */
package unnamed;

public final class PoolEntry extends PoolItem {
    public final EntryPool pool;

    public PoolEntry(EntryPool entryPool) {
        super();
        this.pool = entryPool;
    }

    @Override
    public final void recycle() {
        EntryPool entryPool = this.pool;
        synchronized (entryPool.lock) {
            this.state = 0;
            this.owner = null;
            // Pushes at index and then increments it, so the entries array must have room.
            entryPool.entries[entryPool.index++] = this;
            if (!entryPool.waiting.isEmpty() && entryPool.index > 0) {
                entryPool.lock.notify();
            }
        }
    }
}
