/*
 * Handles the gallery's result on the home page. When the result is a GalleryResult and the
 * fragment still has a view, it finds the first TeaserItem whose teaser id matches and scrolls the
 * list to that row.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import de.syvorix.mobile.ui.home.HomeFragment;

import java.util.List;

/**
 * Back from a gallery opened on the home page: the list shows the row of the gallery's teaser
 * again.
 */
public final class GalleryResultCallback implements ActivityResultCallback<Object> {
    public final HomeFragment fragment;

    public GalleryResultCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Any other result, including null, and a fragment without a view are ignored.
        if (!(result instanceof GalleryResult) || fragment.getView() == null) {
            return;
        }
        List<SourceHolder> rows = ((TeaserRowAdapter) fragment.listAdapterLazy.getValue()).getItems();
        for (int i = 0; i < rows.size(); i++) {
            // Only the first match is scrolled to. If no row matches, the list stays where it is.
            if (rows.get(i) instanceof TeaserItem && ((TeaserItem) rows.get(i)).getTeaser().getId().equals(((GalleryResult) result).teaserId)) {
                fragment.getBinding().recyclerView.scrollToPosition(i);
                return;
            }
        }
    }
}
