package de.syvorix.mobile.tracking;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Tracking for fragments in pager tab layouts. Whether the page is currently selected is held in {@link #selected}.
 */
public final class PagerFragmentTracking extends PageViewTrackerImpl {
  public boolean selected;

  public PagerFragmentTracking(Fragment fragment) {
    super(fragment);
  }

  @Override
  public final void markTrackingPending() {
    super.markTrackingPending();
    // if the fragment is not selected, tracking is marked pending in any case
    trackingPending = trackingPending || !selected;
  }

  @Override
  public final void restoreState(Bundle bundle) {
    super.restoreState(bundle);
    boolean isInSelectedPager = bundle != null && bundle.getBoolean("de.syvorix.mobile.KEY_IS_SELECTED");
    // if the fragment is currently selected, but the restored state is not, mark tracking pending
    trackingPending = trackingPending || (!isInSelectedPager && selected);
    // Assigned only after the check above, which compares the restored flag with the value held
    // before restoring.
    selected = isInSelectedPager;
  }

  @Override
  public final void writeStateToBundle(Bundle bundle, boolean trackingPending) {
    // Only a selected page persists a pending flag; an unselected page always writes false here.
    super.writeStateToBundle(bundle, selected && trackingPending);
    bundle.putBoolean("de.syvorix.mobile.KEY_IS_SELECTED", selected);
  }
}
