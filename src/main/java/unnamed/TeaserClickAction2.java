/*
 * Forwards a teaser click from a swipe view to the view holder's onClick, with analytics attached.
 */
package unnamed;

import de.syvorix.common.model.remote.Teaser;

public final class TeaserClickAction2 implements Function0 {
    public final TeaserSwipeViewHolder viewHolder;
    public final BookmarkModel bookmarkModel;

    @Override
    public final Object invoke() {
        TeaserSwipeViewHolder teaserSwipeViewHolder = this.viewHolder;
        Function4<Teaser, SourceHolder, Integer, AnalyticsEvent, Unit> onClick = teaserSwipeViewHolder.onClick;
        BookmarkModel bookmarkModel = this.bookmarkModel;
        Teaser teaser = bookmarkModel.teaser;
        Integer position = teaserSwipeViewHolder.getItemIndex();
        ModuleGroupType moduleGroupType = bookmarkModel.moduleGroupType;
        NewsAction.TeaserClick teaserClick = new NewsAction.TeaserClick(bookmarkModel.teaser);
        // The model is the SourceHolder argument and the holder's current item index is the
        // position. The event carries the module group type, a self-promotion click action, the
        // teaser-click event and a TeaserClick for the same teaser, with its other fields null.
        onClick.invoke(teaser, bookmarkModel, position, new AnalyticsEvent(moduleGroupType, null, null, null, TrackingAction.SELFPROMOTION_CLICK, TrackingEvent.TEASER_CLICK, teaserClick, null, null, 398));
        return Unit.INSTANCE;
    }

    public TeaserClickAction2(TeaserSwipeViewHolder teaserSwipeViewHolder, BookmarkModel bookmarkModel) {
        this.viewHolder = teaserSwipeViewHolder;
        this.bookmarkModel = bookmarkModel;
    }
}
