/*
 * Applies each Resource emitted for a category screen to the fragment's views. It first fills a
 * blank title and refreshes tabs from whatever data the resource carries. It then branches on
 * Success, Loading or Error to update the list, tracking, refresh spinner, empty-state holder and
 * error view. It returns Unit for the three known states and calls NoWhenBranch.fail for any other
 * subtype.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import de.syvorix.common.model.remote.Tracking;
import de.syvorix.mobile.ui.category.CategoryArgs;
import de.syvorix.mobile.ui.category.CategoryFragment;
import de.syvorix.mobile.ui.common.adapter.VariableSpanGridLayoutManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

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
        // The title is written only while the view is empty or blank, so later emissions never
        // replace a title already shown.
        if (text == null || StringsKt.isBlank(text)) {
            TextView titleView = categoryFragment.getBinding().titleView;
            String title;
            // Fallback order is wrapper title, then document title, then document id, then "". For
            // example, a null title with a document whose title is null and id is "abc" shows
            // "abc".
            if (categoryStateContentWrapper == null || (title = categoryStateContentWrapper.title) == null) {
                Document basicDocument;
                if (categoryStateContentWrapper != null && (basicDocument = categoryStateContentWrapper.basicDocument) != null) {
                    String documentTitle = basicDocument.getTitle();
                    title = documentTitle == null ? basicDocument.getId() : documentTitle;
                } else {
                    title = null;
                }
                if (title == null) {
                    title = "";
                }
            }
            titleView.setText(title);
        }
        // Tabs are refreshed for any state that carries data, including Loading and Error.
        if (categoryStateContentWrapper != null) {
            categoryFragment.updateTabs(categoryStateContentWrapper.menuItems, categoryStateContentWrapper.basicDocument);
        }
        if (resource instanceof Resource.Success) {
            categoryStateContentWrapper = (CategoryStateContentWrapper) ((Resource.Success) resource).data;
            if (categoryStateContentWrapper != null) {
                List list = categoryStateContentWrapper.teaserItems;
                categoryFragment.document = categoryStateContentWrapper.basicDocument;
                RecyclerView.LayoutManager layoutManager = categoryFragment.getBinding().recyclerView.getLayoutManager();
                // The recycler is expected to use a VariableSpanGridLayoutManager; the cast has no
                // other path.
                VariableSpanGridLayoutManager variableSpanGridLayoutManager = (VariableSpanGridLayoutManager) layoutManager;
                // After the items are swapped, the span cache is cleared so span sizes are
                // computed for the new list. A null list leaves the layout manager's old items in
                // place, while the adapter still receives null.
                if (list != null) {
                    variableSpanGridLayoutManager.items = list;
                    variableSpanGridLayoutManager.getSpanSizeLookup().invalidateSpanIndexCache();
                }
                ((CategoryAdapter) categoryFragment.adapterLazy.getValue()).setItems(list);
                // Page tracking starts only for full content loads, not match-bar refreshes, and
                // only while the fragment's stateFlag is false.
                if (!categoryStateContentWrapper.isMatchBarUpdate && !categoryFragment.stateFlag) {
                    Tracking tracking = categoryStateContentWrapper.tracking;
                    if (tracking != null) {
                        categoryFragment.fragmentObserver.startTracking(tracking, null, null);
                    }
                }
            }
            View recyclerView = categoryFragment.getBinding().recyclerView;
            RecyclerView.Adapter adapter = categoryFragment.getBinding().recyclerView.getAdapter();
            // The list is hidden only when an adapter exists and holds
            // no items.
            recyclerView.setVisibility(adapter == null || adapter.getItemCount() != 0 ? View.VISIBLE : View.GONE);
            ViewStateUtils.hideViewHolder(categoryFragment.getBinding().emptyStateHolder);
            categoryFragment.getBinding().swipeRefresh.setRefreshing(false);
            ViewStateUtils.hideView(categoryFragment.getBinding().errorView);
        } else if (resource instanceof Resource.Loading) {
            ViewStateUtils.hideView(categoryFragment.getBinding().errorView);
            // The empty-state placeholder appears only on a first load, when no pull-to-refresh is
            // running and no cached data came with the Loading state.
            if (!categoryFragment.getBinding().swipeRefresh.isRefreshing() && ((Resource.Loading) resource).data == null) {
                ViewStateUtils.showViewHolder(categoryFragment.getBinding().emptyStateHolder);
            }
        } else if (resource instanceof Resource.Error) {
            Throwable throwable = ((Resource.Error) resource).error;
            // A DetailedIOException only opens a dialog with its message and leaves the list,
            // spinner and error view as they are.
            if (throwable instanceof DetailedIOException) {
                ErrorDialogs.show(categoryFragment, ((DetailedIOException) throwable).message);
            } else {
                ViewStateUtils.hideViewHolder(categoryFragment.getBinding().emptyStateHolder);
                // During a pull-to-refresh with content on screen, or with no adapter, the error
                // becomes a snackbar and the current list stays visible. The method returns early,
                // so the full error view is not shown.
                if (categoryFragment.getBinding().swipeRefresh.isRefreshing()) {
                    RecyclerView.Adapter adapter = categoryFragment.getBinding().recyclerView.getAdapter();
                    if (adapter == null || adapter.getItemCount() != 0) {
                        categoryFragment.getBinding().swipeRefresh.setRefreshing(false);
                        if (throwable == null) {
                            // A missing throwable is treated as a server error, so the snackbar
                            // always has a type to check.
                            throwable = new ErrorResponseException(ErrorType.SERVER_ERROR);
                        }
                        // Only an ErrorResponseException of type DEVICE_OFFLINE gets the short
                        // offline text; every other error gets the server error title.
                        Snackbar.make(categoryFragment.getBinding().snackbarAnchor, throwable instanceof ErrorResponseException && ((ErrorResponseException) throwable).type == ErrorType.DEVICE_OFFLINE ? de.syvorix.mobile.R.string.error_offline_short : de.syvorix.mobile.R.string.error_server_title, Snackbar.LENGTH_LONG).show();
                        return Unit.INSTANCE;
                    }
                }
                // In every other error case the list is hidden and the error view replaces it.
                categoryFragment.getBinding().swipeRefresh.setRefreshing(false);
                categoryFragment.getBinding().recyclerView.setVisibility(View.GONE);
                ViewStateUtils.showView(categoryFragment.getBinding().errorView);
                // The retry action reloads the category with the fragment's current args id,
                // large-screen flag and teaser info.
                ViewStateUtils.bindThrowableState(categoryFragment.getBinding().errorView, throwable, view -> {
                    CategoryArgs args = categoryFragment.getArgs().getCategoryArgs();
                    CategoryViewModel.loadCategoryDefault(categoryFragment.getViewModel(), args.id, categoryFragment.isLargeScreen, args.teaserInfo);
                    return Unit.INSTANCE;
                });
            }
        } else {
            NoWhenBranch.fail();
            return null;
        }
        return Unit.INSTANCE;
    }
}
