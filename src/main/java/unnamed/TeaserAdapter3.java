/*
 * RecyclerView adapter delegate that shows carousel teasers as a headline with an optional badge
 * icon above a normalized title line. onCreateViewHolder inflates the item view, optionally fixes
 * its width and hands the click callback to the holder. onBindViewHolder records the item and its
 * group type on the holder and fills the two text views. isForViewType accepts every position, so
 * this delegate claims any item it is asked about.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Teaser;

import java.util.List;
import java.util.Objects;

public final class TeaserAdapter3 extends AdapterDelegate {
   public final Integer itemWidth;
   public final Callback4<Teaser, TeaserContext, Integer, ClickSource, Unit> clickListener;

   public TeaserAdapter3(Integer itemWidth, Callback4<? super Teaser, ? super TeaserContext, ? super Integer, ? super ClickSource, Unit> clickListener) {
      super();
      this.itemWidth = itemWidth;
      this.clickListener = (Callback4<Teaser, TeaserContext, Integer, ClickSource, Unit>)clickListener;
   }

   @Override
   public final boolean isForViewType(int position, Object items) {
      return true;
   }

   @Override
   public final void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
      List itemList = (List)items;
      ViewHolder viewHolder = (ViewHolder)holder;
      // The group type is stored before the item, and both come from the same list entry.
      viewHolder.loadingState = ((CarouselTeaserItem)itemList.get(position)).groupType;
      CarouselTeaserItem item = (CarouselTeaserItem)itemList.get(position);
      viewHolder.item = item;
      Teaser teaser = item.teaser;
      TextView titleView = viewHolder.titleView;
      ViewBinder.bindText(titleView, teaser.getHeadline());
      // timeView receives the teaser's normalized title, not a time.
      ViewBinder.bindText(viewHolder.timeView, TextFormatting.normalize(teaser.getTitle()));
      Infoline infoline = teaser.getInfoline();
      Number iconRes;
      // A primary badge wins over a secondary one, and with neither, iconRes is null.
      if (infoline != null && infoline.hasPrimaryBadge()) {
         iconRes = 2131231110;
      } else {
         Infoline fallback = teaser.getInfoline();
         if (fallback != null && fallback.hasSecondaryBadge()) {
            iconRes = 2131231107;
         } else {
            iconRes = null;
         }
      }

      Drawable icon;
      if (iconRes != null) {
         icon = titleView.getContext().getDrawable(iconRes.intValue());
      } else {
         icon = null;
      }

      // Passing null clears any icon left by an item bound earlier, which matters because holders
      // are recycled.
      titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
      View view = Inflation.inflate(parent, 2131558585, parent, false);
      Integer width = this.itemWidth;
      if (width != null) {
         int widthValue = width;
         // The width is itemWidth minus twice a dimension offset: for example, 400 px with a 16 px
         // offset gives 368 px. Without itemWidth, the inflated layout width is kept.
         view.getLayoutParams().width = widthValue - view.getResources().getDimensionPixelOffset(2131165505) * 2;
      }

      return new ViewHolder(Objects.requireNonNull(view), this.clickListener);
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      public final TextView timeView;
      public final TextView titleView;
      public CarouselTeaserItem item;
      public ModuleGroupType loadingState;

      public ViewHolder(View view, Callback4<? super Teaser, ? super TeaserContext, ? super Integer, ? super ClickSource, Unit> clickListener) {
         super(view);
         View found = view.findViewById(2131362466);
         this.titleView = (TextView)found;
         found = view.findViewById(2131362467);
         this.timeView = (TextView)found;
         // The holder itself goes to the click dispatcher, so a click can read the item fields set
         // during binding.
         view.setOnClickListener(new ClickDispatcher(1, clickListener, this));
      }
   }
}
