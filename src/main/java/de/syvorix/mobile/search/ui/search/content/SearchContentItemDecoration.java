/*
 * Adds bottom spacing below small teaser rows in the search list, while other rows and the final
 * row keep the default offsets. The spacing is read from resources once, at construction.
 * getItemOffsets then decides for each child from its adapter position and its view holder type.
 */
package de.syvorix.mobile.search.ui.search.content;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.R;
import de.syvorix.mobile.base.ui.common.delegate.SmallTeaserItemDelegate;

/**
 * Provides extra space for [SmallTeaserItem]s.
 */
public final class SearchContentItemDecoration extends RecyclerView.ItemDecoration {

  private final int searchMarginBottom;

  public SearchContentItemDecoration(final Context context) {
    super();
    Intrinsics.checkParameterIsNotNull(context, "context");

    searchMarginBottom = context.getResources().getDimensionPixelOffset(R.dimen.small_item_margin_bottom);
  }

  @Override
  public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
    // Both values are null with no parent, and areEqual then treats the two nulls as equal, so the
    // default offsets apply. With a parent but no adapter, only lastPosition is null, so the
    // holder-type branch runs.
    final Integer position = parent != null ? parent.getChildAdapterPosition(view) : null;
    final Integer lastPosition = (parent != null && parent.getAdapter() != null) ? parent.getAdapter().getItemCount() - 1 : null;

    // Example: with 5 items lastPosition is 4, so the child at position 4 gets no extra margin
    // even if it is a teaser.
    if (Intrinsics.areEqual(lastPosition, position)) {
      super.getItemOffsets(outRect, view, parent, state);
    } else {
      final RecyclerView.ViewHolder viewHolder = parent != null ? parent.getChildViewHolder(view) : null;
      if (viewHolder instanceof SmallTeaserItemDelegate.ViewHolder) {
        if (outRect != null) {
          // Only the bottom edge gets space, and left, top and right are set to zero.
          outRect.set(0, 0, 0, searchMarginBottom);
        }
      } else {
        super.getItemOffsets(outRect, view, parent, state);
      }
    }
  }
}
