/*
 * On a click, reads the teaser, item, position and playback source from the bound view holder. It
 * builds tracking data for a self-promotion teaser click and hands everything to the presenter.
 */
package unnamed;

import android.view.View;

import de.syvorix.common.model.remote.Teaser;

public final class TeaserClickListener3 implements View.OnClickListener {
    public final ComposeContentFunction presenter;
    public final TeaserAdapter.TeaserViewHolder holder;

    public TeaserClickListener3(ComposeContentFunction presenter, TeaserAdapter.TeaserViewHolder holder) {
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        TeaserAdapter.TeaserViewHolder positionHolder = holder;
        Teaser teaser = positionHolder.teaser;
        // The holder's teaser and item must be set before any click. A missing one goes to
        // throwUninitialized with the field's name.
        if (teaser == null) {
            ComparisonUtilsKt.throwUninitialized("teaser");
            throw null;
        }
        LargeTeaserItem largeTeaser = positionHolder.item;
        if (largeTeaser == null) {
            ComparisonUtilsKt.throwUninitialized("item");
            throw null;
        }
        Integer payload = positionHolder.getPosition();
        ModuleGroupType originalReq = positionHolder.playbackSource;
        Teaser clickedTeaser = positionHolder.teaser;
        if (clickedTeaser == null) {
            ComparisonUtilsKt.throwUninitialized("teaser");
            throw null;
        }
        NewsAction.TeaserClick action = new NewsAction.TeaserClick(clickedTeaser);
        EventKind kind = EventKind.SELFPROMOTION_CLICK;
        TrackingEvent event = TrackingEvent.TEASER_CLICK;
        // Only the playback source, event kind, tracking event and click action are filled in. The
        // other slots are null.
        TrackingData trackingData = new TrackingData(originalReq, null, null, null, kind, event, action, null, null, 398);
        presenter.present(teaser, largeTeaser, payload, trackingData);
    }
}
