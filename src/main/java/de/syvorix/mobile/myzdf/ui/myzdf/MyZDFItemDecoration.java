/*
 * Adds vertical spacing around MyZDF rows, using three dimensions read once from resources in the
 * constructor. Topic clusters get a section gap above, and bookmark clusters get one above and
 * below. The first row gets its own top margin and the last row its own bottom margin. Each later
 * rule overwrites only the edge it changes.
 */
package de.syvorix.mobile.myzdf.ui.myzdf;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.myzdf.R;
import de.syvorix.mobile.myzdf.ui.myzdf.delegate.MyZDFClusterBookmarkDelegate;
import de.syvorix.mobile.myzdf.ui.myzdf.delegate.MyZDFClusterTopicDelegate;

public final class MyZDFItemDecoration
  extends RecyclerView.ItemDecoration
{
  private final int firstItemMarginTop;
  private final int lastItemMarginBottom;
  private final int sectionMarginTop;
  
  public MyZDFItemDecoration(Context context)
  {
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.firstItemMarginTop = context.getResources().getDimensionPixelOffset(R.dimen.margin_top_my_zdf);
    this.lastItemMarginBottom = context.getResources().getDimensionPixelOffset(R.dimen.margin_bottom_my_zdf);
    this.sectionMarginTop = context.getResources().getDimensionPixelOffset(R.dimen.margin_cluster_section);
  }
  
  /**
   * Every step tolerates a null parent or outRect by skipping its work. Example: a list holding
   * one bookmark cluster gets top = firstItemMarginTop, because the position-0 rule replaces the
   * section top. It also gets bottom = lastItemMarginBottom, because it is the last position as
   * well.
   */
  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
  {
    Integer lastPosition = null;
    Integer position;
    if (parent != null) {
      position = parent.getChildAdapterPosition(view);
    } else {
      position = null;
    }
    RecyclerView.ViewHolder viewHolder;
    if (parent != null) {
      viewHolder = parent.getChildViewHolder(view);
    } else {
      viewHolder = null;
    }
    // View holders of any other type keep whatever outRect held on entry, apart from the first-row
    // and last-row rules below.
    if (viewHolder instanceof MyZDFClusterTopicDelegate.ViewHolder)
    {
      if (outRect != null) {
        outRect.set(0, this.sectionMarginTop, 0, 0);
      }
    }
    else if ((viewHolder instanceof MyZDFClusterBookmarkDelegate.ViewHolder) && (outRect != null))
    {
      outRect.set(0, this.sectionMarginTop, 0, this.sectionMarginTop);
    }
    if ((position != null) && (position.intValue() == 0) && (outRect != null)) {
      outRect.set(outRect.left, this.firstItemMarginTop, outRect.right, outRect.bottom);
    }
    // With a parent but no adapter, lastPosition stays null while position is a number, so the
    // bottom margin is not applied.
    if (parent != null)
    {
      RecyclerView.Adapter adapter = parent.getAdapter();
      if (adapter != null) {
        lastPosition = adapter.getItemCount() - 1;
      }
    }
    if (Intrinsics.areEqual(position, lastPosition) && (outRect != null)) {
      outRect.set(outRect.left, outRect.top, outRect.right, this.lastItemMarginBottom);
    }
  }
}
