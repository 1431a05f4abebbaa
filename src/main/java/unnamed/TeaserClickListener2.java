/*
 * Click listener that acts only when its holder has an item bound. It then builds tracking data
 * for a self-promotion teaser click and passes the teaser, the item, the holder's o() value and
 * the tracking data to the four-argument listener.
 */
package unnamed;

import android.view.View;

import de.syvorix.common.model.remote.Teaser;

public final class TeaserClickListener2 implements View.OnClickListener {
    public final HighlightAdapter.Holder holder;
    public final pr3 listener;

    public TeaserClickListener2(HighlightAdapter.Holder holder, pr3 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HighlightItem highlightItem = this.holder.item;
        // Clicks while the holder's item is null do nothing.
        if (highlightItem != null) {
            Teaser teaser = highlightItem.teaser;
            Integer position = this.holder.o();
            ModuleGroupType group = highlightItem.group;
            NewsAction.TeaserClick teaserClick = new NewsAction.TeaserClick(teaser);
            // Only the group, action, event and click action are set explicitly, and the other
            // object slots are passed as null.
            TrackingData trackingData = new TrackingData(group, null, null, null, TrackingAction.SELFPROMOTION_CLICK, TrackingEvent.TEASER_CLICK, teaserClick, null, null, 398);
            this.listener.h(teaser, highlightItem, position, trackingData);
        }
    }
}
