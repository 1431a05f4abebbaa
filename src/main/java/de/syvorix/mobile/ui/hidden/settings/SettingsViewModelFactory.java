package de.syvorix.mobile.ui.hidden.settings;

import com.pelrivo.breakingpush.BreakingPush;

import de.syvorix.mobile.App;

import java.util.Objects;

import unnamed.AnalyticsProvider;
import unnamed.AppComponent;
import unnamed.ApplicationHolder;
import unnamed.DensityScope;
import unnamed.HiddenSettingsViewModel;
import unnamed.LayoutDensity;
import unnamed.ModelOwner;
import unnamed.ViewModel;
import unnamed.ViewModelFactoryDefaults;
import unnamed.ViewModelProvider;

/**
 * The requested class is ignored, so every call returns a new HiddenSettingsViewModel, cast
 * unchecked to T and wired from the application component.
 */
public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        modelClass.getClass();
        AppComponent component = App.component;
        AppComponent appComponent = App.Companion.getComponent();
        App app;
        // The component's application must be an App, or the cast throws. The same instance feeds
        // both analytics and the ApplicationHolder. BreakingPush.getInstance() is checked for null
        // before the model is constructed.
        return (T) new HiddenSettingsViewModel(appComponent.contentRepositoryProvider.get(),
                appComponent.hiddenSettingsRepositoryProvider.get(), appComponent.settingsRepositoryProvider.get(),
                AnalyticsProvider.createAnalytics(app = (App) appComponent.applicationModule.application,
                        appComponent.trackingProvider.get()),
                new ApplicationHolder(app), appComponent.hiddenSettingsDependency(),
                Objects.requireNonNull(BreakingPush.getInstance()));
    }

    @Override
    public final ViewModel b(DensityScope density, ModelOwner owner) {
        return ViewModelFactoryDefaults.create(this, density, owner);
    }

    @Override
    public final ViewModel create(Class modelClass, LayoutDensity extras) {
        extras.getClass();
        return create(modelClass);
    }
}
