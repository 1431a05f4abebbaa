/*
 * Handles the reset button of the font size screen. It asks the view model for the step of scale
 * 1.0, moves the slider there, refreshes the fragment's labels for that step and records a
 * tracking event.
 */
package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.settingsdetails.fontscale.SettingsFontScaleFragment;

/** Restores the normal font size: the slider and the preview go back to the default step. */
public final class SettingsFontScaleButtonClickListener implements View.OnClickListener {
    public final SettingsFontScaleFragment fragment;
    public final FontScaleBinding binding;

    public SettingsFontScaleButtonClickListener(SettingsFontScaleFragment fragment, FontScaleBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // With MIN_SCALE 0.8 and SCALE_STEP 0.1 this is (1 - 0.8) / 0.1 = 2, the slider step for
        // scale 1.0.
        int defaultProgress = fragment.getViewModel().getDefaultProgress();
        binding.sliderFontScale.setProgress(defaultProgress);
        // The labels are updated here with the same step, so they match even when the slider was
        // already at that step and reports no change.
        fragment.updateLabels(defaultProgress);
        Tracker.track(new TrackingEventParams(null, null, null, "schriftgröße", TrackingCategory.ACTION,
                TrackingEvent.SETTINGS_FONTSCALE_RESET, null, PlaceholderState.Ready.INSTANCE, null, 263), null, null, 14);
    }
}
