package unnamed;

import androidx.lifecycle.ViewModelProvider;

import de.syvorix.mobile.ui.home.HomeFragment;

import kotlin.jvm.functions.Function0;

import locationpicker.LocationViewModelFactory;
import viewmodel.WeatherLocationViewModel;

/**
 * The view model that the home page shares with the weather location picker through the activity.
 */
public final class SharedViewModelInitializer implements Function0<WeatherLocationViewModel> {
    public final int kind;
    public final HomeFragment fragment;

    public SharedViewModelInitializer(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final WeatherLocationViewModel invoke() {
        return new ViewModelProvider(fragment.requireActivity(), new LocationViewModelFactory()).get(WeatherLocationViewModel.class);
    }
}
