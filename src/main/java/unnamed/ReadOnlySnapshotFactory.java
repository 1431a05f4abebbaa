/*
 * Called with SnapshotIds, it reserves the next global id under Snapshots.lock and builds a
 * ReadOnlySnapshot from those ids and the stored observer.
 */
package unnamed;

/**
 * Creates a read-only snapshot with the next snapshot id.
 */
public final class ReadOnlySnapshotFactory implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        SnapshotIds snapshotIds = (SnapshotIds) p1;
        long nextId;
        synchronized (Snapshots.lock) {
            // Incrementing inside the lock gives each locked call its own id.
            nextId = Snapshots.nextSnapshotId++;
        }
        return new ReadOnlySnapshot(nextId, snapshotIds, observer);
    }

    public ReadOnlySnapshotFactory(Function1<Object, Unit> function1) {
        observer = function1;
    }

    public final Function1<Object, Unit> observer;
}
