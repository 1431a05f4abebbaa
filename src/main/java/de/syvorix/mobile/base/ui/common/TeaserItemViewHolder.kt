package de.syvorix.mobile.base.ui.common

import androidx.recyclerview.widget.RecyclerView
import android.view.View

import de.syvorix.mobile.base.R
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.util.formatDuration
import de.syvorix.mobile.base.util.formatTime

/**
 * Default ViewHolder which binds a [Teaser] object. The default usage is for handling click events.
 *
 * @param itemView contentView of the item
 * @param onTeaserClickListener [OnTeaserClickListener] for handling click events
 */
open class TeaserItemViewHolder(itemView: View, private val onTeaserClickListener: OnTeaserClickListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Stays null until bind is called.
     */
    var itemTeaser: Teaser? = null

    init {
        itemView.setOnClickListener(this)
    }

    /**
     * Should be called from the adapter when binding the data. Does only save the bound data and requires to be overridden by subclasses to actually bind the data.
     *
     * @param teaser [Teaser] to be bound to the ViewHolder
     */
    open fun bind(teaser: Teaser) {
        itemTeaser = teaser
    }

    override fun onClick(v: View?) {
        // Clicks that arrive before the first bind are ignored.
        itemTeaser?.let { onTeaserClickListener.onTeaserClicked(it) }
    }

    /**
     * Helper for creating a formatted subline out of a [Teaser].
     *
     * Priority of formatting:
     * 1. editor
     * 2. duration and date for type=video
     * 3. date
     *
     * Length could also be 0 but we then see it as not set and put the date into the string.
     *
     * @param teaser [Teaser], on which to extract subline data
     */
    protected fun getFormattedSubline(teaser: Teaser): String? = with(itemView.context) {
        // A non-blank editor takes priority over duration and date, even for videos.
        return@with if (teaser.editor.isNullOrBlank().not()) {
            getString(R.string.teaser_editor, teaser.editor)
        } else {
            // Duration is only shown for type "video" with a positive length. A length of 0 or
            // less counts as not set.
            val durationString = if (teaser.length > 0 && teaser.type == "video") teaser.length.formatDuration(resources) else null
            // Two-digit day and month, four-digit year, separated by dots.
            val timeString = teaser.date?.let { it.formatTime("dd.MM.yyyy") }

            when {
                durationString != null && timeString != null -> return@with getString(R.string.teaser_duration_and_date, durationString, timeString)
                timeString != null -> return@with timeString
                else -> return@with durationString
            }
        }
    }
}
