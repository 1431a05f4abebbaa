/*
 * Re-runs the consentItem composable with the arguments captured at construction. The composer
 * calls invoke with itself and an int that is ignored.
 */
package unnamed;

public final class ComposableInvocation extends BaseFunction0 implements Function2 {
    public final ConsentManager state;
    public final boolean enabled;
    public final ItemStyle style;
    public final Integer key;
    public final ItemColors colors;
    public final Function0<Unit> onClick;
    /**
     * This is the caller's original flag set; invoke forces its lowest bit on before spreading the
     * flags.
     */
    public final int changed;

    public ComposableInvocation(ConsentManager consentManager, boolean z, ItemStyle style, Integer num, ItemColors colors, Function0 function0, int i) {
        super(2);
        this.state = consentManager;
        this.enabled = z;
        this.style = style;
        this.key = num;
        this.colors = colors;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Example: captured flags 4 become 5 before spreading. The flags passed in at call time
        // are not used.
        int flags = UnitDensity.spreadBits(this.changed | 1);
        CommonKt.consentItem(this.state, this.enabled, this.style, this.key, this.colors, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
