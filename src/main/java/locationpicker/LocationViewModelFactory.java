package locationpicker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import de.syvorix.mobile.App;

import viewmodel.WeatherLocationViewModel;

/** Builds the weather location picker's view model on the component's home repository. */
public final class LocationViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new WeatherLocationViewModel(App.ComponentHolder.getComponent().homeRepositoryProvider.get());
    }
}
