/*
 * Composable content lambda that either renders a Spacer, whose modifier comes from g.d with 8.0f,
 * or calls composer.x, depending on composer.D.
 */
package unnamed;

public final class ComposableSpacerLambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        layoutScope.getClass();
        // The second argument is false only when bit 4 is set and bit 0 is clear: 16 gives false,
        // while 17 or 0 give true.
        if (composer.D(intValue & 1, (intValue & 17) != 16)) {
            Spacer.render(composer, androidx.compose.foundation.layout.g.d(ComposeKey.ModifierCompanion.INSTANCE, 8.0f));
        } else {
            composer.x();
        }
        return Unit.INSTANCE;
    }
}
