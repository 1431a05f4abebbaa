/*
 * Provides a composition local for RippleConfig and a modifier that attaches a
 * RippleConfigModifier carrying a given config.
 */
package unnamed;

public final class RippleConfigKt
{
    public static final DelegatingStore<RippleConfig> LocalRippleConfig;

    static {
        LocalRippleConfig = new DelegatingStore<>(new RippleConfigKt_LocalRippleConfig_1());
    }

    public static final Modifier2 withRippleConfig(final Modifier2 modifier, final RippleConfig config) {
        // composed defers building the element until composition, so the remember below runs in
        // the caller's composition.
        return ComposedModifierKt.composed(modifier, NotComposedPredicate.INSTANCE, new TernaryFunction() {
            @Override
            public final Object invoke(final Object o, final Object o2, final Object o3) {
                final Modifier2 receiver = (Modifier2)o;
                final Composer composer = (Composer)o2;
                ((Number)o3).intValue();
                composer.startReplaceGroup(-1415685722);
                final RippleConfig ebb1 = config;
                final boolean changed = composer.changed(ebb1);
                Object remembered = composer.rememberedValue();
                // A new modifier is made only when the config changed or nothing is remembered
                // yet; otherwise the remembered instance is reused across recompositions.
                if (changed || remembered == Composer.Companion.Empty) {
                    remembered = new RippleConfigModifier(ebb1);
                    composer.updateRememberedValue(remembered);
                }
                final RippleConfigModifier il = (RippleConfigModifier)remembered;
                composer.endReplaceGroup();
                return il;
            }
        });
    }
}
