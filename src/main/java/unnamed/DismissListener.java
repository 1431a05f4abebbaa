/*
 * A lifecycle observer that hides the presenter on every state change and ignores both the config
 * and the event passed in.
 */
package unnamed;

public final class DismissListener implements StateObserver {
    public final OverlayController.Presenter presenter;

    public DismissListener(OverlayController.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onStateChanged(PlayerConfig conf, LifecycleState.Event state) {
        this.presenter.setShown(false);
    }
}
