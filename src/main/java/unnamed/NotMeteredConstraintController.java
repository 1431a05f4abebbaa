/*
 * Picks out work whose constraints ask for an unmetered network, and tests network states against
 * that need.
 */
package unnamed;

import android.os.Build;

public final class NotMeteredConstraintController extends ValueFilter {
    public final int constraintId;

    public NotMeteredConstraintController(final ConstraintTracker tracker) {
        super(tracker);
        this.constraintId = 7;
    }

    @Override
    public final int getWeight() {
        return this.constraintId;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        NetworkType networkType = workSpec.constraints.requiredNetworkType;
        // TEMPORARILY_UNMETERED counts only from API 30.
        return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isValidValue(Object value) {
        NetworkState networkState = (NetworkState) value;
        // True when the network is disconnected or metered. A connected, unmetered network gives
        // false.
        return !networkState.isConnected || networkState.isMetered;
    }
}
