/*
 * Defers drawing a briefing header with a fixed modifier and text until a composer invokes it.
 */
package unnamed;

public final class ComposeTextRenderer implements Function2 {
    public final ComposeKey modifier;
    public final String text;

    public ComposeTextRenderer(int flags, ComposeKey composeKey, String text) {
        this.modifier = composeKey;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The incoming flags only have to be a non-null Integer; the header always receives
        // updateChangedFlags(49).
        BriefingComposables.drawBriefingHeader(UnitDensity.updateChangedFlags(49), (ActionEvent) composerArg, this.modifier, this.text);
        return Unit.INSTANCE;
    }
}
