package de.syvorix.mobile.search.ui.search.content.delegate;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.d.b.j;

import com.hannesdorfmann.adapterdelegates3.b_2;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.search.R;
import de.syvorix.mobile.search.model.SearchEmptyAdapterModel;

import java.util.List;

/**
 * An adapter delegate for rendering a [SearchEmptyAdapterModel].
 */
public final class SearchEmptyItemDelegate extends b_2<SearchEmptyAdapterModel,
    AdapterModel,
    SearchEmptyItemDelegate.ViewHolder
    > {

  @Override
  protected boolean isForViewType(final AdapterModel item, final List<AdapterModel> items, final int position) {
    j.b(item, "item");
    j.b(items, "items");
    // Only the empty-result model matches. The list and the position play no part in the choice.
    return item instanceof SearchEmptyAdapterModel;
  }

  @Override
  protected ViewHolder onCreateViewHolder(final ViewGroup parent) {
    j.b(parent, "parent");
    // Inflated against the parent without attaching, so its layout params resolve and the list
    // attaches the view itself.
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_empty, parent, false);
    j.a((Object)view, "view");
    return new ViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(final SearchEmptyAdapterModel item, final ViewHolder viewHolder, final List<Object> payloads) {
    j.b(item, "item");
    j.b(viewHolder, "viewHolder");
    j.b(payloads, "payloads");
  }

  public static final class ViewHolder extends RecyclerView.x {
    public ViewHolder(final View itemView) {
      super(itemView);

      j.b(itemView, "itemView");
    }
  }
}
