/*
 * Reacts to the follow switch of a category screen. True follows the document through the view
 * model; false launches an UnfollowCategoryJob in the view model's scope; each branch shows its
 * own toast. Both paths then send one tracking event carrying the document title and the new
 * state.
 */
package unnamed;

import android.content.Context;

import de.syvorix.mobile.ui.category.BookmarkState;
import de.syvorix.mobile.ui.category.CategoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/**
 * Handles the follow switch; the state must be BookmarkState.Following, or the casts throw.
 */
public final class CategoryFollowToggleListener implements Function1 {
    public final CategoryFragment fragment;
    public final BookmarkState state;

    public CategoryFollowToggleListener(CategoryFragment categoryFragment, BookmarkState categoryUiState) {
        this.fragment = categoryFragment;
        this.state = categoryUiState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if the switch delivers null.
        boolean booleanValue = (Boolean) obj;
        KProperty<Object>[] delegatedPropertyArr = CategoryFragment.bindingProperties;
        CategoryFragment categoryFragment = this.fragment;
        CategoryViewModel viewModel = categoryFragment.getViewModel();
        Document category = ((BookmarkState.Following) this.state).document;
        if (booleanValue) {
            viewModel.follow(category);
            Context context = categoryFragment.requireContext();
            String string = categoryFragment.getString(2132017182);
            // getClass() serves as a null check: a null string throws NullPointerException before
            // the toast.
            string.getClass();
            ContextUtils.showToast(context, string, 48, 0);
        } else {
            viewModel.getClass();
            category.getClass();
            String id = category.getId();
            // Without an id no unfollow job is launched, but the toast and the tracking event
            // below still happen.
            if (id != null) {
                // The job runs with the view model's exceptionHandler, so a failure inside it is
                // passed to that handler.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.exceptionHandler, CoroutineStart.DEFAULT, new UnfollowCategoryJob(viewModel, id, null));
            }
            Context context2 = categoryFragment.requireContext();
            String string2 = categoryFragment.getString(2132017186);
            string2.getClass();
            ContextUtils.showToast(context2, string2, 48, 0);
        }
        // Tracking runs after either branch, and booleanValue tells a follow from an unfollow.
        NewsAction.Follow follow = new NewsAction.Follow(category.getTitle(), booleanValue);
        Tracker.track(new TrackingEventParams(null, null, null, null, TrackingCategory.ACTION, TrackingEvent.FOLLOWS_ADD_OR_REMOVE, follow, null, null, 399), null, null,
                14);
        return Unit.INSTANCE;
    }
}
