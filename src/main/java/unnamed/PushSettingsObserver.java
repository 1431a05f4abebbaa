/*
 * Observes push-settings load results and switches the screen among its loading, content, error
 * and snackbar states. Loading shows the loading frame and hides the error view. Success passes
 * the items to the fragment's adapter and shows content, except when an adapter exists and is
 * empty. An error shows the full error view only when nothing is listed yet. Otherwise it keeps
 * the list and reports the failure in a snackbar.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import de.syvorix.mobile.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushFragment;

public final class PushSettingsObserver implements Function1 {
   public final SettingsPushBinding bindings;
   public final SettingsPushFragment fragment;

   public PushSettingsObserver(SettingsPushBinding bindings, SettingsPushFragment fragment) {
      this.bindings = bindings;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      final SettingsPushBinding binding = this.bindings;
      View contentView = binding.contentView;
      LottieFrameBinding loadingView = binding.loadingView;
      ErrorStateViews errorView = binding.errorView;
      Resource resource = (Resource) value;
      SettingsPushFragment fragment = this.fragment;
      if (resource instanceof Resource.Loading) {
         ViewStateUtils.hideView(errorView);
         ViewStateUtils.showViewHolder(loadingView);
      } else if (resource instanceof Resource.Success) {
         // A null payload leaves the adapter's current list unchanged, and the views are still
         // updated below.
         PushSettingsList settingsList = (PushSettingsList) ((Resource.Success) resource).data;
         if (settingsList != null) {
            SettingsPushAdapter adapter = fragment.adapter;
            if (adapter != null) {
               adapter.submitList(settingsList.getItems());
            }
         }

         ViewStateUtils.hideViewHolder(loadingView);
         ViewStateUtils.hideView(errorView);
         SettingsPushAdapter adapter = fragment.adapter;
         int visibility;
         // Content is hidden only when an adapter exists and
         // holds no items.
         if (adapter != null && adapter.getItemCount() == 0) {
            visibility = View.GONE;
         } else {
            visibility = View.VISIBLE;
         }

         contentView.setVisibility(visibility);
      } else {
         // Resource is handled as exactly three kinds, so any other subclass throws instead of
         // being ignored.
         if (!(resource instanceof Resource.Error)) {
            throw new NoWhenBranchMatchedException();
         }

         ViewStateUtils.hideViewHolder(loadingView);
         SettingsPushAdapter adapter = fragment.adapter;
         // With no adapter the list counts as non-empty, so the error goes to a snackbar and the
         // content stays visible.
         if (adapter != null && adapter.getItemCount() == 0) {
            contentView.setVisibility(View.GONE);
            ViewStateUtils.showView(errorView);
            // The error view gets a retry action bound to this fragment.
            ViewStateUtils.bindThrowableState(errorView, ((Resource.Error) resource).error, new PushSettingsRetry(fragment));
         } else {
            CoordinatorLayout coordinator = binding.coordinator;
            Throwable error = ((Resource.Error) resource).error;
            Throwable shownError = error;
            // A missing error is treated as a server error response, so the snackbar shows
            // disclaimer_error rather than the offline text.
            if (error == null) {
               shownError = new ErrorResponseException(ErrorType.SERVER_ERROR);
            }

            // Only an ErrorResponseException selects disclaimer_error, and any other throwable
            // shows the offline message.
            Snackbar.make(coordinator, shownError instanceof ErrorResponseException ? R.string.disclaimer_error : R.string.disclaimer_error_offline, Snackbar.LENGTH_LONG).show();
         }
      }

      return Unit.INSTANCE;
   }
}
