/*
 * Observes the Resource of the briefing subscriptions and switches the screen between its loading,
 * list and error states. A success submits the list to the fragment's adapter. An error shows the
 * full error view with a retry only when the list has nothing on screen to keep; otherwise a
 * snackbar appears and the current list stays in place.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.settingsdetails.briefing.SettingsBriefingAboFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows the briefings' state: spinner while loading, list on success, error view or snackbar on error. */
public final class SubscriptionCallback implements Function1 {
    public final int kind;
    public final SettingsBriefingBinding binding;
    public final SettingsBriefingAboFragment fragment;

    public SubscriptionCallback(int kind, SettingsBriefingBinding binding, SettingsBriefingAboFragment fragment) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Resource resource = (Resource) value;
        // The adapter is read on each call and may be null, so each branch that uses it checks it
        // first.
        SettingsBriefingAdapter adapter = fragment.adapter;
        if (resource instanceof Resource.Loading) {
            ViewStateUtils.hideView(binding.errorView);
            ViewStateUtils.showViewHolder(binding.loadingView);
        } else if (resource instanceof Resource.Success) {
            // A success with null data, or one that arrives before the adapter exists, still
            // reveals the list, just without new items.
            SubscriptionList list = (SubscriptionList) resource.getData();
            if (list != null && adapter != null) {
                adapter.submit(list.getItems());
            }
            ViewStateUtils.hideViewHolder(binding.loadingView);
            ViewStateUtils.hideView(binding.errorView);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            ViewStateUtils.hideViewHolder(binding.loadingView);
            Throwable error = ((Resource.Error) resource).error;
            if (adapter == null || adapter.getItemCount() == 0) {
                binding.recyclerView.setVisibility(View.GONE);
                ViewStateUtils.showView(binding.errorView);
                ViewStateUtils.bindThrowableState(binding.errorView, error, view -> {
                    fragment.reload();
                    return Unit.INSTANCE;
                });
            } else {
                Snackbar.make(binding.coordinator, R.string.disclaimer_error_offline, Snackbar.LENGTH_LONG).show();
            }
        }
        return Unit.INSTANCE;
    }
}
