/*
 * Listener event that calls onSeekProcessed. evaluate runs a predicate on a modifier element and
 * unboxes its Boolean result.
 */
package unnamed;

public final class SeekProcessedListener implements EventListenerSet.Event {
   public static boolean evaluate(Modifier2.ModifierElement element, Function1 predicate) {
      return ((Boolean) predicate.invoke(element)).booleanValue();
   }

   @Override
   public void invoke(Object listener) {
      ((PlaybackPlayer.EventListener) listener).onSeekProcessed();
   }
}
