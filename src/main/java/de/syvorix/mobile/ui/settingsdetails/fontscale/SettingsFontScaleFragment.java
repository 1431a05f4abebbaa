/*
 * Shows a slider that picks a font scale, previews that scale on sample headline, gallery and
 * article text, and saves the choice when the screen pauses. The stored preference uses -1 to mean
 * no custom scale, which maps to the view model's default slider position. onViewCreated converts
 * the stored scale into a slider position, and each user move re-sizes the previews and sends a
 * tracking event. onPause converts the final position back into a scale, writes it only if it
 * differs from what is stored, and then recreates the activity so that the new scale applies
 * app-wide.
 */
package de.syvorix.mobile.ui.settingsdetails.fontscale;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;

import de.syvorix.mobile.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import unnamed.NewsAction;
import unnamed.SettingsFontScaleBackClickListener;
import unnamed.WindowInsetsHelper;
import unnamed.PlaceholderState;
import unnamed.SetProgressRunnable;
import unnamed.TrackingEvent;
import unnamed.AppComponentProvider;
import unnamed.TrackingCategory;
import unnamed.Tracker;
import unnamed.AppSettings;
import unnamed.TextScaleKt;
import androidx.core.view.ViewCompat;
import unnamed.AppToolbarHelper;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.TrackingRegistry;
import androidx.fragment.app.Fragment;
import unnamed.FragmentViewBindingDelegate;
import unnamed.PageViewTracker;
import unnamed.TrackingEventParams;
import unnamed.FontScaleBinding;
import unnamed.SettingsFontScaleViewModel;
import unnamed.SettingsFontScaleButtonClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Settings screen to adjust the font scale.
 *
 * @see SettingsFontScaleViewModel
 */
public final class SettingsFontScaleFragment extends Fragment {

    /**
     * Builds the binding from the fragment's view through FontScaleBindingFactory, keyed by
     * propertyDelegates[0] in getBinding.
     */
    public final FragmentViewBindingDelegate binding =
            FragmentViewBindingDelegate.viewBinding(this, FontScaleBindingFactory.INSTANCE);

    /**
     * The view model is created on first access through getViewModel, not when the fragment is
     * constructed.
     */
    public final Lazy viewModelLazy =
            LazyKt.lazy(new AppComponentProvider());
    public final PageViewTracker tracker = new PageViewTracker(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Page-view tracking starts once per fragment creation, before any view exists.
        tracker.startTracking(TrackingRegistry.fontScaleSettings, null, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_font_scale, container, false);
    }

    @Override
    public final void onPause() {
        // On leaving, reconciles the slider position with the stored preference, then recreates the
        // activity whenever the stored value changed so the new scale takes effect.
        SettingsFontScaleViewModel viewModel = getViewModel();
        // getScale converts the slider position into a BigDecimal scale, which is narrowed to
        // float here so it can be compared with, and stored as, the float preference.
        int progress = getBinding().sliderFontScale.getProgress();
        float fontScale = viewModel.getScale(progress).floatValue();
        int defaultProgress = viewModel.getDefaultProgress();
        AppSettings fontScalePreference = viewModel.preferences;

        // -1 means that no custom font scale is stored.
        if (fontScalePreference.getSelectedFontScale2() == -1.0F
                && progress != defaultProgress) {
            // Case one: nothing was stored and a non-default position is chosen, so the new scale
            // is saved and the activity is recreated.
            fontScalePreference.setSelectedFontScale(fontScale);
        }
        else if (fontScalePreference.getSelectedFontScale2() == -1.0F) {
            // Nothing stored and the default is selected: keep the system font scale.
            super.onPause();
            return;
        }
        else if (progress == defaultProgress) {
            // Case three: a custom scale was stored but the user returned to the default position,
            // so the preference is reset to -1 and the activity is recreated.
            fontScalePreference.setSelectedFontScale(-1.0F);
        }
        else if (fontScalePreference.getSelectedFontScale2() == fontScale) {
            // Case four: the stored scale equals the chosen one, so nothing is written and
            // recreation is skipped, which avoids a needless restart.
            super.onPause();
            return;
        }
        else {
            // Case five: a different custom scale replaces the stored one.
            fontScalePreference.setSelectedFontScale(fontScale);
        }

        Activity activity = getActivity();
        // Recreation runs only after a write, and is skipped when the fragment is no longer
        // attached to an activity.
        if (null != activity) activity.recreate();
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FontScaleBinding binding = getBinding();

        WindowInsetsHelper.applyInsets(binding.appBarFontScale);

        Toolbar toolbar = binding.toolbarFontScale;
        AppToolbarHelper.attachToolbarWithBack(toolbar, (AppCompatActivity) requireActivity());
        toolbar.setNavigationOnClickListener(new SettingsFontScaleBackClickListener(this));

        SettingsFontScaleViewModel viewModel = getViewModel();
        // Counts the slider steps between the minimum and maximum scale. For example, if MIN_SCALE
        // were 0.8, MAX_SCALE 1.6 and SCALE_STEP 0.1, this gives 8, so the positions run from 0 to
        // 8.
        BigDecimal maxProgress = SettingsFontScaleViewModel.MAX_SCALE.subtract(SettingsFontScaleViewModel.MIN_SCALE)
                .divide(SettingsFontScaleViewModel.SCALE_STEP, RoundingMode.HALF_EVEN);
        int progress;
        float fontScale = viewModel.preferences.getSelectedFontScale2();
        if (fontScale == -1.0F) {
            progress = viewModel.getDefaultProgress();
        }
        else {
            // Going through String.valueOf keeps the float's short decimal form, such as 1.2,
            // instead of its exact binary expansion (1.2000000476837158203125), so the step
            // division lands on a whole step before intValue truncates.
            progress = new BigDecimal(String.valueOf(fontScale))
                    .subtract(SettingsFontScaleViewModel.MIN_SCALE)
                    .divide(SettingsFontScaleViewModel.SCALE_STEP, RoundingMode.HALF_EVEN)
                    .intValue();
        }

        SeekBar fontSeekBar = binding.sliderFontScale;
        fontSeekBar.setMax(maxProgress.intValue());
        // The progress is applied on a later pass of the UI thread's message queue; because it is
        // set programmatically, the listener receives fromUser false and sends no tracking event.
        fontSeekBar.post(new SetProgressRunnable(fontSeekBar, progress));
        fontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user moves are tracked and update the previews. A drag reports every
                // intermediate position, so each one sends its own event.
                if (fromUser) {
                    BigDecimal fontScale = getViewModel().getScale(progress);
                    NewsAction.ChangeFontSize action = new NewsAction.ChangeFontSize(fontScale);
                    TrackingCategory eventAction = TrackingCategory.ACTION;
                    TrackingEvent event = TrackingEvent.SETTINGS_FONTSCALE_SET;
                    TrackingEventParams eventParams = new TrackingEventParams(
                            null,
                            null,
                            null,
                            "schriftgröße",
                            eventAction,
                            event,
                            action,
                            PlaceholderState.Ready.INSTANCE,
                            null,
                            263
                    );
                    Tracker.track(eventParams, null, null, 14);
                    updateLabels(progress);
                }
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing.
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
                // Do nothing.
            }
        });
        // Sizes the previews immediately for the initial position, since the posted progress
        // change does not reach updateLabels.
        updateLabels(progress);

        // Sizes the two end labels at the scale extremes, position 0 and maxProgress, each against
        // its own base dimension.
        TextScaleKt.setScaledTextSize(binding.textFontScaleSizeEnd, viewModel.getScale(0), R.dimen.font_scale_min);
        TextScaleKt.setScaledTextSize(binding.textFontScaleSize, viewModel.getScale(maxProgress.intValue()), R.dimen.font_scale_max);

        // The restore button handler receives both the fragment and the binding so that it can act
        // on the slider and previews.
        binding.buttonFontScaleRestore.setOnClickListener(new SettingsFontScaleButtonClickListener(this, binding));

        ViewCompat.setAccessibilityHeading(binding.textFontScaleHeadline, true);
    }

    public final FontScaleBinding getBinding() {
        // Valid only while the fragment has a view, because the binding is derived from it.
        return (FontScaleBinding) binding.getValue(this, propertyDelegates[0]);
    }

    public final SettingsFontScaleViewModel getViewModel() {
        return (SettingsFontScaleViewModel) viewModelLazy.getValue();
    }

    /**
     * Applies the scale for the given position to the three preview texts, each scaled from its
     * own base dimension.
     */
    public final void updateLabels(int progress) {
        FontScaleBinding binding = getBinding();
        BigDecimal fontScale = getViewModel().getScale(progress);
        TextScaleKt.setScaledTextSize(binding.textFontScaleHeadline, fontScale, R.dimen.font_scale_headline);
        TextScaleKt.setScaledTextSize(binding.textFontScaleGallery, fontScale, R.dimen.font_scale_gallery);
        TextScaleKt.setScaledTextSize(binding.textFontScaleArticle, fontScale, R.dimen.font_scale_article);
    }

    /**
     * Holds the one property reference that the binding delegate receives as its key.
     */
    public static final KProperty<Object>[] propertyDelegates;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(SettingsFontScaleFragment.class, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentSettingsFontScaleBinding;", 0);
        propertyDelegates = new KProperty[1];
        propertyDelegates[0] = reference;
    }
}
