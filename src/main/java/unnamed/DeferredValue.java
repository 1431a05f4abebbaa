/*
 * Produces a value on demand through one of two branches chosen by kind, casting the shared state
 * to match the branch.
 */
package unnamed;

public final class DeferredValue implements Function0 {

    public final Object state;
    public final int kind;

    public DeferredValue(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object state = this.state;

        // Kind 0 reads state as an ny9 and returns fy9.a of it when its flag n is set, else ox9.b.
        // Any other kind asks the source's resolver about the tunnelingDeviceMatcher rule.
        switch (kind) {
            case 0:
                z36.c m = (ny9) state;
                return m.n ? fy9.a(m) : ox9.b;
            default:
                SettingsSource source = (SettingsSource) state;
                PlayerConfigResolver resolver = source.resolver;

                source.settings.getClass();

                return resolver.hasMatchingRule("tunnelingDeviceMatcher", mv2.a);

        }

    }
}
