/*
 * Click handler that reports a teaser selection. On invoke it calls the action's callback with the
 * holder's teaser, the holder itself, the action's position, and a TrackingContext. That context
 * is marked as a self-promotion teaser click, carries a NewsAction.TeaserClick for the same
 * teaser, and uses the holder's type as its module type. The constructor takes the holder first
 * and the action second.
 */
package unnamed;

import de.syvorix.common.model.remote.Teaser;

public final class TeaserClickAction implements xq3 {
    public final TeaserAction action;
    public final TeaserHolder holder;

    public TeaserClickAction(TeaserHolder teaserHolder, TeaserAction teaserAction) {
        this.action = teaserAction;
        this.holder = teaserHolder;
    }

    @Override
    public final Object invoke() {
        TeaserAction teaserAction = this.action;
        pr3<Teaser, DelegateItem, Integer, TrackingContext, gra> callback = teaserAction.callback;
        TeaserHolder teaserHolder = this.holder;
        Teaser teaser = teaserHolder.teaser;
        Integer position = teaserAction.getPosition();
        ModuleType type = teaserHolder.type;
        NewsAction.TeaserClick clickAction = new NewsAction.TeaserClick(teaserHolder.teaser);
        callback.h(teaser, teaserHolder, position, new TrackingContext(type, null, null, null, TrackingCategory.SELFPROMOTION_CLICK, TrackingEvent.TEASER_CLICK, clickAction, null, null, 398));
        return gra.a;
    }
}
