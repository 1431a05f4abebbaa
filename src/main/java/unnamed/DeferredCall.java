/*
 * Captures a target and an argument, so that a later no-argument invoke calls E on the target with
 * that argument.
 */
package unnamed;

public final class DeferredCall implements xq3 {
    public final fw0 fragment;
    public final Object argument;

    public DeferredCall(fw0 fragment, Object argument) {
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        this.fragment.E(this.argument);
        return gra.a;
    }
}
