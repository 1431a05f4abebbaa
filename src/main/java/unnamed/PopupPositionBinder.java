/*
 * An effect callback that gives the popup layout its position provider and then calls update,
 * returning a new PopupUpdate each time it runs.
 */
package unnamed;

public final class PopupPositionBinder extends BaseFunction0 implements Function1 {
    public final PopupLayout popupLayout;
    public final PopupPositionProvider positionProvider;

    public PopupPositionBinder(final PopupLayout popupLayout, final PopupPositionProvider positionProvider) {
        super(1);

        this.popupLayout = popupLayout;
        this.positionProvider = positionProvider;
    }

    @Override
    public final Object invoke(Object effectScope) {
        FlowCollector2 scope = (FlowCollector2) effectScope;

        PopupPositionProvider positionProvider = this.positionProvider;

        PopupLayout popup = popupLayout;

        // The provider is set before update so the recalculation uses it.
        popup.setPositionProvider(positionProvider);
        popup.update();

        return new PopupUpdate();
    }
}
