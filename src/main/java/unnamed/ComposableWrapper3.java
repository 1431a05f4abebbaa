/*
 * Composable lambda that renders ContentContainer with its stored modifier and content. It ignores
 * the passed-in changed value, spreads its own changedFlags with bit 0 forced on through
 * UnitDensity.spreadBits, and always returns Unit.INSTANCE.
 */
package unnamed;

public final class ComposableWrapper3 implements Function2 {

    public final Modifier2 modifier;
    public final ca1 content;
    public final int changedFlags;

    public ComposableWrapper3(Modifier2 modifier2, ca1 composableLambda, int changedFlags) {
        this.modifier = modifier2;
        this.content = composableLambda;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int spreadBits = UnitDensity.spreadBits(this.changedFlags | 1);
        ContentContainer.render(this.modifier, this.content, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
