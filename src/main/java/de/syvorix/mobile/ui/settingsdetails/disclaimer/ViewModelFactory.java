/*
 * Builds a DisclaimerViewModel from the application component's document and bookmark
 * repositories.
 */
package de.syvorix.mobile.ui.settingsdetails.disclaimer;

import de.syvorix.mobile.App;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.AppComponent;
import unnamed.DisclaimerViewModel;

/**
 * Viewmodelfactory class for disclaimer fragment
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> vModel) {
        // Each create call builds a new view model from the shared application component.
        AppComponent component = App.ComponentHolder.getComponent();
        DisclaimerViewModel vm = new DisclaimerViewModel(
                component.documentRepository.get(),
                component.bookmarksRepositoryProvider.get()
        );

        // The requested class is never checked; the result is always a DisclaimerViewModel cast to
        // T.
        return (T) vm;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> vModel, CreationExtras appComponent) {
        // The second argument is ignored; creation is the same as in create(Class).
        return this.create(vModel);
    }
}
