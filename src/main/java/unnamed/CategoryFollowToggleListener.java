package unnamed;

import android.content.Context;

import de.syvorix.mobile.ui.category.CategoryFragment;
import de.syvorix.mobile.ui.category.CategoryUiState;

/**
 * Handles the follow switch; the state must be CategoryUiState.Loaded, or the casts throw.
 */
public final class CategoryFollowToggleListener implements UnaryFunction {
    public final CategoryFragment fragment;
    public final CategoryUiState state;

    public CategoryFollowToggleListener(CategoryFragment categoryFragment, CategoryUiState categoryUiState) {
        this.fragment = categoryFragment;
        this.state = categoryUiState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        DelegatedProperty<Object>[] delegatedPropertyArr = CategoryFragment.delegatedProperties;
        CategoryFragment categoryFragment = this.fragment;
        CategoryViewModel viewModel = categoryFragment.getViewModel();
        CategoryInfo category = ((CategoryUiState.Loaded) this.state).category;
        // true follows using the source from the fragment arguments; false unfollows.
        if (booleanValue) {
            viewModel.follow(category, categoryFragment.getArgs().getSource().value);
            Context context = categoryFragment.g0();
            String string = categoryFragment.A(2132017182);
            string.getClass();
            ContextUtils.showToast(context, string, 48, 0);
        } else {
            viewModel.getClass();
            category.getClass();
            String id = category.getId();
            // Without an id no unfollow job starts, yet the toast and tracking below still run.
            if (id != null) {
                BuildersKt.launch(ViewUtils.viewModelScope(viewModel), viewModel.exceptionHandler, null, new UnfollowCategoryJob(viewModel, id, null), 2);
            }
            Context context2 = categoryFragment.g0();
            String string2 = categoryFragment.A(2132017186);
            string2.getClass();
            ContextUtils.showToast(context2, string2, 48, 0);
        }
        // Tracking records the new follow state in both directions, using the category name.
        NewsAction.Follow follow = new NewsAction.Follow(((CategoryUiState.Loaded) this.state).category.getName(), booleanValue);
        Tracker.track(new TrackingRecord(null, null, null, null, TrackingType.ACTION, TrackingEvent.FOLLOWS_ADD_OR_REMOVE, follow, null, null, 399), null, null,
                14);
        return NoResult.INSTANCE;
    }
}
