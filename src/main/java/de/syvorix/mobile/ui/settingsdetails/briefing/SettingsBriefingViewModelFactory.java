package de.syvorix.mobile.ui.settingsdetails.briefing;

import de.syvorix.mobile.App;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlinx.coroutines.Dispatchers;

import unnamed.AppComponent;
import unnamed.TopicSettings;

/**
 * Builds a new view model on every call from the app component's topic sync, subscription service
 * and topic settings. The requested class is ignored.
 */
public final class SettingsBriefingViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        AppComponent appComponent = App.ComponentHolder.getComponent();
        return (T) new SettingsBriefingAboViewModel(appComponent.notificationTopicSyncProvider.get(), appComponent.subscriptionServiceProvider.get(),
                new TopicSettings(appComponent.urlConfig()), Dispatchers.getIO());
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Extras are ignored, and creation always goes through create(Class).
        return create(modelClass);
    }
}
