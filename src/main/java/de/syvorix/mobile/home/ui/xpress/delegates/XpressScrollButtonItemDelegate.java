/*
 * Shows a single button row in the Xpress list and forwards its clicks to a listener. The delegate
 * claims ScrollButtonItem entries, inflates the button layout and wires the click once, when the
 * holder is made. Binding adds nothing, since the row shows no item data.
 */
package de.syvorix.mobile.home.ui.xpress.delegates;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.home.R;
import de.syvorix.mobile.home.ui.xpress.model.OnScrollButtonClickListener;
import de.syvorix.mobile.home.ui.xpress.model.ScrollButtonItem;

import java.util.List;

public final class XpressScrollButtonItemDelegate extends AbsListItemAdapterDelegate<ScrollButtonItem, AdapterModel, XpressScrollButtonItemDelegate.ViewHolder> {
    private final OnScrollButtonClickListener onScrollButtonClickListener;

    @Override
    protected boolean isForViewType(AdapterModel item, List<AdapterModel> items, int position) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(items, "items");
        // Matches on type only, so each ScrollButtonItem in the list becomes one button row.
        return item instanceof ScrollButtonItem;
    }

    @Override
    protected XpressScrollButtonItemDelegate.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated against the parent for its layout params without attaching, since the
        // RecyclerView adds the view itself.
        View item = inflater.inflate(R.layout.item_xpress_scroll_button, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(item, "item");
        return new XpressScrollButtonItemDelegate.ViewHolder(item, this.onScrollButtonClickListener);
    }

    @Override
    protected void onBindViewHolder(ScrollButtonItem item, XpressScrollButtonItemDelegate.ViewHolder viewHolder, List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    }

    public XpressScrollButtonItemDelegate(OnScrollButtonClickListener onScrollButtonClickListener) {
        super();
        Intrinsics.checkParameterIsNotNull(onScrollButtonClickListener, "onScrollButtonClickListener");
        this.onScrollButtonClickListener = onScrollButtonClickListener;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final Button button;

        public ViewHolder(View item, OnScrollButtonClickListener onScrollButtonClickListener) {
            super(item);
            Intrinsics.checkParameterIsNotNull(item, "item");
            Intrinsics.checkParameterIsNotNull(onScrollButtonClickListener, "onScrollButtonClickListener");
            // The layout must contain a Button with this id; a missing view fails the null check
            // and a view of another type fails the cast.
            View view = item.findViewById(R.id.xpress_scroll_button);
            Intrinsics.checkExpressionValueIsNotNull(view, "item.findViewById(R.id.xpress_scroll_button)");
            this.button = (Button)view;
            // The listener is captured once per holder; every click calls it with no arguments, so
            // it is not told which row or item was tapped.
            this.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    onScrollButtonClickListener.onScrollButtonClicked();
                }
            });
        }
    }
}
