/*
 * Shows the rows that DetailViewModel builds for an article, giving each row to the first
 * registered delegate whose check accepts it. New lists go through
 * AsyncListDifferDelegationAdapter with EqualityDiffCallback. Text rows get a typeface by element
 * type and audio rows an inline AudioPlayerView. Video and gallery rows are text rows whose tap
 * calls openMedia or openGallery on the view model, which emits the event that the fragment acts
 * on.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import de.syvorix.common.model.remote.Audio
import de.syvorix.mobile.R
import de.syvorix.mobile.ui.detail.DetailFragment
import de.syvorix.mobile.ui.player.audio.inline.AudioPlayerView

/** The detail stream: the article's texts, its video, its audio and its image gallery. */
class DetailAdapter(viewModel: DetailViewModel) : AsyncListDifferDelegationAdapter<DelegateItem>(
    EqualityDiffCallback(),
    TextDelegate(),
    AudioDelegate(),
    MediaDelegate(viewModel),
    GalleryDelegate(viewModel),
)

/** Makes the detail fragment's adapter on first use. */
class AdapterFactory(private val kind: Int, private val fragment: DetailFragment) : Function0<DetailAdapter> {
    override fun invoke() = DetailAdapter(fragment.viewModel)
}

/**
 * One TextView row that the text, video and gallery delegates all use; it is inflated without
 * attaching, because the RecyclerView adds the view itself.
 */
private class TextViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_detail_text, parent, false)) {
    val text: TextView = itemView.findViewById(R.id.detailText)
}

private class TextDelegate : AdapterDelegate<List<DelegateItem>>() {
    override fun isForViewType(items: List<DelegateItem>, position: Int) = items[position] is TextItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = TextViewHolder(parent)

    override fun onBindViewHolder(items: List<DelegateItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val item = items[position] as TextItem
        (holder as TextViewHolder).text.text = item.text
        // Headlines in bold, quotes in italics, the rest as body text.
        holder.text.setTypeface(null, when (item.type) {
            // A null type falls through to else and gets NORMAL. The typeface is set on every
            // bind, because a recycled holder may still carry bold or italic from the row it
            // showed before.
            ArticleElementType.HEADLINE, ArticleElementType.SUBHEADLINE -> Typeface.BOLD
            ArticleElementType.QUOTE, ArticleElementType.SOCIAL_MEDIA_QUOTE -> Typeface.ITALIC
            else -> Typeface.NORMAL
        })
    }
}

/** The audio: the inline audio player, whose button plays it. */
private class AudioDelegate : AdapterDelegate<List<DelegateItem>>() {
    /**
     * Registered before MediaDelegate, whose check accepts any MediaItem. The delegates manager
     * takes the first delegate that matches, so audio rows land here and MediaDelegate gets only
     * the other media.
     */
    override fun isForViewType(items: List<DelegateItem>, position: Int) = (items[position] as? MediaItem)?.getMedia() is Audio

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(AudioPlayerView(parent.context, null)) {}

    override fun onBindViewHolder(items: List<DelegateItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder.itemView as AudioPlayerView).setupWith((items[position] as MediaItem).getMedia() as Audio)
    }
}

/** A video: a tap plays it. */
private class MediaDelegate(private val viewModel: DetailViewModel) : AdapterDelegate<List<DelegateItem>>() {
    override fun isForViewType(items: List<DelegateItem>, position: Int) = items[position] is MediaItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = TextViewHolder(parent)

    override fun onBindViewHolder(items: List<DelegateItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val item = items[position] as MediaItem
        val text = (holder as TextViewHolder).text
        // A null title becomes the empty string, so the formatted label is still built.
        text.text = text.resources.getString(R.string.detail_play_video, item.title.orEmpty())
        // The listener is set on every bind, replacing the one left from the row that the recycled
        // holder showed before.
        text.setOnClickListener { viewModel.openMedia(item) }
    }
}

/** The image gallery: a tap opens it at its first image. */
private class GalleryDelegate(private val viewModel: DetailViewModel) : AdapterDelegate<List<DelegateItem>>() {
    override fun isForViewType(items: List<DelegateItem>, position: Int) = items[position] is ImageGalleryItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = TextViewHolder(parent)

    override fun onBindViewHolder(items: List<DelegateItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val item = items[position] as ImageGalleryItem
        val text = (holder as TextViewHolder).text
        // The image count serves as both the plural quantity and the format argument, so 5 images
        // pick the plural form for 5 and fill in 5.
        text.text = text.resources.getQuantityString(R.plurals.detail_gallery, item.images.size, item.images.size)
        text.setOnClickListener { viewModel.openGallery(item, 0) }
    }
}
