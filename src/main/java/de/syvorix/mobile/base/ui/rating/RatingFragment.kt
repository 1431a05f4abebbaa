package de.syvorix.mobile.base.ui.rating

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import de.syvorix.mobile.base.R

/**
 * Asks the user to rate the app; rating is handed to the activity as a RatingNavigationListener.
 */
class RatingFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.rating_title)
            .setMessage(R.string.rating_message)
            .setPositiveButton(R.string.rating_rate) { _, _ -> (activity as? RatingNavigationListener)?.ratingDialogRateApp() }
            .setNegativeButton(R.string.rating_later, null)
            .create()

    companion object {
        @JvmStatic
        fun newInstance() = RatingFragment()
    }
}
