/*
 * Reads a property by casting the stored receiver to ValueHolder and returning its value.
 */
package unnamed;

public final class DelegatedPropertyGetter extends PropertyGetterBase {
   public DelegatedPropertyGetter(Object receiver, Class owner, String name, String signature, int x) {
      super(receiver, owner, name, signature, x);
   }

   @Override
   public final Object get() {
      return ((ValueHolder) this.receiver).getValue();
   }
}
