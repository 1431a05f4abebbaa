/*
 * Lazy initializer that returns the `DeepLinkViewModel` for its fragment through a
 * `ViewModelProvider` scoped to that fragment, with `ViewModelFactory` creating it. The provider
 * keeps the instance in the fragment's store, so later calls for the same fragment get the same
 * view model.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import de.syvorix.mobile.ui.deeplink.DeepLinkFragment;
import de.syvorix.mobile.ui.deeplink.ViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class DeepLinkViewModelInitializer implements Function0 {
    public final DeepLinkFragment fragment;

    public DeepLinkViewModelInitializer(DeepLinkFragment deepLinkFragment) {
        this.fragment = deepLinkFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] properties = DeepLinkFragment.delegatedProperties;
        ViewModelFactory factory = new ViewModelFactory();
        ViewModelProvider provider = new ViewModelProvider(this.fragment, factory);
        return provider.get(DeepLinkViewModel.class);
    }
}
