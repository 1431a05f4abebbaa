package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.syvorix.common.model.remote.Tracking;
import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerFragment;

/**
 * Maps each Resource state onto the disclaimer fragment's views.
 */
public final class DisclaimerStateObserver implements Callback1 {
    public final DisclaimerFragment fragment;

    public DisclaimerStateObserver(DisclaimerFragment disclaimerFragment) {
        this.fragment = disclaimerFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        PropertyRef<Object>[] delegatedProperties = DisclaimerFragment.delegatedProperties;
        DisclaimerFragment disclaimerFragment = this.fragment;
        Menu menu = disclaimerFragment.getBinding().toolbar.getMenu();
        MenuItem menuItemFindItem = menu.findItem(2131362084);
        int visible = 0;
        if (menuItemFindItem != null) {
            // The menu item is shown only while the resource carries data.
            menuItemFindItem.setVisible(resource.data() != null);
        }
        if (resource instanceof Resource.Loading) {
            ViewStateUtils.hideErrorView(disclaimerFragment.getBinding().errorView);
            ViewStateUtils.showProgress(disclaimerFragment.getBinding().progress);
        } else if (resource instanceof Resource.Success) {
            DisclaimerContentState disclaimerContentState = (DisclaimerContentState) ((Resource.Success) resource).data;
            if (disclaimerContentState != null) {
                Tracking tracking = disclaimerContentState.tracking;
                if (tracking != null) {
                    // 6 marks the two null arguments as defaulted.
                    TrackerExt.trackDefault(disclaimerFragment.tracker, tracking, null, null, 6);
                }
                ContentAdapter adapter = disclaimerFragment.adapter;
                if (adapter != null) {
                    adapter.submit(disclaimerContentState.items);
                }
            }
            View content = disclaimerFragment.getBinding().content;
            ContentAdapter adapter = disclaimerFragment.adapter;
            // 8 is View.GONE and 0 is View.VISIBLE. Content is hidden only when an adapter exists
            // and holds no items; with no adapter it stays visible.
            content.setVisibility(adapter != null && adapter.itemCount() == 0 ? 8 : visible);
            ViewStateUtils.hideProgress(disclaimerFragment.getBinding().progress);
            ViewStateUtils.hideErrorView(disclaimerFragment.getBinding().errorView);
        } else {
            if (!(resource instanceof Resource.Error)) {
                // Any Resource subtype other than Loading, Success or Error ends here.
                Exhaustive.fail();
                return null;
            }
            ViewStateUtils.hideProgress(disclaimerFragment.getBinding().progress);
            ContentAdapter adapter = disclaimerFragment.adapter;
            // Nothing to show, so the full error view with retry replaces the content. Otherwise
            // the existing content stays and a snackbar reports the error, including when the
            // adapter is null.
            if (adapter != null && adapter.itemCount() == 0) {
                disclaimerFragment.getBinding().content.setVisibility(8);
                ViewStateUtils.showErrorView(disclaimerFragment.getBinding().errorView);
                ViewStateUtils.bindError(disclaimerFragment.getBinding().errorView, ((Resource.Error) resource).error, new DisclaimerRetry(0, disclaimerFragment));
            } else {
                CoordinatorLayout coordinatorLayout = disclaimerFragment.getBinding().coordinator;
                Throwable th = ((Resource.Error) resource).error;
                // A missing error is reported as a server error.
                SnackbarHelper.showError(coordinatorLayout, th == null ? new AppError(ErrorType.SERVER_ERROR) : th);
            }
        }
        return VoidResult.INSTANCE;
    }
}
