/*
 * Renders the SubscriptionTitle items of an AdapterModel list as rows showing one string resource.
 * isForViewType claims the items. onCreateViewHolder inflates the title layout and finds its
 * TextView once. onBindViewHolder then only sets the text.
 */
package de.syvorix.mobile.myzdf.ui.myzdf.delegate;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.myzdf.R;
import de.syvorix.mobile.myzdf.ui.myzdf.model.SubscriptionTitle;

import java.util.List;

public final class SubscriptionTitleDelegate extends AbsListItemAdapterDelegate<SubscriptionTitle, AdapterModel, SubscriptionTitleDelegate.ViewHolder> {
   @Override
   protected boolean isForViewType(AdapterModel item, List<AdapterModel> items, int position) {
      // Only the item's type decides; neither its position nor the rest of the list plays a part.
      return item instanceof SubscriptionTitle;
   }

   @Override
   protected SubscriptionTitleDelegate.ViewHolder onCreateViewHolder(ViewGroup parent) {
      // attachToRoot is false so that RecyclerView attaches the row itself, while the parent's
      // layout params still apply.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription_title, parent, false);
      return new SubscriptionTitleDelegate.ViewHolder(view);
   }

   @Override
   protected void onBindViewHolder(SubscriptionTitle item, SubscriptionTitleDelegate.ViewHolder viewHolder, List<Object> payloads) {
      // getTitleId is a resource id, so setText(int) looks the string up. An id with no string
      // resource throws at this point.
      viewHolder.title.setText(item.getTitleId());
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      private final TextView title;

      public ViewHolder(View itemView) {
         super(itemView);
         // Looked up once per holder and reused for every bind.
         this.title = itemView.findViewById(R.id.item_subscription_title);
      }
   }
}
