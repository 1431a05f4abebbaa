/*
 * Click handler for a self-promotion teaser. At click time it reads the holder's current item and,
 * when one is set, builds a TeaserClick action wrapped in TrackingData for a self-promotion click.
 * It then passes the teaser, item, adapter position and tracking data to the tracker function.
 * With no item, the click does nothing.
 */
package unnamed;

import android.view.View;

import de.syvorix.common.model.remote.Teaser;

public final class TeaserClickListener implements View.OnClickListener {

    public final SelfPromotionHolder viewModel;
    public final ComposeContentFunction tracker;

    public TeaserClickListener(SelfPromotionHolder viewModel, ComposeContentFunction tracker) {
        this.viewModel = viewModel;
        this.tracker = tracker;
    }

    @Override
    public final void onClick(View v) {
        SelfPromotionHolder vm = viewModel;
        SelfPromotionItem state = vm.item;
        if (state != null) {
            Teaser teaser = state.teaser;
            ModuleGroupType groupType = state.groupType;

            SelfPromotionAction.TeaserClick action = new SelfPromotionAction.TeaserClick(teaser);

            TrackingData trackingData = new TrackingData(
                    groupType,
                    null,
                    null,
                    null,
                    TrackingCategory.SELFPROMOTION_CLICK,
                    TrackingEvent.TEASER_CLICK,
                    action,
                    null,
                    null,
                    398
            );

            Integer position = vm.adapterPosition();

            tracker.invoke(teaser, state, position, trackingData);
        }
    }
}
