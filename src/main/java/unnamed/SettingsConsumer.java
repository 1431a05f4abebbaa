/*
 * One-argument callback that takes node coordinates, looks up their parent coordinates and passes
 * those to the listener's onPlaced, returning Unit.
 */
package unnamed;

public final class SettingsConsumer extends BaseFunction0 implements Function1 {
    public final PlacementListener viewModel;

    public SettingsConsumer(final PlacementListener viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object coordinates) {
        NodeCoordinates parentCoordinates = ((NodeCoordinates) coordinates).getParentCoordinates();
        viewModel.onPlaced(parentCoordinates);
        return Unit.INSTANCE;
    }
}
