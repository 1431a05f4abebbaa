/*
 * Turns each DisclaimerItem of a disclaimer page into a row: the title, headings and paragraphs as
 * styled TextViews, highlighted paragraphs as clickable text, attachments as an image with its
 * caption, and the privacy settings item as a button. Each delegate's isForViewType picks its item
 * type. Paragraphs are split by isHighlighted, so each paragraph matches exactly one delegate.
 * Clicks go to the callbacks that the delegates are built with.
 */
package unnamed

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.syvorix.mobile.R

/** A row of a disclaimer page that shows one view. */
class DisclaimerViewHolder(view: View) : RecyclerView.ViewHolder(view)

/**
 * Inflates against the parent for its layout params but without attaching, since RecyclerView adds
 * the view itself; the text layouts' root has to be a TextView, because the binders cast itemView
 * to one.
 */
private fun inflate(parent: ViewGroup, layout: Int) = DisclaimerViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

/** The document's title. */
class DisclaimerTextDelegate : AbsListItemAdapterDelegate<DocumentItem, DisclaimerItem, DisclaimerViewHolder>() {
    override fun isForViewType(item: DisclaimerItem, items: MutableList<DisclaimerItem>, position: Int) = item is DocumentItem
    override fun onCreateViewHolder(parent: ViewGroup) = inflate(parent, R.layout.item_disclaimer_text)
    override fun onBindViewHolder(item: DocumentItem, holder: DisclaimerViewHolder, payloads: MutableList<Any>) {
        (holder.itemView as TextView).apply {
            text = item.document.title
            setTypeface(null, Typeface.BOLD)
            // This sets setTextSize(float), which counts in sp, so the title is 22 sp.
            textSize = 22f
        }
    }
}

/** A paragraph; its HTML links open. */
class ParagraphDelegate : AbsListItemAdapterDelegate<ParagraphItem, DisclaimerItem, DisclaimerViewHolder>() {
    override fun isForViewType(item: DisclaimerItem, items: MutableList<DisclaimerItem>, position: Int) = item is ParagraphItem && !item.isHighlighted
    override fun onCreateViewHolder(parent: ViewGroup) = inflate(parent, R.layout.item_disclaimer_text)
    override fun onBindViewHolder(item: ParagraphItem, holder: DisclaimerViewHolder, payloads: MutableList<Any>) {
        (holder.itemView as TextView).apply {
            // Compact mode parses the paragraph's HTML with single line breaks between blocks, and
            // LinkMovementMethod makes the parsed links respond to taps.
            text = HtmlCompat.fromHtml(item.text, HtmlCompat.FROM_HTML_MODE_COMPACT)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}

/** A headline or subheadline. */
class HeadingDelegate : AbsListItemAdapterDelegate<DisclaimerItem, DisclaimerItem, DisclaimerViewHolder>() {
    /**
     * Typed on DisclaimerItem rather than one subclass, so one delegate covers both heading kinds;
     * the binder checks the type again to pick the text and the size.
     */
    override fun isForViewType(item: DisclaimerItem, items: MutableList<DisclaimerItem>, position: Int) =
        item is HeadlineItem || item is SubheadlineItem
    override fun onCreateViewHolder(parent: ViewGroup) = inflate(parent, R.layout.item_disclaimer_text)
    override fun onBindViewHolder(item: DisclaimerItem, holder: DisclaimerViewHolder, payloads: MutableList<Any>) {
        (holder.itemView as TextView).apply {
            // A headline takes its text from its content block, which may be null, and a
            // subheadline carries a plain string; a HeadlineItem gets 18 sp, a SubheadlineItem 16
            // sp.
            text = if (item is HeadlineItem) item.block.text else (item as SubheadlineItem).text
            setTypeface(null, Typeface.BOLD)
            textSize = if (item is HeadlineItem) 18f else 16f
        }
    }
}

/** A highlighted paragraph that is a link as a whole: a click hands its text's URL to [action]. */
class LinkDelegate(private val action: (String) -> Unit, private val showArrow: Boolean, private val trackingEvent: TrackingEvent?) :
    AbsListItemAdapterDelegate<ParagraphItem, DisclaimerItem, DisclaimerViewHolder>() {
    override fun isForViewType(item: DisclaimerItem, items: MutableList<DisclaimerItem>, position: Int) = item is ParagraphItem && item.isHighlighted
    override fun onCreateViewHolder(parent: ViewGroup) = inflate(parent, R.layout.item_disclaimer_text)
    override fun onBindViewHolder(item: ParagraphItem, holder: DisclaimerViewHolder, payloads: MutableList<Any>) {
        (holder.itemView as TextView).apply {
            // The text is neither parsed as HTML nor changed before it is shown and passed to
            // action.
            text = item.text
            setOnClickListener { action(item.text) }
        }
    }
}

/** An attached image with its caption; a click opens it in the gallery. */
class ImageDelegate(private val galleryOpener: GalleryOpener) :
    AbsListItemAdapterDelegate<AttachmentItem, DisclaimerItem, DisclaimerViewHolder>() {
    override fun isForViewType(item: DisclaimerItem, items: MutableList<DisclaimerItem>, position: Int) = item is AttachmentItem
    override fun onCreateViewHolder(parent: ViewGroup) = inflate(parent, R.layout.item_disclaimer_image)
    override fun onBindViewHolder(item: AttachmentItem, holder: DisclaimerViewHolder, payloads: MutableList<Any>) {
        // Coil loads the URL in variant into the ImageView; a null details sets the caption to
        // empty text.
        holder.itemView.findViewById<ImageView>(R.id.disclaimerImage).load(item.variant)
        holder.itemView.findViewById<TextView>(R.id.disclaimerImageCaption).text = item.details
        holder.itemView.setOnClickListener { galleryOpener.open(item) }
    }
}

/** The privacy settings button. */
class ActionDelegate(private val onClick: () -> Any?) : AbsListItemAdapterDelegate<PrivacySettingsItem, DisclaimerItem, DisclaimerViewHolder>() {
    override fun isForViewType(item: DisclaimerItem, items: MutableList<DisclaimerItem>, position: Int) = item is PrivacySettingsItem
    override fun onCreateViewHolder(parent: ViewGroup) = inflate(parent, R.layout.item_disclaimer_action)
    /**
     * The click calls onClick and drops whatever it returns; the item carries no data to bind.
     */
    override fun onBindViewHolder(item: PrivacySettingsItem, holder: DisclaimerViewHolder, payloads: MutableList<Any>) {
        (holder.itemView as Button).setOnClickListener { onClick() }
    }
}
