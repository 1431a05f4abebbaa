package de.syvorix.mobile.base.ui.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Empty view holder. */
public final class NothingViewHolder extends RecyclerView.x {

  /** @see RecyclerView.x */
  public NothingViewHolder(View itemView) {
    // Adds no state and no binding; the view is shown as supplied.
    super(itemView);
  }
}
