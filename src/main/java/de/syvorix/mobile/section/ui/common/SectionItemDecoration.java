package de.syvorix.mobile.section.ui.common;

import android.content.res.Resources;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.R;
import de.syvorix.mobile.base.ui.common.delegate.BigTeaserItemDelegate;
import de.syvorix.mobile.base.ui.common.delegate.HeadingItemDelegate;
import de.syvorix.mobile.base.ui.common.delegate.SmallTeaserItemDelegate;

/**
 * Provides margins for items in section lists.
 *
 * Headlines ({@link HeadingItemDelegate.ViewHolder}) get a top margin; the headline on position
 * {@link SectionItemDecoration#firstHeadlinePosition} gets the smaller margin instead.
 * Small and big teasers get a bottom margin.
 */
public final class SectionItemDecoration extends RecyclerView.ItemDecoration {

  /**
   * Position of the first headline item in the list, which gets a smaller top margin
   * than the other headlines. Stays -1 if there is no such headline.
   */
  public final int getFirstHeadlinePosition() {
    return firstHeadlinePosition;
  }

  public final void setFirstHeadlinePosition(int firstHeadlinePosition) {
    this.firstHeadlinePosition = firstHeadlinePosition;
  }

  /**
   * -1 matches no adapter position. Until a position is set, every headline gets the normal top
   * margin.
   */
  private int firstHeadlinePosition = -1;
  private final int marginTopHeading;
  private final int marginBottomSmall;

  /**
   * Both margins are read once, at construction. Later resource changes need a new decoration.
   */
  public SectionItemDecoration(Resources resources) {
    super();
    Intrinsics.checkParameterIsNotNull(resources, "resources");
    marginTopHeading = resources.getDimensionPixelOffset(R.dimen.headline_item_margin_top);
    marginBottomSmall = resources.getDimensionPixelOffset(R.dimen.small_item_margin_bottom);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    RecyclerView.ViewHolder viewHolder = null;
    // With a null parent there is no view holder, so the item falls through to the default
    // offsets.
    if (parent != null) {
      viewHolder = parent.getChildViewHolder(view);
    }
    if (viewHolder instanceof HeadingItemDelegate.ViewHolder) {
      // Only the headline whose adapter position equals firstHeadlinePosition takes the smaller
      // top margin.
      boolean isFirstHeadline = parent.getChildAdapterPosition(view) == firstHeadlinePosition;
      if (outRect != null) {
        // Example: the first headline gets marginBottomSmall as its top offset, and every other
        // headline gets marginTopHeading. Left, right and bottom stay 0.
        outRect.set(0, isFirstHeadline ? marginBottomSmall : marginTopHeading, 0, 0);
      }
    } else if (viewHolder instanceof SmallTeaserItemDelegate.ViewHolder) {
      if (outRect != null) {
        outRect.set(0, 0, 0, marginBottomSmall);
      }
    } else if (viewHolder instanceof BigTeaserItemDelegate.ViewHolder) {
      if (outRect != null) {
        outRect.set(0, 0, 0, marginBottomSmall);
      }
    } else {
      // Any other view type keeps the superclass's default offsets.
      super.getItemOffsets(outRect, view, parent, state);
    }
  }

}
