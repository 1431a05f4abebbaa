/*
 * Keeps key/value pairs in a HashMap and compares two maps by the content of their values rather
 * than by identity. Assets compare by id string when one is set, and otherwise by byte data.
 * String, long, float and byte arrays compare element by element, and all other values go through
 * zs6.a. hashCode scales the map's hash by 29, and toString delegates to the map.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.wearable.Asset;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

@VisibleForTesting
public final class DataMap {
    public final HashMap map = new HashMap();

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DataMap) {
            HashMap otherMap = ((DataMap) o).map;
            HashMap ownMap = this.map;
            // Sizes must match first. The loop then checks each of this map's keys against the
            // other map's value under that key and returns false at the first mismatch.
            if (ownMap.size() == otherMap.size()) {
                for (String key : (Set<String>) ownMap.keySet()) {
                    Object value = ownMap.get(key);
                    Object otherValue = otherMap.get(key);
                    boolean same = true;
                    // An Asset can only equal another Asset, so a value of any other type ends the
                    // comparison.
                    if (value instanceof Asset) {
                        if (!(otherValue instanceof Asset)) {
                            return false;
                        }
                        Asset asset = (Asset) value;
                        String assetId = asset.b;
                        // A non-empty id decides equality on its own. TextUtils.isEmpty also
                        // treats a null id as empty, and in that case the byte data is compared
                        // instead.
                        if (!TextUtils.isEmpty(assetId)) {
                            zt7.f(assetId);
                            same = assetId.equals(((Asset) otherValue).b);
                        } else {
                            byte[] data = asset.a;
                            Asset otherAsset = (Asset) otherValue;
                            byte[] otherData = otherAsset.a;
                            if (!Arrays.equals(data, otherData)) {
                                same = false;
                            }
                        }
                        if (!same) {
                            return false;
                        }
                    } else if (value instanceof String[]) {
                        if (!(otherValue instanceof String[]) || !Arrays.equals((String[]) value, (String[]) otherValue)) {
                            return false;
                        }
                    } else if (value instanceof long[]) {
                        if (!(otherValue instanceof long[]) || !Arrays.equals((long[]) value, (long[]) otherValue)) {
                            return false;
                        }
                    } else if (value instanceof float[]) {
                        if (!(otherValue instanceof float[]) || !Arrays.equals((float[]) value, (float[]) otherValue)) {
                            return false;
                        }
                    } else if (value instanceof byte[]) {
                        if (!(otherValue instanceof byte[]) || !Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                            return false;
                        }
                    } else {
                        if (!zs6.a(value, otherValue)) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode() * 29;
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
