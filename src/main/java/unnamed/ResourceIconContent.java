/*
 * Composable content that shows a fixed icon and label at iconSize with a click handler built from
 * state. The ResourceIconAction handler is remembered and rebuilt only when state changes or no
 * value is stored yet. The scope argument is only null-checked.
 */
package unnamed;

public final class ResourceIconContent implements Function3 {
    public final float iconSize;
    public final ContentState state;

    public ResourceIconContent(float iconSize, ContentState state) {
        this.iconSize = iconSize;
        this.state = state;
    }

    @Override
    public final Object invoke(Object contentScope, Object composer, Object number) {
        ContentScope scope = (ContentScope) contentScope;
        ActionEvent actionEvent = (ActionEvent) composer;
        ((Number) number).intValue();
        scope.getClass();
        ContentState state = this.state;
        boolean shouldUpdate = actionEvent.changed(state);
        Object rememberedValue = actionEvent.rememberedValue();
        // Empty marks a slot never written, so the first composition always creates the handler.
        if (shouldUpdate || rememberedValue == ActionEvent.Companion.Empty) {
            rememberedValue = new ResourceIconAction(state);
            actionEvent.updateRememberedValue(rememberedValue);
        }
        Function0 onClick = (Function0) rememberedValue;
        ResourceIconHelper.showIcon(
                2131231342, 2132020893, iconSize, onClick, null,
                actionEvent, 0xC00
        );
        return Unit.INSTANCE;
    }
}
