/*
 * A zero-argument function whose shared instance returns boxed false on every call.
 */
package unnamed;

public final class AlwaysFalse extends BaseFunction0 implements Function0 {
   public static final AlwaysFalse INSTANCE = new AlwaysFalse(0);

   @Override
   public final Object invoke() {
      return false;
   }

   public AlwaysFalse(int arity) {
      super(arity);
   }
}
