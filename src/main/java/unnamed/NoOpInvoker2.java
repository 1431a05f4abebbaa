package unnamed;

/**
 * The listener is never cast or touched, so any object, even null, is accepted.
 */
public final class NoOpInvoker2 implements ListenerEvents.Event {
   // the event is ignored
   @Override
   public void invoke(Object listener) {
   }
}
