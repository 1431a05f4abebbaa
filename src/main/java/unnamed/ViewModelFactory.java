/*
 * Builds an OnboardingPushViewModel from the app component's repository, whatever class is
 * requested. The density overload null-checks its argument and delegates to create(cls), and the
 * extras overload hands off to ViewModelFactoryDefaults.
 */
package unnamed;

import de.syvorix.mobile.App;

public final class ViewModelFactory implements ViewModelProviders.Factory {

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // cls is only null-checked; it does not affect which view model is built.
        cls.getClass();

        Component current = App.component;
        Component component = App.componentHolder.getComponent();
        return (T) new OnboardingPushViewModel(component.getRepository());
    }

    @Override
    public final ViewModel create(Class cls, LayoutDensity layoutDensity) {
        layoutDensity.getClass();

        return create(cls);
    }

    @Override
    public final ViewModel create(DensityScope modelClass, ViewModelExtras extras) {
        return ViewModelFactoryDefaults.create(this, modelClass, extras);
    }
}
