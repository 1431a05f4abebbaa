/*
 * Listener event that forwards its event type, window index and real-time timestamp to a
 * PlaybackEventListener's onEvent. The constructor's fourth long argument is not stored.
 */
package unnamed;

public final class TimedEventInvoker implements ListenerEvents.Event {
   public final PlaybackEventListener.Type eventType;
   public final int windowIndex;
   public final long realtimeMs;

   public TimedEventInvoker(PlaybackEventListener.Type eventType, int windowIndex, long realtimeMs, long ignored) {
      this.eventType = eventType;
      this.windowIndex = windowIndex;
      this.realtimeMs = realtimeMs;
   }

   @Override
   public final void invoke(Object listener) {
      long realtimeMs = this.realtimeMs;
      ((PlaybackEventListener) listener).onEvent(this.eventType, this.windowIndex, realtimeMs);
   }
}
