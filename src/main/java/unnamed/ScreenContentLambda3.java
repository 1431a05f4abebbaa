package unnamed;

/**
 * Holds every argument of one ScreenContent.show call and replays it when invoked with an
 * ActionEvent and an Integer. The Integer is only checked for null, by getClass, before the call.
 */
public final class ScreenContentLambda3 implements Callback2 {
    public final ComposeKey key;
    public final ModifierChain modifierChain;
    public final ScrollOffsets scrollOffsets;
    public final Callbacks callbacks;
    public final boolean enabled;
    public final Theme theme;
    public final ComposeModifier.Colors colors;
    public final Shapes.Shape shape;
    public final Callback1 content;
    public final int changedFlags;
    public final int changedFlagsHigh;

    /**
     * The parameters come in a different order from the fields, but each value is stored
     * unchanged.
     */
    public ScreenContentLambda3(int changedFlags, int changedFlagsHigh, ComposeModifier.Colors colors, Shapes.Shape shape, Callbacks callbacks, Callback1 content, ModifierChain modifierChain, ComposeKey key, Theme theme, ScrollOffsets scrollOffsets, boolean enabled) {
        this.key = key;
        this.modifierChain = modifierChain;
        this.scrollOffsets = scrollOffsets;
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.theme = theme;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionEvent actionEvent = (ActionEvent) obj;
        ((Integer) obj2).getClass();
        // The low changed flag gets bit 1 set before UnitDensity.spreadBits, while the high flags
        // are spread unchanged; the received ActionEvent is passed in place of any stored event.
        ScreenContent.show(UnitDensity.spreadBits(this.changedFlags | 1), UnitDensity.spreadBits(this.changedFlagsHigh), this.colors, this.shape, actionEvent, this.callbacks, this.content, this.modifierChain, this.key, this.theme, this.scrollOffsets, this.enabled);
        return VoidResult.INSTANCE;
    }
}
