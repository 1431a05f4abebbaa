/*
 * Keeps VelocityData per tracker in a synchronized WeakHashMap, so an entry drops out once its
 * tracker is garbage collected; Api passes axis velocity queries straight to the tracker.
 */
package unnamed;

import android.view.VelocityTracker;

import j$.util.DesugarCollections;

import java.util.Map;
import java.util.WeakHashMap;

public final class VelocityTrackerRegistry {
    public static final Map<VelocityTracker, VelocityData> trackers = DesugarCollections.synchronizedMap(new WeakHashMap());

    public static final class Api {
        public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
            return velocityTracker.getAxisVelocity(axis);
        }
    }
}
