package unnamed;

public final class ThemeAwareFlags extends fv6 {
    @Override
    public final void b() {
    }

    public ThemeAwareFlags(boolean ignitionNeeded) {
        super(ignitionNeeded);
    }
}
