/*
 * A child snapshot scope that forwards policy, time mark, flushing, state attachment and
 * completion to its parent, or to the global scope when there is no parent. It keeps its own read
 * mapper, merged at construction from the given function and the parent's or global mapper.
 * dispose marks this scope disposed and disposes the parent only when cancelParent is set. The
 * send and receive failure hooks are unsupported.
 */
package unnamed;

public final class DeferredChildScope extends SnapshotScope {
    public final SnapshotScope parent;
    public final boolean inheritMapper;
    public final boolean cancelParent;
    public Function1<Object, Unit> mapper;
    public final long createdAtMillis;

    public DeferredChildScope(SnapshotScope parent, Function1<Object, Unit> function1, boolean inheritMapper, boolean cancelParent) {
        super(0L, SnapshotContext.EMPTY);
        SnapshotMarker marker = SnapshotKt.marker;
        this.parent = parent;
        this.inheritMapper = inheritMapper;
        this.cancelParent = cancelParent;
        Function1<Object, Unit> parentMapper;
        // Falls back to the global scope's read mapper when there is no parent or the parent has
        // no mapper.
        if (parent == null || (parentMapper = parent.getMapper()) == null) {
            parentMapper = SnapshotKt.globalScope.readMapper;
        }
        this.mapper = SnapshotKt.mergeMappers(function1, parentMapper, inheritMapper);
        // Records the creation time once; nothing in this class reads it again.
        this.createdAtMillis = CommonKt.currentTimeMillis();
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // Disposal reaches upward only when cancelParent is true and a real parent exists. The
        // global fallback is never disposed here.
        if (this.cancelParent) {
            SnapshotScope scope = this.parent;
            if (scope != null) {
                scope.dispose();
                return;
            }
        }
    }

    public final SnapshotScope getDelegate() {
        SnapshotScope scope = this.parent;
        return scope == null ? SnapshotKt.globalScope : scope;
    }

    @Override
    public final SnapshotContext getPolicy() {
        return getDelegate().getPolicy();
    }

    @Override
    public final Function1 getMapper() {
        return this.mapper;
    }

    /**
     * No origin mapper is reported, even though this scope holds its own merged mapper.
     */
    @Override
    public final Function1<Object, Unit> getOriginMapper() {
        return null;
    }

    @Override
    public final long getTimeMark() {
        return getDelegate().getTimeMark();
    }

    @Override
    public final void flushDelegate() {
        getDelegate().flushDelegate();
    }

    @Override
    public final void attachDelegate(TrackedState state) {
        getDelegate().attachDelegate(state);
    }

    @Override
    public final SnapshotScope withMapper(Function1<Object, Unit> function1) {
        // Merges the new mapper with this scope's mapper. When inheritMapper is false, the merged
        // mapper goes to a fresh nested scope built on the delegate with no mapper; otherwise the
        // delegate takes it directly.
        Function1<Object, Unit> merged = SnapshotKt.mergeMappers(function1, this.mapper, true);
        if (!this.inheritMapper) {
            return SnapshotKt.createNested(getDelegate().withMapper(null), merged, true);
        }
        return getDelegate().withMapper(merged);
    }

    /**
     * Both failure hooks call unsupported and never return normally.
     */
    @Override
    public final void failSend() {
        RuntimeChecks.unsupported();
        throw null;
    }

    @Override
    public final void failReceive() {
        RuntimeChecks.unsupported();
        throw null;
    }

    @Override
    public final boolean isCompleted() {
        return getDelegate().isCompleted();
    }
}
