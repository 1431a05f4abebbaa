/*
 * Builds a WritableSnapshot from the SnapshotIds passed in, giving it the next global snapshot id
 * and the stored read and write observers.
 */
package unnamed;

public final class NestedSnapshotFactory implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        SnapshotIds snapshotIds = (SnapshotIds) p1;
        long nextId;
        synchronized (Snapshots.lock) {
            // The id is read and incremented under Snapshots.lock, so calls that take the lock in
            // turn get distinct ids.
            nextId = Snapshots.nextSnapshotId++;
        }

        Function1<Object, Unit> function1 = this.readObserver;
        Function1<Object, Unit> function12 = this.writeObserver;

        return new WritableSnapshot(nextId, snapshotIds, function1, function12);
    }

    public NestedSnapshotFactory(Function1<Object, Unit> function1, Function1<Object, Unit> function12) {
        this.readObserver = function1;
        this.writeObserver = function12;
    }

    public final Function1<Object, Unit> readObserver;

    public final Function1<Object, Unit> writeObserver;
}
