/*
 * Runnable that, when run, hands the exception captured at construction to a handler reached
 * through the dispatcher's listener.
 */
package unnamed;

public final class ErrorDispatcher implements Runnable {

    public final AudioEventDispatcher dispatcher;
    public final Exception error;

    public ErrorDispatcher(AudioEventDispatcher dispatcher, Exception error) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.e.b listener = this.dispatcher.listener;
        int sdkInt = AudioUtil.sdkInt;
        listener.this$0.r.U(this.error);
    }
}
