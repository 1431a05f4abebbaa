package de.syvorix.mobile.ui.settingsdetails.briefing;

import de.syvorix.mobile.App;

import unnamed.AppComponent;
import unnamed.b4b;
import unnamed.c4b;
import unnamed.i86;
import unnamed.ju1;
import unnamed.m01;
import unnamed.pb;
import unnamed.r3b;

/**
 * Builds a new view model on every call from the app component's briefing repository, dispatcher
 * and app id provider. The requested class is ignored.
 */
public final class SettingsBriefingViewModelFactory implements b4b.c {
    @Override
    public final <T extends r3b> T a(Class<T> modelClass) {
        AppComponent component = App.component;
        AppComponent appComponent = App.Companion.getComponent();
        return (T) new SettingsBriefingAboViewModel(appComponent.briefingRepository(), appComponent.dispatcherProvider.get(), pb.a(appComponent.appIdLazyProvider));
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
