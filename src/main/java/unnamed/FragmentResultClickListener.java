/*
 * Handles a click that leaves the gallery screen: it logs the exit, sets the activity result, then
 * finishes the activity. The result carries the snapped image position and teaser id when a snap
 * position is found, and is canceled otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import de.syvorix.mobile.ui.gallery.GalleryFragment;

public final class FragmentResultClickListener implements View.OnClickListener {
    public final GalleryFragment fragment;
    public final androidx.recyclerview.widget.PagerSnapHelper recyclerView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View root) {
        final GalleryFragment.Companion companion = GalleryFragment.COMPANION;
        BaseBundle arguments = this.fragment.getArguments();
        String string = arguments != null ? arguments.getString("de.syvorix.mobile.KEY_GALLERY_TYPE") : null;
        BaseBundle arguments2 = this.fragment.getArguments();
        String name = arguments2 != null ? arguments2.getString("de.syvorix.mobile.KEY_GALLERY_NAME") : null;
        Integer initialIndex = this.fragment.initialIndex;
        // Reports the initial index when the fragment has one, else the currently selected index.
        GalleryTracking.trackGalleryExit(string, false, name, initialIndex != null ? initialIndex.intValue() : ((Number) this.fragment.selectedIndex.getValue()).intValue(), null);

        // Asks the snap helper which item of the image list is snapped; null means none was found.
        Integer position = RecyclerViewExtensions.getSnapPosition(this.fragment.getBinding().imageList, this.recyclerView);
        if (position != null) {
            final Activity fragmentActivity = this.fragment.requireActivity();
            Intent intent2 = new Intent();
            intent2.putExtra("de.syvorix.mobile.KEY_UPDATED_GALLERY_POSITION", position.intValue());
            intent2.putExtra("de.syvorix.mobile.KEY_TEASER_ID", this.fragment.teaserId);
            // -1 is Activity.RESULT_OK, so the caller reads the updated position and teaser id
            // from the intent.
            fragmentActivity.setResult(-1, intent2);
        } else {
            // 0 is Activity.RESULT_CANCELED, sent without an intent.
            this.fragment.requireActivity().setResult(0);
        }

        // getActivity can return null, so finish is only called on an attached activity.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public FragmentResultClickListener(GalleryFragment fragment, androidx.recyclerview.widget.PagerSnapHelper recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }
}
