/*
 * Argument type storing a list of strings in a Bundle as a string array and parsing repeated
 * values into a growing list.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collection;
import java.util.List;

public final class StringListArgumentType extends CollectionArgumentType {
    public StringListArgumentType(boolean z) {
        super(z);
    }

    @Override
    public final Object get(String key, Bundle bundle) {
        // A missing key or an entry stored as null yields null rather than the empty default.
        if (!bundle.containsKey(key) || BundleChecks.isNull(key, bundle)) {
            return null;
        }
        String[] stringArray = bundle.getStringArray(key);
        if (stringArray != null) {
            return ArrayConversions.toList(stringArray);
        }
        MissingArgument.report(key);
        throw null;
    }

    @Override
    public final String getTypeName() {
        return "List<String>";
    }

    @Override
    public final Object parseValue(String str) {
        return CollectionIndex.listOf(str);
    }

    @Override
    public final Object parseValue(String str, Object obj) {
        List list = (List) obj;
        if (list != null) {
            // Appends to the earlier list, so values "a" then "b" give ["a", "b"].
            return CollectionUtils.plus((Collection) list, (Iterable) CollectionIndex.listOf(str));
        }
        return CollectionIndex.listOf(str);
    }

    @Override
    public final void put(Bundle bundle, String key, Object obj) {
        List<String> obj2 = (List) obj;
        if (obj2 != null) {
            bundle.putStringArray(key, (String[]) obj2.toArray(new String[0]));
        } else {
            // A null list becomes a null string entry, so the key still exists for get's null
            // check.
            bundle.putString(key, null);
        }
    }

    @Override
    public final Object getDefaultValue() {
        return EmptyLists.INSTANCE;
    }
}
