/*
 * Rebuilds a TrackSelectionOverride from a Bundle. It reads the nested track-group bundle and its
 * formats into a TrackGroupInfo, then pairs that group with the stored track indices.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BundleConverter implements ValueTransformer {

    /**
     * Adds the list's hash to hash and then multiplies. For example, an empty list hashes to 1, so
     * hash 2 with multiplier 31 gives (1 + 2) * 31 = 93.
     */
    public static int combineHash(int hash, int multiplier, List list) {
        return (list.hashCode() + hash) * multiplier;
    }

    public static void checkArguments(int first, int second, int third, int fourth, int fifth) {
        Checks.check(first);
        Checks.check(second);
        Checks.check(third);
        Checks.check(fourth);
        Checks.check(fifth);
    }

    @Override
    public Object apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        Bundle groupBundle = bundle.getBundle(TrackSelectionOverride.FIELD_TRACK_GROUP);
        // getClass on a missing group bundle throws NullPointerException here, so an absent group
        // stops the conversion at this point.
        groupBundle.getClass();
        ArrayList formatBundles = groupBundle.getParcelableArrayList(TrackGroupInfo.KEY_FORMATS);
        ObjectListHolder formatList;
        if (formatBundles == null) {
            TrackList.Companion companion = TrackList.COMPANION;
            formatList = Lists.EMPTY;
        } else {
            formatList = TrackListUtils.bundlesToList(new BundleToFormat(), formatBundles);
        }
        TrackGroupInfo trackGroup = new TrackGroupInfo(groupBundle.getString(TrackGroupInfo.KEY_ID, ""), (TrackFormat[]) formatList.toArray(new TrackFormat[0]));
        int[] intArray = bundle.getIntArray(TrackSelectionOverride.FIELD_TRACK_INDICES);
        intArray.getClass();
        return new TrackSelectionOverride(trackGroup, ArrayUtils.toList(intArray));
    }
}
