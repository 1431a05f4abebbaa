package de.syvorix.mobile.base.ui.common;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.model.common.Cluster;

/** Base class for a cluster view holder. */
public class ClusterItemViewHolder extends RecyclerView.ViewHolder {

  /**
   * Null until bind or setClusterItem is first called; a recycled holder keeps its previous item
   * until it is bound again.
   */
  private Cluster clusterItem;

  /** @see RecyclerView.ViewHolder */
  public ClusterItemViewHolder(View itemView) {
    super(itemView);
  }

  public final Cluster getClusterItem() {
    return clusterItem;
  }

  public final void setClusterItem(Cluster clusterItem) {
    this.clusterItem = clusterItem;
  }

  /** Binds the cluster item to the view holder to be used in the corresponding views. */
  public void bind(Cluster clusterItem) {
    Intrinsics.checkParameterIsNotNull(clusterItem, "cluster");
    setClusterItem(clusterItem);
  }
}
