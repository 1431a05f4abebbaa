/*
 * Closes the web story by finishing the activity that hosts the fragment, not just removing the
 * fragment.
 */
package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.webstory.WebStoryFragment;

/** Closes the web story. */
public final class CloseClickListener implements View.OnClickListener {
    public final WebStoryFragment fragment;

    public CloseClickListener(WebStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws if the fragment is not attached.
        fragment.requireActivity().finish();
    }
}
