/*
 * Defers one call of the DASH media source's z() method to whichever thread or handler runs this
 * Runnable.
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DashRefreshTask implements Runnable {

    public final DashMediaSource dashMediaSource;

    public DashRefreshTask(DashMediaSource dashMediaSource) {
        this.dashMediaSource = dashMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.dashMediaSource.z();
    }
}
