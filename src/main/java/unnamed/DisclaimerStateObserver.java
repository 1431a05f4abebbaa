/*
 * Applies each Resource emitted for the disclaimer screen to the fragment's views. First it shows
 * a toolbar menu item only when the resource carries data. Loading shows progress and hides the
 * error view. Success starts tracking, replaces the adapter items and shows or hides the content.
 * An error goes to the full-screen error view only when an adapter exists and is empty; otherwise
 * existing content stays and a snackbar reports the error. Any other Resource subtype throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import de.syvorix.common.model.remote.Tracking;
import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerFragment;

public final class DisclaimerStateObserver implements Function1 {
    public final DisclaimerFragment fragment;

    public DisclaimerStateObserver(DisclaimerFragment disclaimerFragment) {
        this.fragment = disclaimerFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        KProperty<Object>[] delegatedProperties = DisclaimerFragment.bindingProperties;
        DisclaimerFragment disclaimerFragment = this.fragment;
        Menu menu = disclaimerFragment.getBinding().toolbar.getMenu();
        MenuItem menuItemFindItem = menu.findItem(2131362084);
        int visible = View.VISIBLE;
        // When the menu has no such item, the lookup returns null and visibility is left as it is.
        if (menuItemFindItem != null) {
            menuItemFindItem.setVisible(resource.getData() != null);
        }
        if (resource instanceof Resource.Loading) {
            ViewStateUtils.hideView(disclaimerFragment.getBinding().errorView);
            ViewStateUtils.showViewHolder(disclaimerFragment.getBinding().progress);
        } else if (resource instanceof Resource.Success) {
            DisclaimerContentState disclaimerContentState = (DisclaimerContentState) ((Resource.Success) resource).data;
            if (disclaimerContentState != null) {
                Tracking tracking = disclaimerContentState.tracking;
                // Tracking starts on every Success whose state carries tracking data, so repeated
                // emissions start it again.
                if (tracking != null) {
                    disclaimerFragment.fragmentStateHolder.startTracking(tracking, null, null);
                }
                DisclaimerAdapter adapter = disclaimerFragment.adapter;
                if (adapter != null) {
                    // Replaces the adapter items only when the success state is non-null. A null
                    // state leaves the current items in place.
                    adapter.setItems(disclaimerContentState.disclaimerData);
                }
            }
            View content = disclaimerFragment.getBinding().detail;
            DisclaimerAdapter adapter = disclaimerFragment.adapter;
            // Content is hidden only when an adapter exists
            // and holds no items; with no adapter it stays visible.
            content.setVisibility(adapter != null && adapter.getItemCount() == 0 ? View.GONE : visible);
            // Progress and the error view are hidden after the content visibility is set, whatever
            // the content holds.
            ViewStateUtils.hideViewHolder(disclaimerFragment.getBinding().progress);
            ViewStateUtils.hideView(disclaimerFragment.getBinding().errorView);
        } else {
            if (!(resource instanceof Resource.Error)) {
                throw new NoWhenBranchMatchedException();
            }
            // Progress is hidden in both error branches.
            ViewStateUtils.hideViewHolder(disclaimerFragment.getBinding().progress);
            DisclaimerAdapter adapter = disclaimerFragment.adapter;
            if (adapter != null && adapter.getItemCount() == 0) {
                disclaimerFragment.getBinding().detail.setVisibility(View.GONE);
                ViewStateUtils.showView(disclaimerFragment.getBinding().errorView);
                // With nothing on screen, the error view shows the throwable and gets a
                // DisclaimerRetry bound to this fragment as its retry action.
                ViewStateUtils.bindThrowableState(disclaimerFragment.getBinding().errorView, ((Resource.Error) resource).error, new DisclaimerRetry(0, disclaimerFragment));
            } else {
                // With no adapter, or an adapter that already has items, the content stays visible
                // and only a long snackbar appears.
                CoordinatorLayout coordinatorLayout = disclaimerFragment.getBinding().coordinator;
                Throwable th = ((Resource.Error) resource).error;
                // A missing error is reported as a server error, any other as a failed connection.
                Snackbar.make(coordinatorLayout, th == null || th instanceof ErrorResponseException ? R.string.disclaimer_error : R.string.disclaimer_error_offline, Snackbar.LENGTH_LONG).show();
            }
        }
        return Unit.INSTANCE;
    }
}
