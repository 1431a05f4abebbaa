package unnamed

import android.view.View
import androidx.compose.ui.platform.ComposeView
import de.ralvarex.android.zappp2.ui.handheld.ZapppHandheldView
import de.syvorix.mobile.R

/** The player part of a video teaser: the player view and the overlay above it. */
class IncludedTeaserBinding(@JvmField val root: View, @JvmField val zapppHandheldView: ZapppHandheldView, @JvmField val composeView: ComposeView) {
    companion object {
        @JvmStatic
        fun bind(view: View) = IncludedTeaserBinding(view, view.findViewById(R.id.zapppHandheldView), view.findViewById(R.id.teaserOverlay))
    }
}
