/*
 * Adds spacing after bookmark teasers in a RecyclerView. Each small vertical teaser gets a right
 * offset equal to a dimension resource, except the adapter's last item, which gets none. Any other
 * kind of view holder gets the default offsets from the superclass.
 */
package de.syvorix.mobile.myzdf.ui.myzdf.bookmarks;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.R;
import de.syvorix.mobile.base.ui.common.delegate.SmallVerticalTeaserItemDelegate;

public final class BookmarksClusterItemDecoration extends RecyclerView.ItemDecoration {
   private final int brandMargin;

   public BookmarksClusterItemDecoration(Context context) {
      super();
      // Resolved once per decoration as whole pixels, so no conversion is needed on each layout
      // pass.
      this.brandMargin = context.getResources().getDimensionPixelOffset(R.dimen.item_small_vertical_margin_elevated);
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Integer position = parent != null?Integer.valueOf(parent.getChildAdapterPosition(view)):null;
      Integer lastItemPosition = null;
      if (parent != null) {
         RecyclerView.Adapter adapter = parent.getAdapter();
         if (adapter != null) {
            lastItemPosition = Integer.valueOf(adapter.getItemCount() - 1);
         }
      }

      // Both values are null when the parent or its adapter is missing, and null equals null, so
      // isLast is then true. Example: with 5 items, the view at adapter position 4 matches 4 and
      // gets no right margin.
      boolean isLast = Intrinsics.areEqual(lastItemPosition, position);
      RecyclerView.ViewHolder viewHolder = parent != null?parent.getChildViewHolder(view):null;
      if(viewHolder instanceof SmallVerticalTeaserItemDelegate.ViewHolder) {
         if(outRect != null) {
            // The last teaser gets no trailing margin.
            outRect.set(0, 0, isLast?0:this.brandMargin, 0);
         }
      } else {
         super.getItemOffsets(outRect, view, parent, state);
      }
   }
}
