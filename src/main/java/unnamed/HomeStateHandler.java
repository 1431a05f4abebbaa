package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.common.adapter.VariableSpanGridLayoutManager;
import de.syvorix.mobile.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Renders the start page's state into the list, the columns row, pull-to-refresh, the loading
 * animation and the error state.
 */
public final class HomeStateHandler implements Function1<Object, Unit> {
    public final HomeFragment fragment;

    public HomeStateHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Resource resource = (Resource) obj;
        FragmentHomeBinding binding = fragment.getBinding();
        HomeStateContentWrapper content = (HomeStateContentWrapper) resource.getData();
        TeaserRowAdapter adapter = (TeaserRowAdapter) fragment.listAdapterLazy.getValue();
        // The columns row follows whatever data the state carries, also while loading or failed.
        if (content != null) {
            fragment.columnAdapter.submitList(content.menuItems);
            binding.columnsRecyclerView.setVisibility(content.menuItems.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (resource instanceof Resource.Success) {
            if (content != null) {
                ((VariableSpanGridLayoutManager) binding.recyclerView.getLayoutManager()).items = content.teaserItems;
                adapter.setItems(content.teaserItems);
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            ViewStateUtils.hideViewHolder(binding.loadingView);
            binding.swipeRefreshLayout.setRefreshing(false);
            fragment.viewStateHelper.reset();
            fragment.requireActivity().invalidateOptionsMenu();
        } else if (resource instanceof Resource.Loading) {
            fragment.viewStateHelper.reset();
            // The loading animation shows only for a first load, not under pull-to-refresh.
            if (!binding.swipeRefreshLayout.isRefreshing() && content == null) {
                ViewStateUtils.showViewHolder(binding.loadingView);
            }
        } else if (resource instanceof Resource.Error) {
            Throwable error = ((Resource.Error) resource).error;
            ViewStateUtils.hideViewHolder(binding.loadingView);
            binding.swipeRefreshLayout.setRefreshing(false);
            // With a page already shown, the error only shows as a snackbar over it.
            if (adapter.getItemCount() != 0) {
                Snackbar.make(binding.coordinatorLayout, error instanceof ErrorResponseException && ((ErrorResponseException) error).type == ErrorType.DEVICE_OFFLINE ? R.string.error_offline_short : R.string.error_server_title, Snackbar.LENGTH_LONG).show();
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                fragment.viewStateHelper.show(error);
            }
        }
        return Unit.INSTANCE;
    }
}
