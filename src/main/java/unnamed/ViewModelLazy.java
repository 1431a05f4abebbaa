/*
 * A Function0 whose index picks its result. Index 0 returns the stored object unchanged; any other
 * value treats the object as a MyNewsPageView fragment and returns that fragment's
 * BookmarksViewModel.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import de.syvorix.mobile.App;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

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
            Fragment owner = (MyNewsPageView)this.source;
            MyNewsPageView.Companion companion = MyNewsPageView.Companion;

             // The provider combines the fragment's ViewModelStore and default creation extras
             // with the bookmarks factory from the app component, so the model lives in that
             // fragment's store.
             ViewModelProvider.Factory factory = App.ComponentHolder.getComponent().getBookmarksFactory();
             ViewModelStore store = owner.getViewModelStore();
             CreationExtras extras = owner.getDefaultViewModelCreationExtras();
             ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
             KClass modelClass = Reflection.getOrCreateKotlinClass(BookmarksViewModel.class);
             String name = modelClass.getQualifiedName();
            BookmarksViewModel viewModel;
            if (name != null) {
               // This key matches the one ViewModelProvider.get(Class) builds, so the same store
               // returns the same instance on later calls. A null qualified name, as for local or
               // anonymous classes, throws instead.
               viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, BookmarksViewModel.class);
            } else {
               throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            return viewModel;
      }
   }
}
