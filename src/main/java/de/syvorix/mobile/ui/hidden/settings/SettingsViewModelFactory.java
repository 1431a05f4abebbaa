package de.syvorix.mobile.ui.hidden.settings;

import com.pelrivo.breakingpush.BreakingPush;

import de.syvorix.mobile.App;

import java.util.Objects;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.AppComponent;
import unnamed.ContextHolder;
import unnamed.HiddenSettingsViewModel;

/**
 * The requested class is ignored, so every call returns a new HiddenSettingsViewModel, cast
 * unchecked to T and wired from the application component.
 */
public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        modelClass.getClass();
        AppComponent appComponent = App.ComponentHolder.getComponent();
        App app;
        // The component's application must be an App, or the cast throws. The app's settings feed
        // both the tracking switch and the tracking id. BreakingPush.getInstance() is checked for
        // null before the model is constructed.
        return (T) new HiddenSettingsViewModel(appComponent.appSettingsProvider.get(),
                appComponent.playbackSettingsProvider.get(), appComponent.preferencesProvider.get(),
                appComponent.appSettingsProvider.get(),
                new ContextHolder(app = appComponent.applicationModule.application), appComponent.notificationTopicSyncProvider.get(),
                Objects.requireNonNull(BreakingPush.getInstance()));
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        extras.getClass();
        return create(modelClass);
    }
}
