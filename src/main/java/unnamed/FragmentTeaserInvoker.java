package unnamed;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.ui.tv.TvFragment;

import java.util.ArrayList;

public final class FragmentTeaserInvoker implements ComposeContentFunction {
    public final TvFragment fragment;

    public FragmentTeaserInvoker(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Teaser p1 = (Teaser) obj;
        SourceHolder p2 = (SourceHolder) obj2;
        ((Integer) obj3).getClass();
        TeaserTrackingData trackingData = (TeaserTrackingData) obj4;
        DelegatedProperty<Object>[] delegatedPropertyArr = TvFragment.delegates;
        TvFragment tvFragment = this.fragment;
        ArrayList arrayList = null;
        TeaserTrackingData trackingData2 = trackingData;
        // Null tracking data is passed on as null. Otherwise it is rebuilt with the source and the
        // current teaser list. That list stays null while the view model has no loaded data.
        if (trackingData != null) {
            Resource resource = (Resource) tvFragment.getViewModel().state.getValue();
            if (resource != null) {
                TvStateContent tvStateContent = (TvStateContent) resource.getData();
                if (tvStateContent != null) {
                    arrayList = tvStateContent.teaserItems;
                }
            }
            trackingData2 = TeaserTrackingFactory.create(trackingData, p2, arrayList);
        }
        TeaserNavigator.openTeaser(tvFragment, p1, trackingData2);
        return Unit.INSTANCE;
    }
}
