package de.syvorix.mobile.ui.settingsdetails.video

import analytics.Event
import analytics.TrackingConstants
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import appbar.setupActionBar
import common.track
import de.syvorix.mobile.App
import de.syvorix.mobile.R
import de.syvorix.mobile.databinding.FragmentSettingsVideoQualityBinding
import de.syvorix.mobile.tracking.Tracking
import de.syvorix.mobile.util.viewBinding
import di.AppComponent
import events.EventType
import events.TrackingEventS
import quality.VideoQuality

/**
 * This fragment show video quality settings.
 */
class SettingsVideoQualityFragment : Fragment() {

    private val binding by viewBinding(FragmentSettingsVideoQualityBinding::bind)
    private val settings by lazy { (App.appComponent as AppComponent).settings() }
    private lateinit var qualityViewMap: Map<VideoQuality, VideoQualitySelectionView>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_settings_video_quality, container, false)

    override fun onDestroyView() {
        // Swaps in an empty map so the destroyed views are no longer referenced; selectQuality
        // then does nothing until the next onViewCreated.
        qualityViewMap = mapOf()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup Toolbar
        binding.settingsVideoQualityTb.run {
            setupActionBar(activity as AppCompatActivity)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        // Setup quality click handling
        qualityViewMap = mapOf(
            VideoQuality.HIGH to binding.settingsVideoQualityHighSv,
            VideoQuality.MEDIUM to binding.settingsVideoQualityMedSv,
            VideoQuality.LOW to binding.settingsVideoQualityLowSv
        )
        qualityViewMap.asIterable().forEach {
            it.value.setOnSelectionClickListener { quality ->
                val action = EventType.ACTION
                val category = TrackingConstants.Category.ALLGEMEINE_EINSTELLUNGEN
                val scope = Tracking.Scope.PLAYER
                TrackingEventS(
                    category = category,
                    action = action,
                    name = getString(quality.displayName),
                    scope = scope,
                    event = Event.SETTINGS_VIDEO_QUALITY_SET
                ).track()
                // The new quality is persisted first; selectQuality only updates the visuals.
                settings.setVideoQuality(quality)
                selectQuality(quality)
            }
        }

        // Initialize quality
        selectQuality(settings.getVideoQuality())

        // Setup highest quality in Wi-Fi
        binding.settingsVideoQualityHighestInWifiCl.setOnClickListener {
            // Toggling the switch fires its checked-change listener, so a row click is persisted
            // through the same path as a direct switch tap.
            binding.settingsVideoQualityHighestInWifiSw.toggle()
        }
        binding.settingsVideoQualityHighestInWifiSw.run {
            // The initial state is set before the listener is attached, so restoring it does not
            // write back to settings.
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
        // Each selection view holds its own radio button, so single selection is kept here by
        // checking the chosen quality and unchecking all others.
        qualityViewMap.forEach {
            val isQualitySelected = it.key == quality
            it.value.setChecked(isQualitySelected)
        }
    }
}
