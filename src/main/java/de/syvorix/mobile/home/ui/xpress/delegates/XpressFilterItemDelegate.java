/*
 * Shows the Xpress filter as a row holding a spinner of all filter options, and reports the user's
 * choices to a listener. onCreateViewHolder builds the holder and gives its spinner an
 * XpressFilterOptionsAdapter over every option. onBindViewHolder moves the spinner to the item's
 * option. The holder, as the spinner's selection listener, turns later selections back into
 * options. Spinner positions and enum ordinals serve as the same numbers in both directions.
 */
package de.syvorix.mobile.home.ui.xpress.delegates;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.xpress.XpressFilterItem;
import de.syvorix.mobile.base.model.xpress.XpressFilterOption;
import de.syvorix.mobile.home.R;
import de.syvorix.mobile.home.ui.xpress.XpressFilterOptionsAdapter;

import java.util.List;

public final class XpressFilterItemDelegate extends AbsListItemAdapterDelegate<XpressFilterItem, AdapterModel, XpressFilterItemDelegate.ViewHolder> {
    private final OnFilterSelectedListener onFilterSelectedListener;

    @Override
    protected boolean isForViewType(AdapterModel item, List<AdapterModel> items, int position) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(items, "items");
        return item instanceof XpressFilterItem;
    }

    @Override
    protected XpressFilterItemDelegate.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_xpress_filter, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026           parent, false)");
        XpressFilterItemDelegate.ViewHolder viewHolder = new XpressFilterItemDelegate.ViewHolder(view, this.onFilterSelectedListener);
        View itemView = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "viewHolder.itemView");
        Context context = itemView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "viewHolder.itemView.context");
        // The adapter lists XpressFilterOption.values() in enum order, so spinner position i is
        // the option with ordinal i; it is built once per holder and shares the holder's spinner.
        XpressFilterOptionsAdapter adapter = new XpressFilterOptionsAdapter(context, XpressFilterOption.values(), viewHolder.getSpinner());
        viewHolder.getSpinner().setAdapter((SpinnerAdapter)adapter);
        // The prompt text comes from the filter headline string resource.
        viewHolder.getSpinner().setPromptId(R.string.xpress_filter_headline);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(XpressFilterItem item, XpressFilterItemDelegate.ViewHolder viewHolder, List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // Selects by ordinal: an item whose option has ordinal 2 puts the spinner on position 2.
        // Payloads are ignored.
        viewHolder.getSpinner().setSelection(item.getXpressFilterOption().ordinal());
    }

    public XpressFilterItemDelegate(OnFilterSelectedListener onFilterSelectedListener) {
        super();
        Intrinsics.checkParameterIsNotNull(onFilterSelectedListener, "onFilterSelectedListener");
        this.onFilterSelectedListener = onFilterSelectedListener;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemSelectedListener {
        private final Spinner spinner;
        private final OnFilterSelectedListener onFilterSelectedListener;
        /**
         * False until the first selection callback reaches this holder, and never set back. After
         * that, every selection callback on this holder goes to the listener, including one caused
         * by a later bind that changes the selection.
         */
        private boolean initialized;

        public final Spinner getSpinner() {
            return this.spinner;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

        // The first callback comes from the spinner's initial selection and is not reported.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (this.initialized) {
                // Position maps straight back to the option by ordinal, the reverse of the bind
                // step.
                this.onFilterSelectedListener.onFilterSelected(XpressFilterOption.values()[position]);
            }

            // Set after the check, so the first call passes nothing on and every later one does.
            this.initialized = true;
        }

        public ViewHolder(View itemView, OnFilterSelectedListener onFilterSelectedListener) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            Intrinsics.checkParameterIsNotNull(onFilterSelectedListener, "onFilterSelectedListener");
            this.onFilterSelectedListener = onFilterSelectedListener;
            View view = itemView.findViewById(R.id.item_xpress_filter_spinner);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.\u2026em_xpress_filter_spinner)");
            this.spinner = (Spinner)view;
            // The holder listens to its own spinner from creation on, before onCreateViewHolder
            // sets any adapter on it.
            this.spinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener)this);
        }
    }
}
