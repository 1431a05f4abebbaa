/*
 * A no-argument function whose every invoke returns ConstantHolder.VALUE.
 */
package unnamed;

public final class ConstantInvoker implements Function0 {
   @Override
   public final Object invoke() {
      return ConstantHolder.VALUE;
   }
}
