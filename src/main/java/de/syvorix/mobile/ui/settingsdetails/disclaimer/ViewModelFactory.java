package de.syvorix.mobile.ui.settingsdetails.disclaimer;

import de.syvorix.mobile.App;

import unnamed.AppComponent;
import unnamed.DisclaimerViewModel;
import unnamed.b4b;
import unnamed.c4b;
import unnamed.i86;
import unnamed.ju1;
import unnamed.m01;
import unnamed.r3b;

/**
 * Viewmodelfactory class for disclaimer fragment
 */
public final class ViewModelFactory implements b4b.c {
    @Override
    public final <T extends r3b> T a(Class<T> vModel) {
        AppComponent app = App.component;

        AppComponent component = App.Companion.getComponent();
        DisclaimerViewModel vm = new DisclaimerViewModel(
                component.documentRepository.get(),
                component.bookmarkDao.get()
        );

        return (T) vm;
    }

    @Override
    public final r3b b(m01 c, i86 u) {
        return c4b.a(this, c, u);
    }

    @Override
    public final r3b c(Class vModel, ju1 appComponent) {
        // The second argument is ignored; creation is the same as in a(Class).
        return this.a(vModel);
    }
}
