/*
 * Renders an ImageGalleryItem as a horizontally scrolling image carousel with animated title,
 * subtitle and caption text and a page indicator. createViewHolder builds the binding, and each
 * ImageGalleryViewHolder owns an inner adapter that receives one GalleryImageItem per image on
 * every bind. The holder's scroll listener writes the settled page into the delegate's
 * currentPosition, which onBindViewHolder reads when deciding whether to move to the stored
 * selection. The holder's bind forwards an image's index in the gallery to the router.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ImageGalleryAdapterDelegate extends BaseItemDelegate {
  public final ImageGalleryListener listener;
  public final ImageGalleryRouter router;

  /**
   * Last page the scroll listener recorded. It lives on the delegate, so every holder this
   * delegate creates shares it. It starts at 0.
   */
  public int currentPosition;

  public ImageGalleryAdapterDelegate(
    ImageGalleryListener listener,
    ImageGalleryRouter router
  ) {
    this.listener = listener;
    this.router = router;
  }

  @Override
  public final boolean isForViewType(List items, Object item) {
    // The items list is ignored, so the choice depends only on the item's runtime type.
    return item instanceof ImageGalleryItem;
  }

  // Inflates the gallery cell and looks up its child views by id.
  @Override
  public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
    View view = ViewInflater.inflate(parent, 2131558576, parent, false);
    // Holds the id being looked up. Each step moves it to the next id before the next lookup, so
    // the failure message names the first view that was not found.
    int missingId = 2131362439;
    TextSwitcher subtitleSwitcher = (TextSwitcher) ViewFinder.findChildViewById(view, 2131362439);
    if (subtitleSwitcher != null) {
      missingId = 2131362440;
      TextSwitcher captionSwitcher = (TextSwitcher) ViewFinder.findChildViewById(view, 2131362440);
      if (captionSwitcher != null) {
        missingId = 2131362441;
        IndefinitePagerIndicator indicator = (IndefinitePagerIndicator) ViewFinder.findChildViewById(view, 2131362441);
        if (indicator != null) {
          missingId = 2131362442;
          FocusGroupRecyclerView recyclerView = (FocusGroupRecyclerView) ViewFinder.findChildViewById(view, 2131362442);
          if (recyclerView != null) {
            missingId = 2131362443;
            TextSwitcher titleSwitcher = (TextSwitcher) ViewFinder.findChildViewById(view, 2131362443);
            if (titleSwitcher != null) {
              ConstraintLayout root = (ConstraintLayout) view;
              ImageGalleryBinding binding = new ImageGalleryBinding(root, subtitleSwitcher, captionSwitcher, indicator, recyclerView, titleSwitcher);
              return new ImageGalleryViewHolder(binding);
            }
          }
        }
      }
    }
    // Reached when any lookup returns null. For example, if the indicator is absent, missingId
    // still holds the indicator's id and that resource name is reported.
    ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    return null;
  }

  @Override
  public final void onBindViewHolder(
    Object item,
    RecyclerView.ViewHolder viewHolder,
    List payloads
  ) {
    ImageGalleryItem imageGalleryItem = (ImageGalleryItem)item;
    ImageGalleryViewHolder holder = (ImageGalleryViewHolder)viewHolder;
    ImageGalleryAdapter adapter = holder.adapter;
    holder.imageGalleryItem = imageGalleryItem;
    List<ImageData> images = imageGalleryItem.content.getImages();
    // Null and empty lists are handled the same way: nothing below runs, so the adapter, indicator
    // and text keep what the previous bind left.
    if (images == null || images instanceof Collection && images.isEmpty()) {
      images = null;
    }
    if (images != null) {
      // The list is presized from the image count, with 10 as the default. Each image is paired
      // with the gallery id so items from different galleries stay distinct.
      ArrayList<GalleryImageItem> galleryItems = new ArrayList<>(IterableUtils.collectionSizeOrDefault(images, 10));
      for (ImageData galleryImage : images) {
        galleryItems.add(new GalleryImageItem(galleryImage, imageGalleryItem.galleryId));
      }
      adapter.submitList(galleryItems);
      // The page count is read back from the adapter right after the new list is submitted.
      holder.indicatorController.setPageCount(adapter.getCount());
      int selectedIndex = holder.imageGalleryItem.selectedIndex;
      // An out-of-range selectedIndex gives null and ends the bind before any text or
      // layout-manager update. For example, index 5 on a 3-image list returns here.
      ImageData image = CollectionUtils.getOrNull(selectedIndex, images);
      if (image == null) {
        return;
      }
      String title = image.imageTitle;
      String subtitle = image.caption;
      String caption = image.source;
      ViewBinder.setText(holder.titleSwitcher, title);
      ViewBinder.setText(holder.subtitleSwitcher, subtitle);
      ViewBinder.setText(holder.captionSwitcher, caption);

      // E0 is called only when the selection is past the first page and differs from the page the
      // listener last recorded. For example, selectedIndex 2 with currentPosition 0 calls it,
      // while selectedIndex 0 never does.
      if (selectedIndex > 0 && currentPosition != selectedIndex) {
        RecyclerView.LayoutManager layoutManager = holder.recyclerView.getLayoutManager();
        if (layoutManager != null) {
          layoutManager.E0(selectedIndex);
        }
      }
    }
  }

  /**
   * Owns the gallery's views and its inner adapter. The three text switchers share one in
   * animation and one out animation, and the attached scroll listener keeps their text in step
   * with the visible page.
   */
  public final class ImageGalleryViewHolder extends RecyclerView.ViewHolder implements ItemBindable {
    public final FocusGroupRecyclerView recyclerView;
    public final ImageGalleryAdapter adapter;
    public final TextSwitcher titleSwitcher;
    public final TextSwitcher subtitleSwitcher;
    public final TextSwitcher captionSwitcher;
    public final IndicatorController indicatorController;
    public final Animation inAnimation;
    public final Animation outAnimation;

    public ImageGalleryViewHolder(ImageGalleryBinding binding) {
      super(binding.root);
      recyclerView = binding.recyclerView;
      adapter = new ImageGalleryAdapter(new EqualityDiffCallback<>());
      // This holder is passed to the inner delegate as the ItemBindable whose bind handles gallery
      // images.
      adapter.delegatesManager.addDelegate(new GalleryImageDelegate(this, null));
      titleSwitcher = binding.titleSwitcher;
      subtitleSwitcher = binding.subtitleSwitcher;
      captionSwitcher = binding.captionSwitcher;
      indicatorController = new IndicatorController(binding.indicator, recyclerView);
      inAnimation = AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.cell_image_gallery_anim_in);
      outAnimation = AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.cell_image_gallery_anim_out);
      titleSwitcher.setFactory(new TitleViewFactory(this));
      titleSwitcher.setInAnimation(inAnimation);
      titleSwitcher.setOutAnimation(outAnimation);
      subtitleSwitcher.setFactory(new SubtitleViewFactory(this));
      subtitleSwitcher.setInAnimation(inAnimation);
      subtitleSwitcher.setOutAnimation(outAnimation);
      captionSwitcher.setFactory(new CaptionViewFactory(this));
      captionSwitcher.setInAnimation(inAnimation);
      captionSwitcher.setOutAnimation(outAnimation);
      recyclerView.setAdapter(adapter);
      androidx.recyclerview.widget.x snapHelper = new androidx.recyclerview.widget.x();
      snapHelper.a(recyclerView);
      // The listener receives the outer delegate, so pages settled in any holder update the
      // delegate's shared currentPosition.
      recyclerView.k(new ImageGalleryScrollListener(snapHelper, ImageGalleryAdapterDelegate.this, this));
    }

    /**
     * Set at the start of every onBindViewHolder. Both the scroll listener and bind dereference
     * it, so they rely on a bind having happened first.
     */
    public ImageGalleryItem imageGalleryItem;

    // Opens the full gallery at the clicked image.
    @Override
    public final void bind(GalleryImageItem item) {
      List<ImageData> images = imageGalleryItem.content.getImages();
      if (images == null) return;
      // An image missing from the list gives -1 here, and that value is passed on to the router
      // unchanged.
      int index = images.indexOf(item.image);
      router.openGallery(
        imageGalleryItem.content.getGalleryTitle(),
        images,
        index,
        imageGalleryItem.content.getGalleryUrl(),
        "bildergalerie",
        imageGalleryItem.content);
    }
  }
}
