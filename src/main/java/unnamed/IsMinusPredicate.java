package unnamed;

public final class IsMinusPredicate implements zq3 {
    @Override
    public final Object invoke(Object charObj) {
      // A null argument throws here.
      char c = ((Character)charObj).charValue();
      return c == '-';
    }
}
