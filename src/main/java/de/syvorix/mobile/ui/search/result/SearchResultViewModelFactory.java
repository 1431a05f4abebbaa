package de.syvorix.mobile.ui.search.result;

import de.syvorix.mobile.App;

import unnamed.AppComponent;
import unnamed.b4b;
import unnamed.c4b;
import unnamed.i86;
import unnamed.ju1;
import unnamed.m01;
import unnamed.r3b;

/**
 * Takes the search result view model from the app component instead of constructing it. The
 * requested class is ignored.
 */
public final class SearchResultViewModelFactory implements b4b.c {
    @Override
    public final <T extends r3b> T a(Class<T> modelClass) {
        AppComponent component = App.component;
        return (T) App.Companion.getComponent().searchResultViewModel();
    }

    @Override
    public final r3b b(m01 modelClass, i86 extras) {
        return c4b.a(this, modelClass, extras);
    }

    @Override
    public final r3b c(Class modelClass, ju1 extras) {
        // Extras are ignored, and creation always goes through a.
        return a(modelClass);
    }
}
