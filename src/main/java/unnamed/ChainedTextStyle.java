/*
 * Wraps a parent snapshot, or the global snapshot when there is none, so that reads and writes
 * inside it reach both its own observers and the parent's. Almost every state query and update is
 * forwarded to getParentOrGlobal. The setters for id, invalid set and modified set, and the two
 * nested activation hooks, throw as unsupported. Nested snapshots are taken from the parent with
 * merged observers; when inheritsParent is false, they are wrapped in a new instance of this class
 * that owns them and disposes them later.
 */
package unnamed;

public final class ChainedTextStyle extends Snapshot {
    /**
     * Merged read observer handed out by getReadObserver. It starts as the observer the superclass
     * built from the constructor arguments.
     */
    public Function1<Object, Unit> leftCallback;
    public final Snapshot parent;
    public final boolean inheritsParent;
    /**
     * When true, dispose also disposes parent. It is set for the wrappers made in
     * takeNestedMutableSnapshot, which own the snapshot they wrap.
     */
    public final boolean releaseParentOnClose;
    public Function1<Object, Unit> rightCallback;
    /**
     * Thread id taken from ThreadIds.current at construction.
     */
    public final long createdAt;

    public ChainedTextStyle(Snapshot snapshot, Function1<Object, Unit> readObserver, Function1<Object, Unit> writeObserver, boolean inheritsParent, boolean releaseParentOnClose) {
        // The superclass gets id 0 and an empty invalid set. Its observers merge the given ones
        // with the parent's, or with the global snapshot's when the parent has none.
        super(0L, SnapshotContext.EMPTY, Snapshots.mergedReadObserver(readObserver, parentReadObserver(snapshot), inheritsParent), Snapshots.mergedWriteObserver(writeObserver, parentWriteObserver(snapshot)));
        this.parent = snapshot;
        this.inheritsParent = inheritsParent;
        this.releaseParentOnClose = releaseParentOnClose;
        // Copied after super returns, so these fields start out as the merged observers.
        this.leftCallback = this.readObserver;
        this.rightCallback = this.writeObserver;
        this.createdAt = ThreadIds.current();
    }

    // Without a parent, or if it has no observer, the global snapshot's observer is used.
    private static Function1<Object, Unit> parentReadObserver(Snapshot parent) {
        Function1<Object, Unit> observer;
        if (parent == null || (observer = parent.getReadObserverInternal()) == null) {
            observer = Snapshots.globalSnapshot.readObserver;
        }
        return observer;
    }

    /**
     * Same fallback as for reads: the global snapshot's write observer is used when there is no
     * parent or the parent has no write observer.
     */
    private static Function1<Object, Unit> parentWriteObserver(Snapshot parent) {
        Function1<Object, Unit> observer;
        if (parent == null || (observer = parent.getWriteObserver()) == null) {
            observer = Snapshots.globalSnapshot.writeObserver;
        }
        return observer;
    }

    @Override
    public final void setModified(ObjectSet<StateObject> modified) {
        Errors.throwUnsupported();
        throw null;
    }

    @Override
    public final Snapshot takeNestedMutableSnapshot(Function1<Object, Unit> readObserver, Function1<Object, Unit> writeObserver) {
        // The caller's observers are merged with this wrapper's, so a nested snapshot still
        // reports to every observer along the chain.
        Function1<Object, Unit> mergedRead = Snapshots.mergedReadObserver(readObserver, this.leftCallback, true);
        Function1 mergedWrite = Snapshots.mergedWriteObserver(writeObserver, this.rightCallback);
        if (!this.inheritsParent) {
            // Only the write observer goes to the parent here; the new wrapper adds the merged
            // read observer. The wrapper gets releaseParentOnClose true, so disposing it also
            // disposes this nested snapshot.
            Snapshot nested = getParentOrGlobal().takeNestedMutableSnapshot(null, mergedWrite);
            return new ChainedTextStyle(nested, mergedRead, mergedWrite, false, true);
        } else {
            return getParentOrGlobal().takeNestedMutableSnapshot(mergedRead, mergedWrite);
        }
    }

    public final Snapshot getParentOrGlobal() {
        Snapshot current = this.parent;
        return current == null ? Snapshots.globalSnapshot : current;
    }

    @Override
    public final void dispose() {
        // Marks only this wrapper as disposed; the parent is disposed too only when this wrapper
        // owns it.
        this.disposed = true;
        if (this.releaseParentOnClose) {
            Snapshot parent = this.parent;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override
    public final SnapshotContext getInvalid() {
        // Invalid set, id, write count, pending changes, modified set and root all come from the
        // parent or the global snapshot, so this wrapper keeps no snapshot bookkeeping of its own.
        return getParentOrGlobal().getInvalid();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.leftCallback;
    }

    @Override
    public final boolean hasPendingChanges() {
        boolean pending = this.getParentOrGlobal().hasPendingChanges();
        return pending;
    }

    @Override
    public final long getId() {
        long id = this.getParentOrGlobal().getId();
        return id;
    }

    @Override
    public final int getWriteCount() {
        int writeCount = this.getParentOrGlobal().getWriteCount();
        return writeCount;
    }

    @Override
    public final Function1<Object, Unit> getWriteObserver() {
        return this.rightCallback;
    }

    @Override
    public final void nestedActivated() {
        Errors.throwUnsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        Errors.throwUnsupported();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
        getParentOrGlobal().notifyObjectsInitialized();
    }

    @Override
    public final void recordModified(StateObject state) {
        getParentOrGlobal().recordModified(state);
    }

    @Override
    public final void setInvalid(SnapshotContext invalid) {
        Errors.throwUnsupported();
        throw null;
    }

    @Override
    public final void setId(long id) {
        Errors.throwUnsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int writeCount) {
        getParentOrGlobal().setWriteCount(writeCount);
    }

    @Override
    public final ReadonlySnapshot takeNestedSnapshot(Function1<Object, Unit> readObserver) {
        Function1<Object, Unit> mergedRead = Snapshots.mergedReadObserver(readObserver, this.leftCallback, true);
        if (!this.inheritsParent) {
            // Mirrors the mutable case: the parent's read-only snapshot is taken without a read
            // observer, and Snapshots.wrapReadonly wraps it with the merged one.
            return Snapshots.wrapReadonly(this.getParentOrGlobal().takeNestedSnapshot(null), mergedRead, true);
        } else {
            return this.getParentOrGlobal().takeNestedSnapshot(mergedRead);
        }
    }

    @Override
    public final RootSnapshot getRoot() {
        return getParentOrGlobal().getRoot();
    }

    @Override
    public final ObjectSet<StateObject> getModified() {
        return getParentOrGlobal().getModified();
    }

    @Override
    public final Function1<Object, Unit> getReadObserverInternal() {
        return this.leftCallback;
    }
}
