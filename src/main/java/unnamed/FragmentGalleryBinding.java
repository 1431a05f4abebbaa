/*
 * Stores the gallery screen's views in final fields set by the constructor, and getRoot returns
 * the root FrameLayout. The image list is a NoScaleInterceptRecyclerView, and the page indicator
 * is an IndefinitePagerIndicator.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import de.syvorix.mobile.ui.gallery.NoScaleInterceptRecyclerView;

/** The views of fragment_gallery: the close button, the page indicator, the image list and the toolbar. */
public final class FragmentGalleryBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView closeButton;
    public final IndefinitePagerIndicator pageIndicator;
    public final NoScaleInterceptRecyclerView imageList;
    public final Toolbar toolbar;

    /**
     * Arguments go in the order root, close button, indicator, list and toolbar. Nothing is looked
     * up or checked here.
     */
    public FragmentGalleryBinding(FrameLayout root, ImageView closeButton, IndefinitePagerIndicator pageIndicator,
            NoScaleInterceptRecyclerView imageList, Toolbar toolbar) {
        this.root = root;
        this.closeButton = closeButton;
        this.pageIndicator = pageIndicator;
        this.imageList = imageList;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
