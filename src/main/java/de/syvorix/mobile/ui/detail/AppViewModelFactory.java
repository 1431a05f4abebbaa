/*
 * Supplies view models through the b4b.c interface. a ignores which class is asked for, after a
 * null check, and returns the view model from the application component, cast unchecked to the
 * caller's type. c null-checks its extras and reuses a, while b defers to c4b.a.
 */
package de.syvorix.mobile.ui.detail;

import de.syvorix.mobile.App;

import unnamed.AppComponent;
import unnamed.b4b;
import unnamed.c4b;
import unnamed.i86;
import unnamed.ju1;
import unnamed.m01;
import unnamed.r3b;

public final class AppViewModelFactory implements b4b.c {
    @Override
    public final <T extends r3b> T a(Class<T> modelClass) {
        modelClass.getClass();

        AppComponent component = App.component;
        T viewModel = (T) App.Companion.getComponent().viewModel();

        return viewModel;
    }

    @Override
    public final r3b b(m01 m, i86 i) {
        return c4b.a(this, m, i);
    }

    @Override
    public final r3b c(Class modelClass, ju1 extras) {
        extras.getClass();
        return this.a(modelClass);
    }
}
