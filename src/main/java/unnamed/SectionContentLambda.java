/*
 * Composable callback that forwards its stored popup position provider, action, properties,
 * content and flags to SecureScreen.PopupContent.
 */
package unnamed;

public final class SectionContentLambda extends Lambda implements Function2 {
    public final PopupPositionProvider state;
    public final Function0<Unit> onAction;
    public final PopupProperties data;
    public final ComposableLambda options;
    public final int changed;
    public final int defaultFlags;

    public SectionContentLambda(PopupPositionProvider popupPositionProvider, Function0 function0, PopupProperties popupProperties, ComposableLambda composableLambda, int changed, int defaultFlags) {
        super(2);
        this.state = popupPositionProvider;
        this.onAction = function0;
        this.data = popupProperties;
        this.options = composableLambda;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The changed value passed to invoke is read but not used. The stored changed value gets
        // its lowest bit set before going through ConstantKey.a, so 4 becomes 5. defaultFlags
        // passes through unchanged.
        int updatedChanged = ConstantKey.a(this.changed | 1);
        int flags = this.defaultFlags;
        SecureScreen.PopupContent(this.state, this.onAction, this.data, this.options, composer, updatedChanged, flags);
        return Unit.a;
    }
}
