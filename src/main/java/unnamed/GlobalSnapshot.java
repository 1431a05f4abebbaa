/*
 * Represents the global snapshot, which cannot be applied or host nested activation. Each nested
 * snapshot, writable or read-only, is instead created by advancing the global snapshot with a
 * factory wrapped in a DispatchingFunction. The factory builds the new snapshot from the
 * SnapshotIds handed to it.
 */
package unnamed;

/**
 * Snapshot that cannot be applied directly; nested snapshots are created by
 * advancing the global snapshot.
 */
public final class GlobalSnapshot extends WritableSnapshot {
    @Override
    public final void dispose() {
        // closeLocked runs only while Snapshots.lock is held, so disposal cannot interleave with
        // other locked snapshot work.
        synchronized (Snapshots.lock) {
            closeLocked();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final WritableSnapshot createNestedMutable(Function1<Object, Unit> readObserver, Function1<Object, Unit> writeObserver) {
        NestedSnapshotFactory factory = new NestedSnapshotFactory(readObserver, writeObserver);
        // The value of advanceGlobalSnapshot is cast to WritableSnapshot, matching what
        // NestedSnapshotFactory builds.
        return (WritableSnapshot) Snapshots.advanceGlobalSnapshot(new DispatchingFunction(2, factory));
    }

    @Override
    public final void nestedActivated() {
        // Nested activation is unsupported here. The throw null after Failures.fail keeps the
        // method from returning normally.
        Failures.fail();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        Failures.fail();
        throw null;
    }

    @Override
    public final void notifyInitialized() {
        // Initialization advances the global snapshot with a no-op function, so the advance itself
        // happens without building anything.
        Snapshots.advanceGlobalSnapshot(Snapshots.NO_OP);
    }

    @Override
    public final SnapshotBase createNestedReadOnly(Function1<Object, Unit> observer) {
        ReadOnlySnapshotFactory factory = new ReadOnlySnapshotFactory(observer);
        return (ReadOnlySnapshot) Snapshots.advanceGlobalSnapshot(new DispatchingFunction(2, factory));
    }

    @Override
    public final ApplyResult applyChanges() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalSnapshot(long j, SnapshotIds snapshotIds, Function1 function1, Function1 function12) {
        super(j, snapshotIds, function1, function12);
    }
}
