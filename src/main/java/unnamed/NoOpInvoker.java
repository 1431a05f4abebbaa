/*
 * Function that casts its argument to Scene and returns Unit.
 */
package unnamed;

public final class NoOpInvoker implements Function1 {
   @Override
   public final Object invoke(Object scene) {
      ((Scene) scene).getClass();
      return Unit.INSTANCE;
   }
}
