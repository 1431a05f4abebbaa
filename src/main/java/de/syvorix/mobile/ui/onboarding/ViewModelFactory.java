package de.syvorix.mobile.ui.onboarding;

import de.syvorix.mobile.App;

import unnamed.AppComponent;
import unnamed.BaseViewModel;
import unnamed.DensityScope;
import unnamed.LayoutDensity;
import unnamed.ModelExtras;
import unnamed.ModelProvider;
import unnamed.OnboardingViewModel;
import unnamed.ViewModelFactoryDefaults;

/**
 * Every request yields an OnboardingViewModel built from the app component's repository. The
 * requested class and extras do not change what is built.
 */
public final class ViewModelFactory implements ModelProvider.Factory {
    @Override
    public final <T extends BaseViewModel> T create(Class<T> modelClass) {
        AppComponent component = App.Companion.getComponent();
        return (T) new OnboardingViewModel(component.getRepository());
    }

    @Override
    public final BaseViewModel createWithKClass(DensityScope modelClass, ModelExtras extras) {
        return ViewModelFactoryDefaults.create(this, modelClass, extras);
    }

    @Override
    public final BaseViewModel createWithExtras(Class modelClass, LayoutDensity extras) {
        return create(modelClass);
    }
}
