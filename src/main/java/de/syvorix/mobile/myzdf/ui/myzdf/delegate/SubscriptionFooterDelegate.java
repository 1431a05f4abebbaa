/*
 * Renders a SubscriptionFooter row whose only bound state is whether its separator line shows. The
 * delegate claims SubscriptionFooter models and inflates the footer layout. The holder looks up
 * the separator once, so each bind only sets its visibility from the item's flag.
 */
package de.syvorix.mobile.myzdf.ui.myzdf.delegate;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.myzdf.R;
import de.syvorix.mobile.myzdf.ui.myzdf.model.SubscriptionFooter;

import java.util.List;

public final class SubscriptionFooterDelegate extends AbsListItemAdapterDelegate<SubscriptionFooter, AdapterModel, SubscriptionFooterDelegate.ViewHolder> {
   @Override
   protected boolean isForViewType(AdapterModel item, List<AdapterModel> items, int position) {
      return item instanceof SubscriptionFooter;
   }

   @Override
   protected SubscriptionFooterDelegate.ViewHolder onCreateViewHolder(ViewGroup parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription_footer, parent, false);
      return new SubscriptionFooterDelegate.ViewHolder(view);
   }

   @Override
   protected void onBindViewHolder(SubscriptionFooter item, SubscriptionFooterDelegate.ViewHolder viewHolder, List<Object> payloads) {
      viewHolder.bind(item);
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      /**
       * Looked up once in the constructor and reused on every bind, since holders are recycled
       * across footers.
       */
      private final View separator;

      /**
       * Visibility is set on every bind, either way, so a recycled holder never keeps the previous
       * footer's separator state.
       */
      public final void bind(SubscriptionFooter item) {
         View separator = this.separator;
         // A hidden separator still takes its space, so the footer height
         // stays the same either way.
         separator.setVisibility(item.getHasLineSeparator()?View.VISIBLE:View.INVISIBLE);
      }

      public ViewHolder(View itemView) {
         super(itemView);
         View separator = itemView.findViewById(R.id.item_subscription_footer_separator);
         this.separator = separator;
      }
   }
}
