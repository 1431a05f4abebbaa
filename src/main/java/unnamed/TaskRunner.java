/*
 * Runs one of four small tasks chosen by id. Each case casts receiver to the type it needs, so a
 * receiver of another type throws ClassCastException. Ids 0, 1 and 2 have their own cases, and any
 * other id falls to the default.
 */
package unnamed;

import android.app.Activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.syvorix.mobile.ui.search.historyandsuggestions.SearchHistoryAndSuggestionsFragment;

public final class TaskRunner
implements Function0 {
    public final int id;
    public final Object receiver;

    public TaskRunner(int n, Object object) {
        this.id = n;
        this.receiver = object;
    }

    @Override
    public final Object invoke() {
        int n = this.id;
        switch (n) {
            case 0: {
                Composer it = (Composer)this.receiver;
                StateHolder stateHolder = StateUtils.stateOf(it);
                // Releases the state holder once; a holder that is already released is left alone.
                if (!stateHolder.isReleased) {
                    StateManager.forState(stateHolder).release(stateHolder);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MagnifierNode node = (MagnifierNode)this.receiver;
                // Wraps the magnifier's current center in an Offset.
                return new Offset(node.magnifierCenter);
            }
            case 2: {
                SearchHistoryAndSuggestionsFragment fragment = (SearchHistoryAndSuggestionsFragment)this.receiver;
                KProperty<Object>[] properties = SearchHistoryAndSuggestionsFragment.delegatedProperties;
                Activity activity = fragment.getActivity();
                // A fragment not attached to an activity gives null instead of a view.
                return activity != null ? (BottomNavigationView)activity.findViewById(2131362586) : null;
            }
            // Gets the dialog fragment's TopicEditViewModel from the fragment's own view model
            // store.
            default: {
                ZcmDialogFragment fragment = (ZcmDialogFragment)this.receiver;
                ZcmDialogFragment.Companion companion = ZcmDialogFragment.Companion;
                TopicEditViewModelFactory factory = new TopicEditViewModelFactory();
                ViewModelStore viewModelStore = fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                ViewModelProviderImpl viewModelProvider = new ViewModelProviderImpl(viewModelStore, factory, defaultViewModelCreationExtras);
                ClassReference q = Reflection.getOrCreateKotlinClass(TopicEditViewModel.class);
                String string = q.getQualifiedName();
                TopicEditViewModel viewModel = null;
                if (string != null) {
                    // The key is the default-key prefix plus the class's qualified name, so
                    // repeated calls get the instance already held in the store.
                    viewModel = (TopicEditViewModel)viewModelProvider.getViewModel(q, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(string));
                } else {
                    // Local and anonymous classes have no qualified name; null is returned only if
                    // fail returns.
                    ExecutorComponent.fail("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;
            }
        }
    }
}
