/*
 * Click handler for the video-autoplay entry in SettingsVideoFragment. Each click first records a
 * tracking event for SETTINGS_VIDEO_AUTOPLAY with the CLICK action, then navigates from the
 * fragment's nav controller to a fixed destination id.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.mobile.ui.settingsdetails.video.SettingsVideoFragment;

public final class SettingsVideoAutoplayClickListener implements View.OnClickListener {
   public final SettingsVideoFragment fragment;

   public SettingsVideoAutoplayClickListener(SettingsVideoFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      NewsAction.ClickAction action = NewsAction.ClickAction.CLICK;
      Tracker.track(new TrackingEventParams(null, null, null, null, TrackingCategory.ACTION, TrackingEvent.SETTINGS_VIDEO_AUTOPLAY, action, PlaceholderState.Ready.INSTANCE, null, 271), null, TrackingRegistry.videoSettings, 10);
      NavHostFragment.findNavController(this.fragment).navigate(2131361872, null, null, null);
   }
}
