/*
 * Listener event that only casts the listener to AnalyticsCallback.
 */
package unnamed;

public final class NoOpEvent implements ListenerSet.Event {
   @Override
   public final void invoke(Object listener) {
      ((AnalyticsCallback) listener).getClass();
   }
}
