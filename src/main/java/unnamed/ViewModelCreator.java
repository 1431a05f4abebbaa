/*
 * Gets or creates a ViewModel in the owner's store through a provider built with the given factory
 * and extras. Its key is a fixed default prefix plus the class's qualified name, so repeat calls
 * for the same class get the same key.
 */
package unnamed;

public final class ViewModelCreator {
   public static final ViewModel createViewModel(ViewModelStoreOwner owner, ModelClass modelClass, ViewModelProviders.Factory factory, LayoutDensity creationExtras) {
      ViewModelStore store = owner.getViewModelStore();
      ViewModelProviderImpl provider = new ViewModelProviderImpl(store, factory, creationExtras);
      String name = modelClass.getQualifiedName();
      if (name != null) {
         return provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
      } else {
         ExecutorComponent.fail("Local and anonymous classes can not be ViewModels");
         return null;
      }
   }
}
