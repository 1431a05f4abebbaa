package de.syvorix.mobile.base.ui.common

import com.google.android.material.snackbar.Snackbar
import android.view.View
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import de.syvorix.mobile.base.R

import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Displays an error to the user based on the error type and state of the old view.
 *
 * @param e [Throwable] for the error to display.
 * @param errorContainer `view` containing the `error_title_tv`, `error_text_tv` and `error_iv` elements.
 * @param oldContentShowing indicator whether old data was already being displayed when the error occurred.
 */
fun displayError(e: Throwable?, errorContainer: View, oldContentShowing: Boolean = false) {
    // Receives string and drawable resource ids. With old content showing, only the title is used
    // for the snackbar, and the text and icon are ignored.
    val showMessage: (Int, Int, Int) -> Unit = { title, text, icon ->
        if (oldContentShowing) {
            Snackbar.make(errorContainer, title, Snackbar.LENGTH_LONG)
                    .let { ViewsKt.applyStyling(it) }.show()

            // Hides the error container so the previously shown content stays visible under the
            // snackbar.
            errorContainer.visibility = View.GONE
        } else {
            errorContainer.findViewById<TextView>(R.id.error_title_tv).setText(title)
            errorContainer.findViewById<TextView>(R.id.error_text_tv).setText(text)
            errorContainer.findViewById<ImageView>(R.id.error_iv).setImageResource(icon)

            errorContainer.visibility = View.VISIBLE
        }
    }

    // Only these three types count as offline. Every other throwable, including
    // ContentErrorException, gets the server error message.
    when (e) {
        is OfflineException,
        is ConnectException,
        is UnknownHostException -> showMessage(R.string.error_offline_title, R.string.error_offline_text, R.drawable.ic_img_no_wifi)
        else -> showMessage(R.string.error_server_title, R.string.error_server_text, R.drawable.ic_img_no_signal)
    }
}

/**
 * Resolves the correct error for a web view client error. Currently offline exceptions or content error exceptions.
 */
fun resolveWebViewClientError(errorCode: Int): Throwable = when (errorCode) {
    // Only a failed host lookup maps to offline. Every other web view error code becomes
    // ContentErrorException.
    WebViewClient.ERROR_HOST_LOOKUP -> OfflineException()
    else -> ContentErrorException()
}
