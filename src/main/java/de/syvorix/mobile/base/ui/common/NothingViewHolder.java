/*
 * A row holder that binds nothing; it only wraps the given view for a RecyclerView adapter.
 */
package de.syvorix.mobile.base.ui.common;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/** Empty view holder. */
public final class NothingViewHolder extends RecyclerView.ViewHolder {

  /** @see RecyclerView.ViewHolder */
  public NothingViewHolder(View itemView) {
    super(itemView);
  }
}
