/*
 * Stores the arguments for a call to androidx.compose.material3.a.a and replays them whenever it
 * is invoked. The composer comes from the first invoke argument, the second argument is ignored,
 * and Unit is returned.
 */
package unnamed;

public final class ComposeLambdaWrapper implements Function2 {
    public final boolean value;
    public final Function1 onValueChange;
    public final ComposeKey modifier;
    public final boolean enabled;
    public final ControlColors colors;
    public final int changed;
    public final int defaultFlags;

    public ComposeLambdaWrapper(boolean value, Function1 onValueChange, ComposeKey modifier, boolean enabled, ControlColors colors, int changed, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerHandle composer = (ComposerHandle) o;
        // changed is ORed with 1 before UnitDensity.spreadBits, so bit 0 is set on every replayed
        // call. defaultFlags is passed through unchanged.
        androidx.compose.material3.a.a(this.value, this.onValueChange, this.modifier, this.enabled, this.colors, composer, UnitDensity.spreadBits(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
