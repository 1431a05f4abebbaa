/*
 * Adapts a platform LocaleList to LocaleSource, forwarding every query, along with hashing and
 * printing, to the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleSource {
    public final LocaleList localeList;

    /**
     * The argument must be a LocaleList; any other type fails the cast here with
     * ClassCastException.
     */
    public LocaleListWrapper(Object obj) {
        this.localeList = (LocaleList) obj;
    }

    @Override
    public final String getName() {
        return this.localeList.toLanguageTags();
    }

    @Override
    public final Object getLocaleList() {
        return this.localeList;
    }

    /**
     * Compares the wrapped list with the other LocaleSource's getLocaleList result, so the
     * argument has to be a LocaleSource.
     */
    @Override
    public final boolean equals(Object obj) {
        return this.localeList.equals(((LocaleSource) obj).getLocaleList());
    }

    @Override
    public final Locale get(int i) {
        return this.localeList.get(i);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public final int size() {
        return this.localeList.size();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
