/*
 * Renders the placeholder row for an EmptyBookmarkTeaserItem. The delegate claims only that model
 * type, inflates a fixed layout, and binds nothing because the layout shows no item data.
 */
package de.syvorix.mobile.myzdf.ui.myzdf.delegate;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.myzdf.R;
import de.syvorix.mobile.myzdf.ui.myzdf.model.EmptyBookmarkTeaserItem;

import java.util.List;

public final class EmptyBookmarkTeaserItemDelegate extends AbsListItemAdapterDelegate<EmptyBookmarkTeaserItem, AdapterModel, EmptyBookmarkTeaserItemDelegate.ViewHolder> {
   @Override
   protected boolean isForViewType(AdapterModel item, List<AdapterModel> items, int position) {
      // Matching by type alone means every placeholder instance uses this delegate, whatever its
      // position.
      return item instanceof EmptyBookmarkTeaserItem;
   }

   @Override
   protected ViewHolder onCreateViewHolder(ViewGroup parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_bookmark, parent, false);
      return new ViewHolder(view);
   }

   @Override
   protected void onBindViewHolder(EmptyBookmarkTeaserItem item, ViewHolder viewHolder, List<Object> payloads) {
      // Nothing to bind.
   }

   /**
    * Holds no view references, since binding never touches the inflated layout.
    */
   public static final class ViewHolder extends RecyclerView.ViewHolder {
      public ViewHolder(View itemView) {
         super(itemView);
      }
   }
}
