/*
 * Lifecycle observer that acts only on ON_CREATE. It first unregisters itself from the source's
 * lifecycle and then runs the owner's action, so the action runs at most once. Any other event is
 * reported through StateErrors.fail.
 */
package unnamed;

public final class CreateOnceObserver implements StateObserver {
   public final OnCreateAction owner;

   public CreateOnceObserver(OnCreateAction owner) {
      this.owner = owner;
   }

   @Override
   public final void onStateChanged(PlayerConfig source, LifecycleState.Event event) {
      if (event == LifecycleState.Event.ON_CREATE) {
         source.getLifecycle().removeObserver(this);
         owner.perform();
         return;
      }
      StateErrors.fail("Next event must be ON_CREATE, it was ", event);
   }
}
