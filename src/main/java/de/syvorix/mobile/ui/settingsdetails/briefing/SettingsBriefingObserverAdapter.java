package de.syvorix.mobile.ui.settingsdetails.briefing;

import unnamed.it6;
import unnamed.jr3;
import unnamed.wr3;
import unnamed.zq3;

/**
 * Wraps a callback as an observer. Equality uses equals on the wrapped function, unlike the search
 * result adapter, which compares references.
 */
public final class SettingsBriefingObserverAdapter implements it6, wr3 {
    public final zq3 function;

    public SettingsBriefingObserverAdapter(zq3 function) {
        this.function = function;
    }

    @Override
    public final void a(Object o) {
        function.invoke(o);
    }

    @Override
    public final jr3<?> b() {
        return function;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof it6 && o instanceof wr3) {
            jr3 other = ((wr3) o).b();
            return function.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
