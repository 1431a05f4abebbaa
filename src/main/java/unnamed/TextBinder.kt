package unnamed

import android.view.View
import android.widget.TextView

/** Sets the texts of list rows. */
object TextBinder {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }

    /** Shows the text, or hides the view while there is none. */
    @JvmStatic
    fun setTextOrHide(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
