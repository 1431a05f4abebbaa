/*
 * Converts between lists of Bundles and other objects through a vr3 converter, in both directions,
 * keeping element order.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;

public final class tk0 {
    public static b88 a(vr3 converter, ArrayList bundles) {
        ch4.b companion = ch4.b;
        ch4.a builder = new ch4.a<>();
        for (int i = 0; i < bundles.size(); i++) {
            Bundle bundle = (Bundle) bundles.get(i);
            // A null bundle fails here with NullPointerException before the converter sees it.
            bundle.getClass();
            builder.c(converter.apply(bundle));
        }
        return builder.f();
    }

    public static <T> ArrayList<Bundle> b(Collection<T> collection, vr3<T, Bundle> converter) {
        // The list is presized to the collection's size, and items are added in iteration order.
        ArrayList<Bundle> bundles = new ArrayList<>(collection.size());
        for (T item : collection) {
            bundles.add(converter.apply(item));
        }
        return bundles;
    }
}
