package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs the stage's row of teasers: a teaser keeps its cell, and a change of its selection or of
 * its date only animates the selection or updates the date.
 */
class TeaserLayoutManager : DiffUtil.ItemCallback<TeaserCell>() {
    enum class Payload { UPDATE_EDITORIAL_DATE, ANIMATE_SELECTION }

    override fun areItemsTheSame(oldItem: TeaserCell, newItem: TeaserCell) = oldItem.teaser.id == newItem.teaser.id

    override fun areContentsTheSame(oldItem: TeaserCell, newItem: TeaserCell) = oldItem == newItem

    override fun getChangePayload(oldItem: TeaserCell, newItem: TeaserCell): Any? {
        val payloads = mutableListOf<Payload>()
        if (oldItem.selected != newItem.selected) payloads.add(Payload.ANIMATE_SELECTION)
        if (oldItem.teaser.editorialDate != newItem.teaser.editorialDate || oldItem.teaser.label != newItem.teaser.label) {
            payloads.add(Payload.UPDATE_EDITORIAL_DATE)
        }
        return payloads.takeIf { oldItem.teaser == newItem.teaser && it.isNotEmpty() }
    }
}
