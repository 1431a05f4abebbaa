/*
 * Shows an AlertTeaserItem as a single text row in a RecyclerView built from AdapterModel lists.
 * The adapter asks isForViewType whether this delegate owns a row, calls onCreateViewHolder to
 * inflate the alert layout, then onBindViewHolder, which passes the item's teaser to the holder.
 * The one listener given to the constructor is shared by every holder this delegate creates, so
 * all alert rows report clicks to the same place. The holder binds the teaser through its parent
 * class first and then writes the title into its own text view.
 */
package de.syvorix.mobile.base.ui.common.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.R;
import de.syvorix.mobile.base.model.alert.AlertTeaserItem;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.common.Teaser;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.base.ui.common.TeaserItemViewHolder;

import java.util.List;

/**
 * Adapter delegates for {@link AlertTeaserItem}s.
 *
 * <p>These delegates represent a small view with text only.
 */
public final class AlertTeaserItemDelegate
    extends AbsListItemAdapterDelegate<AlertTeaserItem, AdapterModel, AlertTeaserItemDelegate.ViewHolder> {

  /**
   * Set once in the constructor and handed unchanged to each new holder.
   */
  private final OnTeaserClickListener onTeaserClickListener;

  /**
   * Instantiate a new delegate.
   *
   * @param onTeaserClickListener Clicks on the item will be forwarded as callback to this param
   *     using {@link OnTeaserClickListener#onTeaserClicked(Teaser)}.
   */
  public AlertTeaserItemDelegate(OnTeaserClickListener onTeaserClickListener) {
    super();
    Intrinsics.checkParameterIsNotNull(onTeaserClickListener, "onTeaserClickListener");
    this.onTeaserClickListener = onTeaserClickListener;
  }

  @Override
  protected boolean isForViewType(
      AdapterModel item, List<AdapterModel> items, int position) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(items, "items");
    // Decided only by runtime type; list contents and position play no part.
    return item instanceof AlertTeaserItem;
  }

  @Override
  protected ViewHolder onCreateViewHolder(ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alert, parent, false);
    // The message is the Kotlin null-check label; a null inflation result would fail here, before
    // a holder is built.
    Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026tem_alert, parent, false)");
    OnTeaserClickListener onTeaserClickListener = this.onTeaserClickListener;
    return new ViewHolder(view, onTeaserClickListener);
  }

  @Override
  protected void onBindViewHolder(AlertTeaserItem item, ViewHolder viewHolder, List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    // Only the teaser is passed on, and payloads are ignored, so every rebind redraws the whole
    // row.
    viewHolder.bind(item.getTeaser());
  }

  public static class ViewHolder extends TeaserItemViewHolder {

    private final TextView alert;

    public ViewHolder(View itemView, OnTeaserClickListener onTeaserClickListener) {
      super(itemView, onTeaserClickListener);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      Intrinsics.checkParameterIsNotNull(onTeaserClickListener, "onTeaserClickListener");
      // No null check is made here, so a layout without this id leaves the field null instead of
      // failing.
      this.alert = (TextView) itemView.findViewById(R.id.item_alert_text);
    }

    public final TextView getAlert() {
      return alert;
    }

    @Override
    public void bind(Teaser teaser) {
      Intrinsics.checkParameterIsNotNull(teaser, "teaser");
      super.bind(teaser);
      TextView alert = this.alert;
      // Guards the case where the lookup above found no view; the parent's bind still runs.
      if (alert != null) {
        alert.setText(teaser.getTitle());
      }
    }
  }
}
