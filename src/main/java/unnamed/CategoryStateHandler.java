package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Tracking;
import de.syvorix.mobile.ui.category.CategoryFragment;
import de.syvorix.mobile.ui.common.adapter.VariableSpanGridLayoutManager;

import java.util.List;

/**
 * Renders a category Resource into the fragment's title, list, empty state, refresh and error
 * views.
 */
public final class CategoryStateHandler implements Function1 {
    public final CategoryFragment fragment;

    public CategoryStateHandler(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        CategoryStateContentWrapper categoryStateContentWrapper = (CategoryStateContentWrapper) resource.getData();
        CategoryFragment categoryFragment = this.fragment;
        CharSequence text = categoryFragment.getBinding().titleView.getText();
        // The title is set only while the view is empty, so later states never replace it.
        // Fallback order: wrapper title, document title, document name, then empty string.
        if (text == null || StringExtensions.isBlank(text)) {
            TextView titleView = categoryFragment.getBinding().titleView;
            String title;
            if (categoryStateContentWrapper == null || (title = categoryStateContentWrapper.title) == null) {
                BasicDocument basicDocument;
                if (categoryStateContentWrapper != null && (basicDocument = categoryStateContentWrapper.basicDocument) != null) {
                    String documentTitle = basicDocument.getTitle();
                    title = documentTitle == null ? basicDocument.getName() : documentTitle;
                } else {
                    title = null;
                }
                if (title == null) {
                    title = "";
                }
            }
            titleView.setText(title);
        }
        // Menu items and the document are bound for any state that carries data, including loading
        // and error.
        if (categoryStateContentWrapper != null) {
            categoryFragment.bindContent(categoryStateContentWrapper.menuItems, categoryStateContentWrapper.basicDocument);
        }
        if (resource instanceof Resource.Success) {
            categoryStateContentWrapper = (CategoryStateContentWrapper) ((Resource.Success) resource).data;
            if (categoryStateContentWrapper != null) {
                List list = categoryStateContentWrapper.teaserItems;
                categoryFragment.basicDocument = categoryStateContentWrapper.basicDocument;
                RecyclerView.LayoutManager layoutManager = categoryFragment.getBinding().recyclerView.getLayoutManager();
                // The cast assumes the recycler uses this layout manager and throws otherwise.
                VariableSpanGridLayoutManager variableSpanGridLayoutManager = (VariableSpanGridLayoutManager) layoutManager;
                // Spans are recalculated only for a non-null list, but the adapter receives the
                // list even when it is null.
                if (list != null) {
                    variableSpanGridLayoutManager.items = list;
                    variableSpanGridLayoutManager.recalculateSpans();
                }
                ((CategoryAdapter) categoryFragment.adapter.getValue()).submitList(list);
                // Positions are not tracked for match-bar updates or once trackedOnce is set. This
                // handler never sets that flag.
                if (!categoryStateContentWrapper.matchBarUpdate && !categoryFragment.trackedOnce) {
                    Tracking tracking = categoryStateContentWrapper.tracking;
                    if (tracking != null) {
                        TrackingHelper.trackPositions$default(categoryFragment.trackingHelper, tracking, ItemUtils.toIdList(list), null, 4);
                    }
                }
            }
            View recyclerView = categoryFragment.getBinding().recyclerView;
            RecyclerView.Adapter adapter = categoryFragment.getBinding().recyclerView.getAdapter();
            // 0 is VISIBLE and 8 is GONE. The list is hidden only when an adapter exists and holds
            // no items.
            recyclerView.setVisibility(adapter == null || adapter.getItemCount() != 0 ? 0 : 8);
            ViewStateUtils.hideViewHolder(categoryFragment.getBinding().emptyStateHolder);
            categoryFragment.getBinding().swipeRefresh.setRefreshing(false);
            ViewStateUtils.hideView(categoryFragment.getBinding().errorView);
        } else if (resource instanceof Resource.Loading) {
            ViewStateUtils.hideView(categoryFragment.getBinding().errorView);
            // The empty-state placeholder shows only when loading has no data and flag c is false.
            if (!categoryFragment.getBinding().swipeRefresh.c && ((Resource.Loading) resource).data == null) {
                ViewStateUtils.showViewHolder(categoryFragment.getBinding().emptyStateHolder);
            }
        } else if (resource instanceof Resource.Error) {
            Throwable throwable = ((Resource.Error) resource).throwable;
            // Detailed IO errors go to a separate error screen and leave these views as they are.
            if (throwable instanceof DetailedIOException) {
                Navigator.showDetailedError(categoryFragment, ((DetailedIOException) throwable).message);
            } else {
                ViewStateUtils.hideViewHolder(categoryFragment.getBinding().emptyStateHolder);
                // If c is set and the list is not empty, the content stays and the error appears
                // as a snackbar. A null error becomes a server-error ApiException.
                if (categoryFragment.getBinding().swipeRefresh.c) {
                    RecyclerView.Adapter adapter = categoryFragment.getBinding().recyclerView.getAdapter();
                    if (adapter == null || adapter.getItemCount() != 0) {
                        categoryFragment.getBinding().swipeRefresh.setRefreshing(false);
                        if (throwable == null) {
                            throwable = new ApiException(ErrorKind.SERVER_ERROR);
                        }
                        SnackbarHelper.showErrorSnackbar(categoryFragment.getBinding().snackbarAnchor, throwable);
                        return Unit.INSTANCE;
                    }
                }
                // In all other cases the list is hidden and the error view is shown and bound.
                categoryFragment.getBinding().swipeRefresh.setRefreshing(false);
                categoryFragment.getBinding().recyclerView.setVisibility(8);
                ViewStateUtils.showView(categoryFragment.getBinding().errorView);
                ViewStateUtils.bindThrowableState(categoryFragment.getBinding().errorView, throwable, new CategoryClickAction(0, categoryFragment));
            }
        } else {
            // Any other Resource type fails here.
            Unreachable.fail();
            return null;
        }
        return Unit.INSTANCE;
    }
}
