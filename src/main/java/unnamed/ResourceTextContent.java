/*
 * Composable lambda that draws the arrow-back icon, labeled with a string resource and tinted with
 * the theme's iconTint. The low two bits of the second argument carry change flags; when the
 * composer decides the group can be skipped, it jumps to the group end instead.
 */
package unnamed;

public final class ResourceTextContent implements Function2
{
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UiComposer composer = (UiComposer)o;
        final int intValue = (int)o2;
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            IconComposables.icon(ArrowBackIcon.getVector(), StringResources.get(2132020873, composer), null, ((ThemeColors)composer.consume(ThemeLocals.colors)).iconTint, composer, 0, 4);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
