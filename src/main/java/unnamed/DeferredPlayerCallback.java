/*
 * Runnable that, when run, passes the period taken from periodInfo and the listener to G on the
 * player's c_3 field.
 */
package unnamed;

public final class DeferredPlayerCallback implements Runnable {

    public final androidx.media3.exoplayer.j player;
    public final PeriodQueue.Info periodInfo;
    public final SourceEvents.Listener callback;

    @Override
    public final void run() {
        // The period is read when the runnable runs, not when it is built.
        this.player.c_3.G(this.periodInfo.getPeriod(), this.callback);
    }

    public DeferredPlayerCallback(androidx.media3.exoplayer.j player, PeriodQueue.Info periodInfo, SourceEvents.Listener callback) {
        this.player = player;
        this.periodInfo = periodInfo;
        this.callback = callback;
    }
}
