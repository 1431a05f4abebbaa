package de.syvorix.mobile.extension

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Detaches the adapter from the [RecyclerView] when the view gets detached.
 */
class DetachAdapterListener(
    private val attachedView: View,
    private val recyclerView: RecyclerView
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) = Unit

    override fun onViewDetachedFromWindow(view: View) {
        // Removes itself first so this runs only once. The adapter is cleared only after the view
        // has left the window.
        attachedView.removeOnAttachStateChangeListener(this)
        recyclerView.adapter = null
    }

}
