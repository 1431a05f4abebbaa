package unnamed

import android.content.Intent

/** The action of a disclaimer page's action item: its handler opens the consent settings. */
class DisclaimerActions(@JvmField val handler: Handler) {
    /** Opens the consent settings from the page that the tracker counts. */
    class Handler {
        fun handle(tracker: PageViewTracker) {
            val fragment = tracker.activityProvider
            fragment.startActivity(Intent().setClassName(fragment.requireContext(), "de.syvorix.mobile.ui.cmp.CmpActivity"))
        }
    }
}
