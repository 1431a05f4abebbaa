/*
 * Converts the string-keyed map of object lists held by the wrapped source into an Android Bundle,
 * storing each list as a parcelable array list under its own key.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class BundleMapConverter implements xj8.b {
    public final ej8 source;

    public BundleMapConverter(ej8 source) {
        super();
        this.source = source;
    }

    @Override
    public final Bundle a() {
        // An empty map yields an empty Bundle.
        Map<String, List<Object>> values = source.d();
        Bundle result = new Bundle();
        for (Map.Entry<String, List<Object>> next : values.entrySet()) {
            String key = next.getKey();
            List value = next.getValue();
            // Bundle.putParcelableArrayList takes an ArrayList, so any other list type is copied
            // into one, while an ArrayList is passed on as it is.
            ArrayList list = (value instanceof ArrayList)
                    ? (ArrayList) value
                    : new ArrayList<>((Collection) value);
            result.putParcelableArrayList(key, list);
        }
        return result;
    }
}
