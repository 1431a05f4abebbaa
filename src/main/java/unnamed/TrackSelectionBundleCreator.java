/*
 * Rebuilds a track-selection object from a Bundle. Key "0" holds a nested Bundle whose list under
 * "0" becomes the track groups, with b88.e used when that list is absent. Key "1" may hold int
 * indices, which are passed through bp4.E1.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class TrackSelectionBundleCreator implements xk0.a {
    @Override
    public xk0 b(Bundle bundle) {
        Bundle trackGroupArrayBundle = bundle.getBundle(Integer.toString(0, 36));
        // Integer.toString(0, 36) is "0" and Integer.toString(1, 36) is "1"; a missing nested
        // Bundle makes this getClass() call throw NullPointerException.
        trackGroupArrayBundle.getClass();
        td trackGroupFromBundle = xl3.H;
        ArrayList builder = trackGroupArrayBundle.getParcelableArrayList(Integer.toString(0, 36));
        ch4.b trackGroupBundleCreator = ch4.b;
        zg4 trackGroups = builder != null ? yk0.a(trackGroupFromBundle, builder) : b88.e;
        aea trackGroupArray = new aea((xl3[]) trackGroups.toArray(new xl3[0]));
        int[] trackGroupIndices = bundle.getIntArray(Integer.toString(1, 36));
        if (trackGroupIndices == null) {
            return new pea.a(trackGroupArray);
        }
        return new pea.a(trackGroupArray, bp4.E1(trackGroupIndices));
    }
}
