/*
 * Page tracker that remembers whether its page is selected and saves and restores that flag under
 * one bundle key. It marks tracking pending when asked while unselected, or when a selected page
 * is restored as unselected.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class SelectableFragment extends PageViewTracker {
    public boolean isSelectedPage;

    public SelectableFragment(Fragment pagerDependencies) {
        super(pagerDependencies);
    }

    @Override
    public final void markTrackingPending() {
        super.markTrackingPending();
        if (!this.isSelectedPage) {
            setTrackingPending(true);
        }
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // A null bundle counts as not selected. A page that was selected and restores as
        // unselected sets tracking pending before the flag is overwritten.
        boolean z = savedInstanceState != null ? savedInstanceState.getBoolean("de.syvorix.mobile.KEY_IS_SELECTED") : false;
        if (!z && this.isSelectedPage) {
            setTrackingPending(true);
        }
        this.isSelectedPage = z;
    }

    @Override
    public final void saveToBundle(Bundle outState, boolean callSuper) {
        // super receives callSuper only while the page is selected, and false otherwise.
        super.saveToBundle(outState, this.isSelectedPage && callSuper);
        outState.putBoolean("de.syvorix.mobile.KEY_IS_SELECTED", this.isSelectedPage);
    }
}
