/*
 * Holds a call's arguments so collapsingMediaBar can be run again with exactly the same values
 * when the composer invokes this with a Composer.
 */
package unnamed;

public final class ScopedCallback2 implements Function2 {
    public final String $content;
    public final int $$changed;
    public final int $$default;
    public final Function0 $imageOnClick;
    public final Modifier $modifier;
    public final Function1 $playerClicked;
    public final long $preSelection;

    public ScopedCallback2(String str, Function0 function0, long j, Function1 function1, Modifier modifier, int i, int i2) {
        this.$content = str;
        this.$imageOnClick = function0;
        this.$preSelection = j;
        this.$playerClicked = function1;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets the low bit of the stored changed mask before updateChangedFlags adjusts
        // it. $$default is passed through unchanged.
        int changed = RecomposeScopeImpl.updateChangedFlags(this.$$changed | 1);
        CollapsingMediaBarKt.collapsingMediaBar(this.$content, this.$imageOnClick, this.$preSelection, this.$playerClicked, this.$modifier, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
