package unnamed;

import de.syvorix.mobile.ui.deeplink.DeepLinkFragment;
import de.syvorix.mobile.ui.deeplink.DeepLinkFragment.ViewModelFactory;

public final class DeepLinkViewModelInitializer implements NullaryFunction {
    public final DeepLinkFragment fragment;

    public DeepLinkViewModelInitializer(DeepLinkFragment deepLinkFragment) {
        this.fragment = deepLinkFragment;
    }

    @Override
    public final Object invoke() {
        PropertyRef<Object>[] properties = DeepLinkFragment.delegatedProperties;
        ViewModelFactory factory = new ViewModelFactory();
        BaseFragment host = this.fragment;
        ModelStore store = host.getViewModelStore();
        ModelExtras extras = host.getCreationExtras();
        // The provider is tied to this fragment's store, so repeated calls with the same key
        // return the stored model.
        ModelProvider provider = new ModelProvider(store, factory, extras);
        ReflectedClass modelClass = Reflect.classOf(DeepLinkViewModel.class);
        String qualifiedName = modelClass.qualifiedName();
        // Local and anonymous classes have no qualified name, so no key can be built for them.
        if (qualifiedName != null) {
            return (DeepLinkViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        ErrorUtil.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }
}
