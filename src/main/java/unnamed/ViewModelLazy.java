package unnamed;

/**
 * With index 0, invoke returns source itself. Any other index treats source as a MyNewsPageView
 * and resolves its BookmarksViewModel.
 */
public final class ViewModelLazy implements Function0 {
   public final Object source;
   public final int index;

    public ViewModelLazy(int i, Object owner) {
       this.index = i;
       this.source = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
         case 0:
            return this.source;
         default:
            OwningPeer owner = (MyNewsPageView)this.source;
            MyNewsPageView.Companion companion = MyNewsPageView.companion;

             AppViewModelFactory factory = new AppViewModelFactory();
             ObjectPool store = owner.getStore();
             ExtrasBundle extras = owner.getExtras();
             ModelProvider provider = new ModelProvider(store, factory, extras);
             DensityScope modelClass = ClassRefs.of(BookmarksViewModel.class);
             String name = modelClass.qualifiedName();
            BookmarksViewModel viewModel;
            if (name != null) {
               // The key follows the default ViewModelProvider key format, so lookups from the
               // same store share one instance.
               viewModel = (BookmarksViewModel)provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name);
            } else {
               // Local and anonymous classes have no qualified name and cannot be keyed.
               ExecutorComponent.fail("Local and anonymous classes can not be ViewModels");
               viewModel = null;
            }
            return viewModel;
      }
   }
}
