/*
 * An indexed, sized collection of Locale values that also exposes a name and an underlying list
 * object.
 */
package unnamed;

import java.util.Locale;

public interface LocaleSource {
    String getName();

    Object getLocaleList();

    Locale get(int i);

    boolean isEmpty();

    int size();
}
