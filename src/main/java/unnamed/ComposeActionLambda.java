/*
 * Composable lambda that calls ButtonHelper.CaptionText with spreadBits(7), the composer, the
 * stored modifier and the tag; the constructor's int and invoke's int argument are both ignored.
 */
package unnamed;

public final class ComposeActionLambda implements Function2 {
    public final ComposeKey modifier;
    public final String tag;

    public ComposeActionLambda(int i, ComposeKey composeKey, String str) {
        this.modifier = composeKey;
        this.tag = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ButtonHelper.CaptionText(UnitDensity.spreadBits(7), composer, this.modifier, this.tag);
        return Unit.INSTANCE;
    }
}
