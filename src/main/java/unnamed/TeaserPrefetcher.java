/*
 * Schedules a prefetch for the item at a given index, using the view model's current state and
 * config. If the config has no request factory, it returns NoOpPrefetch. Otherwise it builds a
 * request whose deadline comes from the state's nanos. A PrefetchQueue target receives the request
 * at the front when scrolling is reversed and through enqueue otherwise. Any other target receives
 * it through schedule. The request is then returned.
 */
package unnamed;

public final class TeaserPrefetcher {
    public final PrefetchViewModel viewModel;

    public TeaserPrefetcher(PrefetchViewModel prefetchViewModel) {
        this.viewModel = prefetchViewModel;
    }

    public final PrefetchConfig.PrefetchRequest schedulePrefetch(int i) {
        Snapshot.Companion companion = Snapshot.Companion;
        Snapshot current = companion.getCurrentThreadSnapshot();
        Function1<Object, Unit> readObserver = current != null ? current.getReadObserver() : null;
        Snapshot enter = companion.makeCurrentNonObservable(current);
        PrefetchState prefetchState;
        // Reads the state without registering a snapshot read.
        try {
            prefetchState = (PrefetchState) this.viewModel.stateFlow.getValue();
        } finally {
            // The finally block restores the previous snapshot and read observer even if getValue
            // throws.
            companion.restoreNonObservable(current, enter, readObserver);
        }
        PrefetchConfig config = this.viewModel.config;
        long nanos = prefetchState.nanos;
        boolean reverseScrolling = this.viewModel.reverseScrolling;
        PrefetchCallback prefetchCallback = new PrefetchCallback();
        RequestFactory requests = config.requests;
        // With no request factory nothing is scheduled, and the shared NoOpPrefetch instance is
        // returned.
        if (requests == null) {
            return NoOpPrefetch.INSTANCE;
        }
        PrefetchTarget target = requests.target;
        PrefetchQueue prefetchQueue = null;
        // The instanceof result is kept so that the request is given the queue only when the
        // target is one, and null otherwise.
        boolean z = target instanceof PrefetchQueue;
        if (z) {
            prefetchQueue = (PrefetchQueue) target;
        }
        RequestFactory.Request request = requests.new Request(i, config.slots, prefetchQueue, prefetchCallback);
        request.deadline = new PrefetchDeadline(nanos);
        if (z) {
            PrefetchQueue prefetchQueue2 = (PrefetchQueue) target;
            // When scrolling is reversed, enqueueFirst places the request ahead of requests
            // already queued.
            if (reverseScrolling) {
                prefetchQueue2.enqueueFirst(request);
            } else {
                prefetchQueue2.enqueue(request);
            }
        } else {
            target.schedule(request);
        }
        // After scheduling, the index is recorded under a fixed tracing label.
        PrefetchTracing.record("compose:lazy:schedule_prefetch:index", i);
        return request;
    }
}
