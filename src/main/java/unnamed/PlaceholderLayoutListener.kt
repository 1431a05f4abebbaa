/*
 * Sets the player view's placeholder image once its first layout gives it a width to choose a
 * teaser image variant for.
 */
package unnamed

import android.view.View
import de.syvorix.common.model.remote.Video
import de.ralvarex.android.zappp2.ui.handheld.ZapppHandheldView

class PlaceholderLayoutListener(
    private val teaserImage: ZdfImage?,
    private val view: ZapppHandheldView,
    private val holder: PlayerViewHolder,
    private val video: Video
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this) // the placeholder only needs the first layout
        // Uses the holder's handheldView width and the video aspect ratio, or 1 when absent; a
        // null teaser or variant gives a null path.
        val newPath = teaserImage?.let {
            it.selectVariant(
                holder.handheldView.width,
                aspectRatio = video.aspectRatio?.value?.toFloat() ?: 1F
            )?.url
        }
        view.setPlaceHolderImage(newPath)
    }
}
