/*
 * Renders the loading row of the search list and animates its indicator view. isForViewType
 * accepts SearchLoadingAdapterModel items, and onCreateViewHolder inflates the loading layout. The
 * holder looks up the indicator view once, and each bind loads the indicator animation and starts
 * it on that view. The model's contents are never read.
 */
package de.syvorix.mobile.search.ui.search.content.delegate;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.search.R;
import de.syvorix.mobile.search.model.SearchLoadingAdapterModel;

import java.util.List;

/**
 * An adapter delegate for rendering a [SearchLoadingAdapterModel].
 */
public final class SearchLoadingItemDelegate extends AbsListItemAdapterDelegate<SearchLoadingAdapterModel,
    AdapterModel,
    SearchLoadingItemDelegate.ViewHolder
    > {

  @Override
  protected boolean isForViewType(final AdapterModel item, final List<AdapterModel> items, final int position) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(items, "items");
    return item instanceof SearchLoadingAdapterModel;
  }

  @Override
  protected ViewHolder onCreateViewHolder(final ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    // The view is inflated without attaching it to the parent, leaving attachment to the
    // RecyclerView.
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_loading, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "view");
    return new ViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(final SearchLoadingAdapterModel item, final ViewHolder viewHolder, final List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");

    // Taking the context from the item view loads the animation against the same context the
    // layout was inflated with.
    final View itemView = viewHolder.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView, "viewHolder.itemView");

    // A new Animation is loaded on every bind, so rebinding a recycled holder starts the indicator
    // again from the beginning rather than sharing one running instance.
    final Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.search_anim_loading_indicator);
    viewHolder.getIndicators().startAnimation(animation);
  }

  public static final class ViewHolder extends RecyclerView.ViewHolder {

    private final View indicators;

    public ViewHolder(final View itemView) {
      super(itemView);

      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      // The indicator is looked up once per holder, so repeated binds reuse the reference instead
      // of searching the view tree each time.
      indicators = itemView.findViewById(R.id.search_item_loading_indicators);
    }

    public final View getIndicators() {
      return indicators;
    }
  }
}
