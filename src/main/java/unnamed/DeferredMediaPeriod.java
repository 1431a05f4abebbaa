/*
 * Wraps a media period that is created later. Until createPeriod runs, mediaPeriod is null, and a
 * prepare request through s only records the callback. createPeriod asks mediaSource.j for the
 * real period at the pending initial seek position if one is set, and otherwise at
 * preparePositionUs, then prepares it at once if a callback is already registered. Callbacks from
 * the inner period are passed on to the registered callback with this wrapper as the source, and
 * most other calls go straight to mediaPeriod, so they need createPeriod first.
 */
package unnamed;

import java.io.IOException;

public final class DeferredMediaPeriod implements ns5, ns5.a {
    public final tx5.b id;
    public final m22 allocator;
    /**
     * Position the period is prepared at when no initial seek is pending.
     */
    public final long preparePositionUs;
    /**
     * createPeriod dereferences this, so it has to be assigned before that call; nothing in this
     * class assigns it.
     */
    public tx5 mediaSource;
    public ns5 mediaPeriod;
    public ns5.a callback;
    public boolean prepareCalled;
    /**
     * Seek position requested before preparation; -9223372036854775807L marks it as unset, as set
     * in the constructor and restored by q.
     */
    public long pendingInitialSeekPositionUs;

    public DeferredMediaPeriod(
            tx5.b id,
            m22 allocator,
            long preparePositionUs) {

        this.id = id;
        this.allocator = allocator;
        this.preparePositionUs = preparePositionUs;
        pendingInitialSeekPositionUs = -9223372036854775807L;
    }

    /**
     * Passes the inner period's callback on to the registered callback with this wrapper in place
     * of the inner period, so the listener sees only the wrapper; b below does the same.
     */
    @Override
    public void a(ns5 period) {
        ns5.a target = this.callback;
        int i = vua.a_4;
        target.a(this);
    }

    @Override
    public void b(py8 source) {
        ns5 period = (ns5) source;
        py8.a target = this.callback;
        int i = vua.a_4;
        target.b(this);
    }

    /**
     * Like the other pass-through methods below, this dereferences mediaPeriod directly and throws
     * NullPointerException if called before createPeriod.
     */
    @Override
    public long c() {
        py8 period = this.mediaPeriod;
        int i = vua.a_4;
        return period.c();
    }

    @Override
    public boolean d() {
        // Returns false rather than failing while no period exists; p behaves the same way.
        return mediaPeriod != null && mediaPeriod.d();
    }

    @Override
    public long e(long positionUs, pt8 seekParameters) {

        ns5 period = this.mediaPeriod;
        int i = vua.a_4;
        return period.e(positionUs, seekParameters);
    }

    @Override
    public void f() throws IOException {

            // Before createPeriod, the call goes to the media source's b if a source is set, and
            // does nothing otherwise.
            if (mediaPeriod != null) {
                mediaPeriod.f();
            } else {
                var source = this.mediaSource;
                if (source != null) {
                    source.b();
                }

            }
    }

    @Override
    public long g(long positionUs) {
        ns5 period = this.mediaPeriod;
        int i = vua.a_4;
        return period.g(positionUs);
    }

    /**
     * The id argument, not the id field, is passed to mediaSource.j; e.g. with preparePositionUs 0
     * and a pending seek of 5000000, the period is created at 5000000.
     */
    public final void createPeriod(tx5.b id) {
        long preparePosition =
                pendingInitialSeekPositionUs != -9223372036854775807L
                        ? pendingInitialSeekPositionUs
                        : preparePositionUs;
        tx5 source = this.mediaSource;

        mediaPeriod = source.j(id, allocator, preparePosition);
        // If s already ran, the new period is prepared at once at the same position with this
        // wrapper as its callback; otherwise preparation waits for s.
        if (callback != null) {
            ns5 mediaPeriod = this.mediaPeriod;

            mediaPeriod.s(this, preparePosition);
        }
    }

    @Override
    public long i() {
        ns5 period = this.mediaPeriod;
        int i = vua.a_4;
        return period.i();
    }

    @Override
    public dea j() {
        ns5 period = this.mediaPeriod;
        int i = vua.a_4;
        return period.j();
    }

    @Override
    public long k() {
        py8 period = this.mediaPeriod;
        int i = vua.a_4;
        return period.k();
    }

    @Override
    public void m(long positionUs, boolean flag) {
        ns5 period = this.mediaPeriod;
        int i = vua.a_4;
        period.m(positionUs, flag);
    }

    @Override
    public void n(long positionUs) {
        py8 period = this.mediaPeriod;
        int i = vua.a_4;
        period.n(positionUs);
    }

    @Override
    public boolean p(androidx.media3.exoplayer.i loadingInfo) {
        return mediaPeriod != null && mediaPeriod.p(loadingInfo);
    }

    @Override
    public long q(
            z43[] selections,
            boolean[] selectionFlags,
            ri8[] items,
            boolean[] itemFlags,
            long positionUs) {
        // A recorded seek replaces the position only when the caller asks for the original prepare
        // position; e.g. with preparePositionUs 0 and pending 5000000, positionUs 0 becomes
        // 5000000, while positionUs 2000000 passes through unchanged.
        long unadjustedStartPositionUs =
                pendingInitialSeekPositionUs != -9223372036854775807L
                        && positionUs == preparePositionUs
                        ? pendingInitialSeekPositionUs
                        : positionUs;
        // The pending seek is cleared in either case, so it is applied at most once.
        pendingInitialSeekPositionUs = -9223372036854775807L;

        ns5 period = this.mediaPeriod;
        int i = vua.a_4;
        return period.q(selections, selectionFlags, items, itemFlags, unadjustedStartPositionUs);
    }

    @Override
    public void s(ns5.a callback, long positionUs) {
        // The callback is stored even when no period exists yet, so createPeriod can prepare
        // later; if the period exists, it is prepared now at the pending seek position or at
        // preparePositionUs.
        this.callback = callback;

        if (mediaPeriod != null) {
            var prepare = pendingInitialSeekPositionUs;
            long preparePosition =
                    prepare != -9223372036854775807L
                            ? prepare
                            : preparePositionUs;
            mediaPeriod.s(this, preparePosition);
        }
    }
}
