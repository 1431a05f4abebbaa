/*
 * Shows each gallery image as one page. The view holder wraps a plain ImageView that fills its
 * parent. Binding picks the image's widest layout and has Coil load that URL into the view, with a
 * memory-cache key produced by the function passed in for that URL.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.request.ImageRequest;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import de.syvorix.mobile.ui.gallery.GalleryFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One page of the gallery: the image in its widest layout, filling the page, loaded under the
 * memory-cache key that the fragment's key function gives its URL.
 */
public final class ImageItemDelegate extends AdapterDelegate<List<ZdfImage>> {
    public final GalleryFragment fragment;
    public final Function1 imageKey;

    public ImageItemDelegate(GalleryFragment fragment, Function1 imageKey) {
        this.fragment = fragment;
        this.imageKey = imageKey;
    }

    @Override
    protected boolean isForViewType(List<ZdfImage> items, int position) {
        // Handles every position, since every item in the list is an image.
        return true;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        // Both dimensions match the parent so the image fills the page, and FIT_CENTER scales it
        // to fit inside without cropping while keeping its aspect ratio.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    protected void onBindViewHolder(List<ZdfImage> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ZdfImage image = items.get(position);
        ImageView imageView = (ImageView) holder.itemView;
        imageView.setContentDescription(image.imageTitle);
        // The widest layout wins; on a tie the first one found stays, so widths 320, 1280, 1280
        // keep the first 1280.
        ImageSpec widest = null;
        if (image.layouts != null) {
            for (ImageSpec spec : image.layouts.values()) {
                if (widest == null || spec.getWidth() > widest.getWidth()) {
                    widest = spec;
                }
            }
        }
        // With no layouts, or an empty map, no request is made.
        if (widest != null) {
            // The cache key comes from imageKey applied to the URL, so the entry is stored under
            // the key the fragment's function gives for that URL.
            Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext())
                    .data(widest.getUrl()).memoryCacheKey((String) imageKey.invoke(widest.getUrl())).target(imageView).build());
        }
    }
}
