package unnamed;

/**
 * Returns true when the given jr7's i field is anything but 2, and throws ClassCastException for
 * other types.
 */
public final class NotCancelledPredicate implements zq3 {
    @Override
    public final Object invoke(Object obj) {
        return !(((jr7) obj).i == 2);
    }
}
