/*
 * Reports availability from the StateHolder's current state, read fresh on each call; the
 * MeasurementHost is only stored.
 */
package unnamed;

public final class ContentAvailability implements AvailabilityCheck {
    public final StateHolder stateHolder;
    public MeasurementHost source;

    public ContentAvailability(MeasurementHost measurementHost, StateHolder stateHolder) {
        this.source = measurementHost;
        this.stateHolder = stateHolder;
    }

    @Override
    public final boolean isAvailable() {
        return this.stateHolder.getState().isValid();
    }
}
