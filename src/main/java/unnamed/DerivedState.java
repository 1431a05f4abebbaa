/*
 * Caches a value computed from other snapshot state, one record per snapshot. getValue reports the
 * read, then asks recalculate for the readable record; recalculate either confirms the cached
 * result or reruns the calculation while recording the states it reads. A record is valid when its
 * stamped snapshot id and write count match. When they differ, it is still valid if a hash over
 * its direct dependencies' records, made by computeDependencyHash, matches the stored one. Record
 * fields shared across threads are read and written under SnapshotKt.lock. Registered
 * SnapshotParticipant observers are started before, and stopped after, every pass over
 * dependencies or the calculation.
 */
package unnamed;

public final class DerivedState<T> extends StateObject implements DerivedStateHolder<T> {
    /**
     * Produces the value; it runs inside SetNotification.Companion.runWith, which is given a
     * DerivedStateUpdater that fills a fresh dependency map.
     */
    public final Function0<T> calculation;
    public final SnapshotMutationPolicy<T> policy;
    /**
     * Head of this object's record chain; createState hands it out and remove replaces it.
     */
    public DerivedStateRecord<T> state;

    public DerivedState(Function0<? extends T> calculation, SnapshotMutationPolicy<T> policy) {
        this.calculation = (Function0<T>) calculation;
        this.policy = policy;
        // The first record starts with the UNSET result, so isValid rejects it and the first read
        // always runs the calculation.
        this.state = new DerivedStateRecord<>(SnapshotKt.currentSnapshot().getId());
    }

    /**
     * Returns a record with an up-to-date result for the given snapshot. A valid record is
     * returned unchanged; if notifyObservers is set, the snapshot's read observer is first told
     * about every stored dependency. An invalid record causes calc to be rerun, and its result and
     * dependencies are stored.
     */
    public final DerivedStateRecord<T> recalculate(DerivedStateRecord<T> record, SetNotification snapshot, boolean notifyObservers, Function0<? extends T> calc) {
        DerivedStateRecord<T> currentRecord = record;
        boolean valid = record.isValid(this, snapshot);
        if (valid) {
            if (notifyObservers) {
                MutableVector<SnapshotParticipant> observers = SnapshotThreads.observers();
                Object[] objArr = observers.content;
                int size = observers.size;
                for (int i = 0; i < size; i++) {
                    ((SnapshotParticipant) objArr[i]).start();
                }
                try {
                    ScatterMap dependencies = record.dependencies;
                    ThreadLocalHolder<NestingCounter> threadLocalHolder = SnapshotThreadLocals.nestingCounters;
                    NestingCounter nestingCounter = threadLocalHolder.get();
                    if (nestingCounter == null) {
                        nestingCounter = new NestingCounter(0);
                        threadLocalHolder.set(nestingCounter);
                    }
                    // Each dependency is replayed with the counter raised by its stored nesting,
                    // so the read observer sees it at the depth it had during the calculation. The
                    // outer depth is restored afterwards.
                    int depth = nestingCounter.depth;
                    Object[] keys = dependencies.keys;
                    int[] values = dependencies.values;
                    long[] metadata = dependencies.controlWords;
                    int lastMetadataIndex = metadata.length - 2;
                    if (lastMetadataIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Skips groups in which every slot is empty or deleted.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // slots is 8 for each group before the last and 7 for the last
                                // one, after which the loop ends. For example, with
                                // lastMetadataIndex 2, groups 0 and 1 check 8 slots each and group
                                // 2 checks 7.
                                int slots = 8 - (~(group - lastMetadataIndex) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A slot is occupied when its control byte is below 0x80.
                                    if ((word & 0xffL) < 128L) {
                                        // Slot index is group times 8 plus the slot position, so
                                        // group 2, slot 3 reads keys[19] and values[19].
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int nesting = values[index];
                                        MergeableStateHolder dependency = (MergeableStateHolder) key;
                                        nestingCounter.depth = depth + nesting;
                                        Function1<Object, Unit> readObserver = snapshot.getReadObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(dependency);
                                        }
                                    }
                                    // Shifting brings the next slot's control byte into the low
                                    // byte that the test above checks.
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastMetadataIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    nestingCounter.depth = depth;
                } finally {
                    // Observers are stopped in finally, so they are stopped even when a read
                    // observer throws.
                    Object[] stopArr = observers.content;
                    int stopSize = observers.size;
                    for (int i2 = 0; i2 < stopSize; i2++) {
                        ((SnapshotParticipant) stopArr[i2]).stop();
                    }
                }
            }
            return currentRecord;
        }
        // Recalculation path: a new dependency map is filled while calc runs.
        ScatterMap dependencies = new ScatterMap(null);
        ThreadLocalHolder<NestingCounter> threadLocalHolder = SnapshotThreadLocals.nestingCounters;
        NestingCounter nestingCounter = threadLocalHolder.get();
        if (nestingCounter == null) {
            nestingCounter = new NestingCounter(0);
            threadLocalHolder.set(nestingCounter);
        }
        int depth = nestingCounter.depth;
        MutableVector<SnapshotParticipant> observers2 = SnapshotThreads.observers();
        Object[] objArr2 = observers2.content;
        int size2 = observers2.size;
        for (int i4 = 0; i4 < size2; i4++) {
            ((SnapshotParticipant) objArr2[i4]).start();
        }
        // The depth is raised by one for the calculation. The updater gets the counter, the new
        // map and the outer depth, and the outer depth is put back once calc returns.
        int i5 = depth + 1;
        Object result;
        try {
            nestingCounter.depth = i5;
            SetNotification.Companion companion = SetNotification.companion;
            DerivedStateUpdater keyInfo = new DerivedStateUpdater(this, nestingCounter, dependencies, depth);
            companion.getClass();
            result = SetNotification.Companion.runWith(calc, keyInfo);
            nestingCounter.depth = depth;
        } finally {
            Object[] iArr = observers2.content;
            int size3 = observers2.size;
            for (int i6 = 0; i6 < size3; i6++) {
                ((SnapshotParticipant) iArr[i6]).stop();
            }
        }
        Object lock2 = SnapshotKt.lock;
        // Under the lock, a result that the policy finds equivalent to the previous one keeps the
        // existing record and result and refreshes only its dependencies and hash. Otherwise a
        // writable record for the current snapshot takes the new result. With no policy, or with a
        // previous result still UNSET, the new result is always written.
        synchronized (lock2) {
            SetNotification.companion.getClass();
            SetNotification currentSnapshot = SnapshotKt.currentSnapshot();
            Object previousResult = record.result;
            SnapshotMutationPolicy<T> currentPolicy;
            if (previousResult != DerivedStateRecord.UNSET && (currentPolicy = this.policy) != null && currentPolicy.equivalent((T) result, (T) previousResult)) {
                record.dependencies = dependencies;
                record.resultHash = record.computeDependencyHash(this, currentSnapshot);
            } else {
                currentRecord = (DerivedStateRecord<T>) SnapshotKt.writableRecord(this.state, this, currentSnapshot);
                currentRecord.dependencies = dependencies;
                currentRecord.resultHash = currentRecord.computeDependencyHash(this, currentSnapshot);
                currentRecord.result = result;
            }
        }
        NestingCounter nestingCounter3 = SnapshotThreadLocals.nestingCounters.get();
        // Only when the depth is back at 0, meaning no outer calculation is running, does the
        // snapshot notify its writes and the record get stamped with the current id and write
        // count. That stamp lets the next isValid skip the hash check.
        if (nestingCounter3 != null && nestingCounter3.depth == 0) {
            SnapshotKt.currentSnapshot().notifyWrites();
            synchronized (lock2) {
                SetNotification snapshot5 = SnapshotKt.currentSnapshot();
                currentRecord.validSnapshotId = snapshot5.getId();
                currentRecord.validWriteCount = snapshot5.getWriteCount();
            }
            return currentRecord;
        }
        return currentRecord;
    }

    @Override
    public final SnapshotMutationPolicy<T> getPolicy() {
        return this.policy;
    }

    @Override
    public final StateRecord createState() {
        return this.state;
    }

    @Override
    public final T getValue() {
        SetNotification.companion.getClass();
        Function1<Object, Unit> readObserver = SnapshotKt.currentSnapshot().getReadObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        SetNotification current = SnapshotKt.currentSnapshot();
        return (T) recalculate(SnapshotKt.readableRecord(this.state, current), current, true, this.calculation).result;
    }

    @Override
    public final String toString() {
        DerivedStateRecord state = SnapshotKt.firstRecord(this.state);
        StringBuilder sb = new StringBuilder("DerivedState(value=");
        DerivedStateRecord stateRecord = SnapshotKt.firstRecord(this.state);
        SetNotification.companion.getClass();
        return sb.append(stateRecord.isValid(this, SnapshotKt.currentSnapshot()) ? String.valueOf(stateRecord.result) : "<Not calculated>").append(")@")
                .append(hashCode()).toString();
    }

    @Override
    public final DerivedStateRecord getCurrentRecord() {
        SetNotification.companion.getClass();
        SetNotification current = SnapshotKt.currentSnapshot();
        return recalculate(SnapshotKt.readableRecord(this.state, current), current, false, this.calculation);
    }

    @Override
    public final void remove(StateRecord value) {
        value.getClass();
        this.state = (DerivedStateRecord) value;
    }

    /**
     * One snapshot's cached computation: the result, the states read to produce it together with
     * their nesting, a hash of those states' records, and the snapshot id and write count at which
     * it was last confirmed valid.
     */
    public static final class DerivedStateRecord<T> extends StateRecord {
        /**
         * Marks a record with no result yet; it is compared by identity.
         */
        public static final Object UNSET = new Object();
        public long validSnapshotId;
        public int validWriteCount;
        public int resultHash;
        public ScatterMap dependencies;
        public Object result;

        public DerivedStateRecord(long snapshotId) {
            super(snapshotId);
            ScatterMap scatterMap2 = ScatterMaps.EMPTY;
            scatterMap2.getClass();
            this.dependencies = scatterMap2;
            this.result = UNSET;
        }

        @Override
        public final void assign(StateRecord value) {
            value.getClass();
            DerivedStateRecord value2 = (DerivedStateRecord) value;
            this.dependencies = value2.dependencies;
            this.result = value2.result;
            this.resultHash = value2.resultHash;
        }

        @Override
        public final StateRecord newRecord() {
            long id = SnapshotKt.currentSnapshot().getId();
            return new DerivedStateRecord<>(id);
        }

        @Override
        public final StateRecord newRecord(long snapshotId) {
            return new DerivedStateRecord<>(snapshotId);
        }

        /**
         * Valid means a result exists and either the stamp matches the snapshot, or the dependency
         * hash still equals resultHash. For example, a record stamped at snapshot 5 with write
         * count 2 and read at count 3 recomputes the hash; if the hash matches, the stamp moves to
         * count 3 and true is returned.
         */
        public final boolean isValid(DerivedState derivedState, SetNotification snapshot) {
            boolean valid;
            boolean changed;
            Object object = SnapshotKt.lock;
            synchronized (object) {
                valid = true;
                // The stamp is read under the lock because recalculate and this method write it
                // under the same lock.
                changed = this.validSnapshotId != snapshot.getId() || this.validWriteCount != snapshot.getWriteCount();
            }
            if (this.result == UNSET || changed && this.resultHash != computeDependencyHash(derivedState, snapshot)) {
                valid = false;
            }
            if (valid && changed) {
                synchronized (object) {
                    validSnapshotId = snapshot.getId();
                    validWriteCount = snapshot.getWriteCount();
                }
                return valid;
            }
            return valid;
        }

        /**
         * Starts at 7 and folds in, for each dependency with nesting 1, the currently readable
         * record's identity hash and snapshot id. Derived dependencies are recalculated first,
         * without notifying observers. An empty map gives 7.
         */
        public final int computeDependencyHash(DerivedState derivedState, SetNotification snapshot) {
            ScatterMap dependencies;
            // Only the map reference is taken under the lock; the iteration below runs outside it.
            synchronized (SnapshotKt.lock) {
                dependencies = this.dependencies;
            }
            if (dependencies.size != 0) {
                MutableVector<SnapshotParticipant> observers = SnapshotThreads.observers();
                Object[] objArr = observers.content;
                int size = observers.size;
                for (int i = 0; i < size; i++) {
                    ((SnapshotParticipant) objArr[i]).start();
                }
                int result;
                try {
                    Object[] keys = dependencies.keys;
                    int[] values = dependencies.values;
                    long[] metadata = dependencies.controlWords;
                    int lastMetadataIndex = metadata.length - 2;
                    result = 7;
                    if (lastMetadataIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Skips groups in which every slot is empty or deleted.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastMetadataIndex) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int nesting = values[index];
                                        MergeableStateHolder dependency = (MergeableStateHolder) key;
                                        // Only direct dependencies contribute to the hash.
                                        if (nesting == 1) {
                                            StateRecord dependencyRecord;
                                            if (dependency instanceof DerivedState) {
                                                DerivedState derived = (DerivedState) dependency;
                                                DerivedStateRecord readable = SnapshotKt.readableRecord(derived.state, snapshot);
                                                Function0 derivedCalculation = derived.calculation;
                                                dependencyRecord = derived.recalculate(readable, snapshot, false, derivedCalculation);
                                            } else {
                                                dependencyRecord = SnapshotKt.readableRecord(dependency.createState(), snapshot);
                                            }
                                            // For one dependency whose record has identity hash h
                                            // and snapshotId 4, the result is (7*31 + h)*31 + 4.
                                            // The id's two 32-bit halves are XORed as
                                            // Long.hashCode does.
                                            int partial = (result * 31 + System.identityHashCode(dependencyRecord)) * 31;
                                            long recordId = dependencyRecord.snapshotId;
                                            result = partial + (int) (recordId ^ recordId >>> 32);
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastMetadataIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                } finally {
                    Object[] stopArr = observers.content;
                    int stopSize = observers.size;
                    for (int i1 = 0; i1 < stopSize; i1++) {
                        ((SnapshotParticipant) stopArr[i1]).stop();
                    }
                }
                return result;
            }
            return 7;
        }
    }
}
