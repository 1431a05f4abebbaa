/*
 * Captures width, color and content for a fixed padding box and draws it when invoked as a
 * composable function, returning Unit.
 */
package unnamed;

public final class WidthColorContent implements Function2 {
    public final ComposeKey content;
    public final long color;
    public final float width;

    public WidthColorContent(float width, int paddingBox, long color, ComposeKey content) {
        this.content = content;
        this.width = width;
        this.color = color;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composer, Object changedArg) {
        ActionEvent event = (ActionEvent) composer;
        ((Integer) changedArg).getClass();
        // The incoming changed value is ignored, and spreadBits always receives 1.
        int changed = UnitDensity.spreadBits(1);
        PaddingBoxes.fixedPaddingBox(this.width, changed, this.color, event, this.content);
        return Unit.INSTANCE;
    }
}
