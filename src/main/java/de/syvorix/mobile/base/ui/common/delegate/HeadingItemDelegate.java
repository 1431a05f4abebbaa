/*
 * Turns HeadlineAdapterModel rows into a single heading text view. A ready string on the model
 * wins; otherwise the text comes from the model's string resource, either as a plural picked by a
 * quantity or as a plain formatted string, with the model's parameter as the format argument.
 * Unlike the holder in the alert delegate, this holder fails at creation if the text view id is
 * absent.
 */
package de.syvorix.mobile.base.ui.common.delegate;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.R;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.common.HeadlineAdapterModel;

import java.util.List;

/** Adapter delegates for {@link HeadlineAdapterModel}s. */
public final class HeadingItemDelegate
    extends AbsListItemAdapterDelegate<HeadlineAdapterModel, AdapterModel, HeadingItemDelegate.ViewHolder> {

  @Override
  protected boolean isForViewType(
      AdapterModel item, List<AdapterModel> items, int position) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(items, "items");
    return item instanceof HeadlineAdapterModel;
  }

  @Override
  protected ViewHolder onCreateViewHolder(ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_heading, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "view");
    return new ViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(HeadlineAdapterModel item, ViewHolder viewHolder, List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    // The holder's context resolves resources, so strings follow the current configuration and
    // locale.
    Context context = viewHolder.itemView.getContext();
    String value = item.getValue();
    // Resource lookup is skipped whenever a literal value is present.
    if (value == null) {
      Integer quantity = item.getQuantity();
      // With value null and quantity 3, Android picks the plural form matching 3, then formats it
      // with the parameter.
      if (quantity != null) {
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        value =
            context
                .getResources()
                .getQuantityString(item.getTextResId(), quantity.intValue(), item.getParam());
      } else {
        // Without a quantity the same resource id is read as an ordinary string.
        value = context.getString(item.getTextResId(), item.getParam());
      }
    }
    viewHolder.getTextView().setText(value);
  }

  public static final class ViewHolder extends RecyclerView.ViewHolder {

    private final TextView textView;

    public ViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      View findViewById = itemView.findViewById(R.id.item_heading_tv);
      // Fails fast with the lookup expression as message if the layout lacks the id, so
      // getTextView never returns null.
      Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.item_heading_tv)");
      this.textView = (TextView) findViewById;
    }

    public final TextView getTextView() {
      return this.textView;
    }
  }
}
