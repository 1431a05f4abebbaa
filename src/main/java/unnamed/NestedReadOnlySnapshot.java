/*
 * Read-only snapshot nested under a parent. Creating one calls the parent's nestedActivated and
 * disposing it calls nestedDeactivated, so the two stay paired. It rejects writes, has no write
 * observer, and refuses nesting on itself; further nested snapshots are created as siblings
 * attached to the same parent.
 */
package unnamed;

public final class NestedReadOnlySnapshot extends SetNotification {
    public final Function1<Object, Unit> readObserver;
    public final SetNotification parent;

    public NestedReadOnlySnapshot(long id, SnapshotContext snapshotContext, Function1<Object, Unit> function1, SetNotification setNotification) {
        super(id, snapshotContext);
        this.readObserver = function1;
        this.parent = setNotification;
        setNotification.nestedActivated();
    }

    @Override // unnamed.SetNotification
    public final void dispose() {
        // The disposed check makes a second dispose a no-op, so the parent is deactivated at most
        // once.
        if (!this.disposed) {
            long currentId = this.id;
            SetNotification setNotification = this.parent;
            // When this snapshot's id equals the parent's, closeSnapshot is skipped.
            if (currentId != setNotification.getId()) {
                closeSnapshot();
            }
            setNotification.nestedDeactivated();
            super.dispose();
        }
    }

    @Override // unnamed.SetNotification
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override // unnamed.SetNotification
    public final boolean isReadOnly() {
        return true;
    }

    @Override // unnamed.SetNotification
    public final Function1<Object, Unit> getWriteObserver() {
        return null;
    }

    @Override // unnamed.SetNotification
    public final void nestedActivated() {
        Preconditions.throwUnsupported();
        throw null;
    }

    @Override // unnamed.SetNotification
    public final void nestedDeactivated() {
        Preconditions.throwUnsupported();
        throw null;
    }

    @Override // unnamed.SetNotification
    public final void notifyObjectsInitialized() {
    }

    @Override // unnamed.SetNotification
    public final void recordModified(StateHolder4 stateHolder) {
        GlobalSnapshotState globalState = Snapshots.GLOBAL_STATE;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override // unnamed.SetNotification
    public final SetNotification takeNestedSnapshot(Function1 function1) {
        // The new snapshot keeps this id and invalid set, and combines the given read observer
        // with this one through Snapshots.mergeObservers.
        return new NestedReadOnlySnapshot(this.id, this.invalid, Snapshots.mergeObservers(function1, this.readObserver, true), this.parent);
    }
}
