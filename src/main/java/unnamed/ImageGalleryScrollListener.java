/*
 * Once the inner gallery list stops scrolling, the page found by SnapPositionFinder from the x
 * instance is compared with the delegate's shared currentPosition. Only a changed page is stored.
 * Its image then drives the three text switchers, the tracker call and the delegate listener's
 * onImageSelected, in that order.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// Updates the captions and reports the selection once the gallery settles on a new page.
public final class ImageGalleryScrollListener extends RecyclerView.OnScrollListener {

    public final androidx.recyclerview.widget.x snapHelper;
    public final ImageGalleryAdapterDelegate adapterDelegate;
    public final ImageGalleryAdapterDelegate.ImageGalleryViewHolder viewHolder;

    public ImageGalleryScrollListener(androidx.recyclerview.widget.x snapHelper, ImageGalleryAdapterDelegate adapterDelegate, ImageGalleryAdapterDelegate.ImageGalleryViewHolder viewHolder) {
      this.snapHelper = snapHelper;
      this.adapterDelegate = adapterDelegate;
      this.viewHolder = viewHolder;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // 0 is RecyclerView.SCROLL_STATE_IDLE. Dragging and settling states return early, so only
      // the page the list comes to rest on counts.
      if (newState != 0) {
        return;
      }
      Integer position = SnapPositionFinder.find(recyclerView, snapHelper);
      if (position == null) {
        return;
      }
      int newPosition = position;
      // Repeated idle events on the same page leave the text, tracking and listener untouched.
      if (adapterDelegate.currentPosition != newPosition) {
        adapterDelegate.currentPosition = newPosition;

        List<ImageData> images = viewHolder.imageGalleryItem.content.getImages();

        if (images != null) {
          // Unlike getOrNull in the bind path, get requires newPosition to be within the list. The
          // null check covers only null entries.
          ImageData image = images.get(newPosition);
          if (image != null) {
            String title = image.imageTitle;
            String subtitle = image.caption;
            String caption = image.source;
            ViewBinder.setText(viewHolder.titleSwitcher, title);
            ViewBinder.setText(viewHolder.subtitleSwitcher, subtitle);
            ViewBinder.setText(viewHolder.captionSwitcher, caption);
          }
        }

        List<ImageData> images1 = viewHolder.imageGalleryItem.content.getImages();
        ImageData selectedImage;
        String imageTitle;
        // The list is read again here. A null list or a null entry sends a null title to the
        // tracker.
        if (images1 != null && (selectedImage = images1.get(newPosition)) != null) {
          imageTitle = selectedImage.imageTitle;
        } else {
          imageTitle = null;
        }
        ImageGalleryTracker.trackSelection(
                newPosition,
                imageTitle,
                "bildergalerie",
                viewHolder.imageGalleryItem.content.getGalleryUrl()
        );
        // The boxed position carries the same value as newPosition.
        adapterDelegate.listener.onImageSelected(viewHolder.imageGalleryItem.content.getGalleryTitle(), position);
      }
    }
  }
