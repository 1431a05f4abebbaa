/*
 * Composable content that remembers one cb1 across recompositions and passes it with a fixed
 * resource id to l14.a.
 */
package unnamed;

public final class ErrorBannerContent implements nr3 {
    @Override
    public final Object m(Object composerObj, Object changed) {
      qd1 composer = (qd1) composerObj;
      int intValue = (Integer) changed;
      if (composer.D(intValue & 1, (intValue & 3) != 2)) {
        Object remembered = composer.g();
        // qd1.a.a marks an empty slot, so cb1 is created and stored only on the first pass.
        if (remembered == qd1.a.a) {
          remembered = new cb1();
          composer.F(remembered);
        }
        l14.a(2132017704, (xq3) remembered, null, composer, 48, 4);
      } else {
        composer.x();
      }
      return gra.a;
    }
}
