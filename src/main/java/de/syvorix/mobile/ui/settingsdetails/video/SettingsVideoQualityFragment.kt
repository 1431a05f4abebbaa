/*
 * Shows the video quality settings: three selection views, one per quality tier, act as a
 * single-choice group, and a switch controls loading the highest quality on Wi-Fi. onViewCreated
 * maps each tier to its view. Each view's click tracks the choice, stores the tier's hlsQuality in
 * the playback settings and re-checks the views. The initial tier is the first whose hlsQuality or
 * vp9Quality equals the stored value; if none matches, first throws NoSuchElementException.
 * selectQuality needs qualityViewMap to be set first.
 */
package de.syvorix.mobile.ui.settingsdetails.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import de.syvorix.mobile.App
import de.syvorix.mobile.R
import unnamed.AppToolbarHelper
import unnamed.FragmentSettingsVideoQualityBinding
import unnamed.FragmentViewBindingDelegate.Companion.viewBinding
import unnamed.NewsAction
import unnamed.PlaceholderState
import unnamed.Tracker
import unnamed.TrackingCategory
import unnamed.TrackingEvent
import unnamed.TrackingEventParams
import unnamed.TrackingRegistry
import unnamed.VideoQualityTier as VideoQuality

/**
 * This fragment show video quality settings.
 */
class SettingsVideoQualityFragment : Fragment() {

    private val binding by viewBinding(this, ::FragmentSettingsVideoQualityBinding)
    /**
     * Taken from the provider on first access, then kept for the fragment's lifetime.
     */
    private val settings by lazy { App.ComponentHolder.getComponent().playbackSettingsProvider.get() }
    /**
     * Reading this before the first onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var qualityViewMap: Map<VideoQuality, VideoQualitySelectionView>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_settings_video_quality, container, false)

    override fun onDestroyView() {
        // Emptying the map drops references to the destroyed views while keeping the property
        // initialized. A later selectQuality call then touches no views.
        qualityViewMap = mapOf()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup Toolbar
        binding.settingsVideoQualityTb.run {
            AppToolbarHelper.attachToolbarWithBack(this, activity as AppCompatActivity)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        // Setup quality click handling
        qualityViewMap = mapOf(
            VideoQuality.HIGH to binding.settingsVideoQualityHighSv,
            VideoQuality.MEDIUM to binding.settingsVideoQualityMedSv,
            VideoQuality.LOW to binding.settingsVideoQualityLowSv
        )
        qualityViewMap.asIterable().forEach {
            // The tier passed to the callback comes from the view's own styled attribute, not from
            // the map key. The layout must give each view the tier it is mapped to, or the wrong
            // view is checked.
            it.value.setOnSelectionClickListener { quality ->
                Tracker.track(TrackingEventParams(null, null, null, getString(quality.displayName), TrackingCategory.ACTION,
                    TrackingEvent.SETTINGS_VIDEO_QUALITY_SET, NewsAction.ClickAction.CLICK, PlaceholderState.Ready.INSTANCE, null, 263),
                    null, TrackingRegistry.videoSettings, 10)
                // The new quality is persisted first, as the player's quality of its tier; selectQuality only updates the visuals.
                settings.videoQuality = quality.hlsQuality
                selectQuality(quality)
            }
        }

        // Initialize quality
        selectQuality(VideoQuality.values().first { settings.videoQuality in listOf(it.hlsQuality, it.vp9Quality) })

        // Setup highest quality in Wi-Fi
        binding.settingsVideoQualityHighestInWifiCl.setOnClickListener {
            // Clicking anywhere on the row toggles the switch. That fires the switch's
            // checked-change listener, so the new value is persisted too.
            binding.settingsVideoQualityHighestInWifiSw.toggle()
        }
        binding.settingsVideoQualityHighestInWifiSw.run {
            // The checked state is set before the listener is attached, so loading it from the
            // settings does not write it straight back.
            isChecked = settings.canLoadMaxVideoQualityInWifi
            setOnCheckedChangeListener { _, isChecked ->
                settings.canLoadMaxVideoQualityInWifi = isChecked
            }
        }
    }

    /**
     * Show selected quality in view.
     *
     * @param quality The selected video quality.
     */
    fun selectQuality(quality: VideoQuality) {
        qualityViewMap.forEach {
            // Only the view whose key equals quality is checked and the rest are unchecked. For
            // example, MEDIUM leaves HIGH and LOW unchecked.
            val isQualitySelected = it.key == quality
            it.value.setChecked(isQualitySelected)
        }
    }
}
