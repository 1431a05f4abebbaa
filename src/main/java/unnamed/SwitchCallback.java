package unnamed;

/**
 * Unboxes the argument, which throws on null, and stores it in state's c when state is set.
 * Returns gra.a.
 */
public final class SwitchCallback implements zq3 {
    public sr7 state;

    @Override
    public final Object invoke(Object value) {
        boolean z = ((Boolean) value).booleanValue();
        sr7 sr7Var = state;
        if (sr7Var != null) {
            sr7Var.c = z;
        }
        return gra.a;
    }
}
