/*
 * Callback that opens a teaser from the TV fragment, first rewriting its tracking data with the
 * item's position in the current teaser list.
 */
package unnamed;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.ui.tv.TvFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class FragmentTeaserInvoker implements Function4<Teaser, SourceHolder, Integer, TrackingContext, Unit> {
    public final TvFragment fragment;

    public FragmentTeaserInvoker(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override
    public final Unit invoke(Teaser teaser, SourceHolder item, Integer position, TrackingContext trackingData) {
        // Fails fast with a NullPointerException when position is null.
        position.getClass();
        TvFragment tvFragment = this.fragment;
        ArrayList arrayList = null;
        TrackingContext trackingData2 = trackingData;
        // Only non-null tracking is rebuilt; a null value is passed through unchanged.
        if (trackingData != null) {
            Resource resource = (Resource) tvFragment.getViewModel().state.getValue();
            if (resource != null) {
                TvStateContent tvStateContent = (TvStateContent) resource.getData();
                if (tvStateContent != null) {
                    arrayList = tvStateContent.teaserItems;
                }
            }
            // The index is null when the state, its data or the list is missing, and -1 when the
            // item is not in the list.
            trackingData2 = new TrackingContext(trackingData.pageId, trackingData.module, arrayList == null ? null : arrayList.indexOf(item));
        }
        TeaserNavigator.openTeaser(tvFragment, teaser, trackingData2);
        return Unit.INSTANCE;
    }
}
