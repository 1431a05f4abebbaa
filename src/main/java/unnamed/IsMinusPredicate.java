package unnamed;

import kotlin.jvm.functions.Function1;

public final class IsMinusPredicate implements Function1 {
    @Override
    public final Object invoke(Object charObj) {
      // A null argument throws here.
      char c = ((Character)charObj).charValue();
      return c == '-';
    }
}
