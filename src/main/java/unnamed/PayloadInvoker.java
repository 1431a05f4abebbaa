/*
 * Listener event that delivers the stored payload through onPayload; the listener passed in must
 * be a PlaybackPlayer.PlayerListener, or the cast fails.
 */
package unnamed;

public final class PayloadInvoker implements ListenerEvents.Event {
   public final Payload payload;

   public PayloadInvoker(Payload payload) {
      this.payload = payload;
   }

   @Override
   public final void invoke(Object listener) {
      Payload payload = this.payload;
      ((PlaybackPlayer.PlayerListener) listener).onPayload(payload);
   }
}
