/*
 * Hands decoder counter updates to a listener by posting a DispatcherTask to a handler; with no
 * handler the update is dropped.
 */
package unnamed;

import android.os.Handler;

public final class EventDispatcher {

    public final Handler handler;
    public final RendererEvents.EventListener listener;

    public EventDispatcher(Handler handler, RendererEvents.EventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public final void postEvent(final DecoderCounters decoderCounters) {
        // Taking the counters' lock publishes their latest values to the handler thread.
        synchronized (decoderCounters) {}
        Handler handler = this.handler;
        // The lock above is taken even when the update is then dropped.
        if (handler == null) {
            return;
        }

        // The task runs later on the handler's thread, not on the thread that calls postEvent.
        handler.post(new DispatcherTask(0, this, decoderCounters));
    }
}
