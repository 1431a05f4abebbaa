/*
 * A click handler that reports a teaser click to the view holder's callback. It passes the teaser,
 * a position of -1, and tracking info built from the item's module type, a self-promotion click
 * action, a teaser-click event and a teaser-click news action.
 */
package unnamed;

import de.syvorix.common.model.remote.Teaser;

public final class TeaserClickAction3 implements NullaryFunction {
   public final TeaserComposeDelegate.TeaserViewHolder holder;
   public final WeatherTeaserItem state;

   public TeaserClickAction3(TeaserComposeDelegate.TeaserViewHolder holder, WeatherTeaserItem state) {
      this.holder = holder;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      TernaryFunction<Teaser, Integer, TrackingInfo, UnitValue> onTeaserClick = this.holder.onTeaserClick;
      WeatherTeaserItem state = this.state;
      Teaser teaser = state.teaser;
      Integer position = -1;
      ModuleGroupType moduleType = state.moduleType;
      NewsAction.TeaserClick action = new NewsAction.TeaserClick(state.teaser);
      onTeaserClick.invoke(teaser, position, new TrackingInfo(moduleType, null, null, null, TrackingAction.SELFPROMOTION_CLICK, TrackingEvent.TEASER_CLICK, action, null, null, 398));
      return UnitValue.INSTANCE;
   }
}
