/*
 * Navigation argument type for lists of booleans. get and put move a list to and from a Bundle as
 * a boolean array, and emptyValue gives an empty list. parseValue and merge turn one string into
 * one element through the shared boolean parser. A null list is stored as a null string under the
 * key. get returns null when the key is absent or when BundleUtils.isNullValue reports its value
 * as null.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BooleanListNavType extends NavTypeBase {
    @Override
    public final Object get(String str, Bundle bundle) {
        bundle.getClass();
        if (bundle.containsKey(str) && !BundleUtils.isNullValue(str, bundle)) {
            boolean[] array = bundle.getBooleanArray(str);
            // A key that is present but holds no boolean array is passed to Checks.missing.
            if (array == null) {
                Checks.missing(str);
                throw null;
            }
            array.getClass();
            List list = null;
            // Arrays of size 0 and 1 map to the shared empty list and to a one-element list;
            // longer arrays are boxed into a new ArrayList, so {true, false} becomes [true,
            // false].
            if (array.length == 0) {
                list = EmptyLists.INSTANCE;
            } else if (array.length != 1) {
                list = new ArrayList<>(array.length);
                int count = array.length;
                for (int i = 0; i < count; i++) {
                    list.add(Boolean.valueOf(array[i]));
                }
            } else {
                list = CollectionIndex.singletonList(Boolean.valueOf(array[0]));
            }
            return list;
        }
        return null;
    }

    @Override
    public final Object parseValue(String str) {
        str.getClass();
        return CollectionIndex.singletonList(NavTypes.BOOLEAN_PARSER.parse(str));
    }

    @Override
    public final Object merge(String str, Object obj) {
        List<Boolean> list = (List) obj;
        BooleanParser booleanParser = NavTypes.BOOLEAN_PARSER;
        // An existing list gets the parsed value appended through CollectionUtils.plus. With no
        // list yet, the result is a one-element list, so merging "true" into null and then "false"
        // into the result gives [true, false].
        if (list != null) {
            return CollectionUtils.plus((Collection) list, (Iterable) CollectionIndex.singletonList(booleanParser.parse(str)));
        }
        return CollectionIndex.singletonList(booleanParser.parse(str));
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        List list = (List) obj;
        str.getClass();
        if (list != null) {
            bundle.putBooleanArray(str, CollectionUtils.toBooleanArray((Collection) list));
        } else {
            bundle.putString(str, null);
        }
    }

    @Override
    public final Object emptyValue() {
        return EmptyLists.INSTANCE;
    }

    public BooleanListNavType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }

    @Override
    public final String getName() {
        return "List<Boolean>";
    }
}
