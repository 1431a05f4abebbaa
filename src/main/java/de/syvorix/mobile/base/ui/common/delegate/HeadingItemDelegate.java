package de.syvorix.mobile.base.ui.common.delegate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.d.b.j;

import com.hannesdorfmann.adapterdelegates3.b_2;

import de.syvorix.mobile.base.R;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.common.HeadlineAdapterModel;

import java.util.List;

/** Adapter delegates for {@link HeadlineAdapterModel}s. */
public final class HeadingItemDelegate
    extends b_2<HeadlineAdapterModel, AdapterModel, HeadingItemDelegate.ViewHolder> {

  @Override
  protected boolean isForViewType(
      AdapterModel item, List<AdapterModel> items, int position) {
    j.b(item, "item");
    j.b(items, "items");
    return item instanceof HeadlineAdapterModel;
  }

  @Override
  protected ViewHolder onCreateViewHolder(ViewGroup parent) {
    j.b(parent, "parent");
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_heading, parent, false);
    j.a(view, "view");
    return new ViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(HeadlineAdapterModel item, ViewHolder viewHolder, List<Object> payloads) {
    j.b(item, "item");
    j.b(viewHolder, "viewHolder");
    j.b(payloads, "payloads");
    Context context = viewHolder.itemView.getContext();
    // A preset value wins; textResId and param are used only when value is null.
    String value = item.getValue();
    if (value == null) {
      Integer quantity = item.getQuantity();
      if (quantity != null) {
        // With a quantity, the plural form is chosen by that count and param fills the format. For
        // example, in English quantity 1 picks the "one" form and quantity 3 the "other" form.
        j.a(context, "context");
        value =
            context
                .getResources()
                .getQuantityString(item.getTextResId(), quantity.intValue(), item.getParam());
      } else {
        // Without a quantity, param is the single format argument of a plain string resource.
        value = context.getString(item.getTextResId(), item.getParam());
      }
    }
    viewHolder.getTextView().setText(value);
  }

  public static final class ViewHolder extends RecyclerView.x {

    private final TextView textView;

    public ViewHolder(View itemView) {
      super(itemView);
      j.b(itemView, "itemView");
      View findViewById = itemView.findViewById(R.id.item_heading_tv);
      j.a(findViewById, "itemView.findViewById(R.id.item_heading_tv)");
      this.textView = (TextView) findViewById;
    }

    public final TextView getTextView() {
      return this.textView;
    }
  }
}
