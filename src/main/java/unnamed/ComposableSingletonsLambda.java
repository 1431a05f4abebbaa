/*
 * A composable body with no content: it returns Unit, and skips the group only in the case tested
 * below.
 */
package unnamed;

public final class ComposableSingletonsLambda implements Function3 {
   public static final ComposableSingletonsLambda instance = new ComposableSingletonsLambda();

   @Override
   public final Object invoke(Object scope, Object composer, Object flag) {
      ContentScope contentScope = (ContentScope)scope;
      ActionEvent snapshot = (ActionEvent)composer;
      int integer = ((Number)flag).intValue();
      // Flag 16 gives 16 & 17 = 16 and may skip, while flag 17 gives 17 and never does.
      if ((integer & 17) == 16 && snapshot.canSkip()) {
         snapshot.skipGroup();
      }

      return Unit.INSTANCE;
   }
}
