/*
 * Shows a fixed empty-results row in the search list. The delegates manager asks isForViewType
 * about each item, and a SearchEmptyAdapterModel gets the search_item_empty layout, inflated once
 * per view holder. Binding does nothing beyond null checks, because nothing from the model is
 * shown.
 */
package de.syvorix.mobile.search.ui.search.content.delegate;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.search.R;
import de.syvorix.mobile.search.model.SearchEmptyAdapterModel;

import java.util.List;

/**
 * An adapter delegate for rendering a [SearchEmptyAdapterModel].
 */
public final class SearchEmptyItemDelegate extends AbsListItemAdapterDelegate<SearchEmptyAdapterModel,
    AdapterModel,
    SearchEmptyItemDelegate.ViewHolder
    > {

  @Override
  protected boolean isForViewType(final AdapterModel item, final List<AdapterModel> items, final int position) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(items, "items");
    // Matching on type alone ignores the model's contents and its position, so every empty model
    // in the list gets its own row.
    return item instanceof SearchEmptyAdapterModel;
  }

  @Override
  protected ViewHolder onCreateViewHolder(final ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    // Passing the parent with attachToRoot false applies the parent's layout params but leaves
    // attaching the view to the RecyclerView.
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_empty, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "view");
    return new ViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(final SearchEmptyAdapterModel item, final ViewHolder viewHolder, final List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
  }

  /**
   * The holder keeps no child view references, since binding touches none.
   */
  public static final class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(final View itemView) {
      super(itemView);

      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }
  }
}
