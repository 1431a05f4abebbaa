/*
 * Two view bindings built with findViewById. The first covers the video quality settings screen:
 * its toolbar, three quality selection views, and a switch inside its own container. The second
 * covers a single quality selection row: its name, its description and its radio button. Each
 * property is looked up once, when the binding is constructed.
 */
package unnamed

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import de.syvorix.mobile.R
import de.syvorix.mobile.ui.settingsdetails.video.VideoQualitySelectionView

/** The views of fragment_settings_video_quality that SettingsVideoQualityFragment binds. */
class FragmentSettingsVideoQualityBinding(view: View) {
    val settingsVideoQualityTb: Toolbar = view.findViewById(R.id.settingsVideoQualityTb)
    val settingsVideoQualityHighSv: VideoQualitySelectionView = view.findViewById(R.id.settingsVideoQualityHighSv)
    val settingsVideoQualityMedSv: VideoQualitySelectionView = view.findViewById(R.id.settingsVideoQualityMedSv)
    val settingsVideoQualityLowSv: VideoQualitySelectionView = view.findViewById(R.id.settingsVideoQualityLowSv)
    /**
     * The container of the highest-in-wifi switch is bound on its own, apart from the switch
     * itself.
     */
    val settingsVideoQualityHighestInWifiCl: ConstraintLayout = view.findViewById(R.id.settingsVideoQualityHighestInWifiCl)
    val settingsVideoQualityHighestInWifiSw: SwitchCompat = view.findViewById(R.id.settingsVideoQualityHighestInWifiSw)
}

/** The views of view_video_quality_selection that VideoQualitySelectionView binds. */
class ViewVideoQualitySelectionBinding(view: View) {
    val videoQualitySelectionNameTv: TextView = view.findViewById(R.id.videoQualitySelectionNameTv)
    val videoQualitySelectionDescriptionTv: TextView = view.findViewById(R.id.videoQualitySelectionDescriptionTv)
    val videoQualitySelectionRb: RadioButton = view.findViewById(R.id.videoQualitySelectionRb)

    companion object {
        // Same as calling the constructor, for callers that use the bind(view) form.
        fun bind(view: View) = ViewVideoQualitySelectionBinding(view)
    }
}
