/*
 * Supplies the rows of the Xpress filter spinner, one per filter option. The closed spinner shows
 * a plain label, and the open dropdown shows a checkbox, a title and a description for each
 * option. Both view methods read the selection from the spinner passed to the constructor, so this
 * adapter and that spinner must belong together. Rows are reused through convertView and inflated
 * only when none is given.
 */
package de.syvorix.mobile.home.ui.xpress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.model.xpress.XpressFilterOption;
import de.syvorix.mobile.home.R;

public final class XpressFilterOptionsAdapter extends ArrayAdapter<XpressFilterOption> {
    public static final Companion Companion = new Companion(null);
    private static final int SPINNER_LAYOUT = R.layout.item_xpress_spinner;
    private static final int DROPDOWN_LAYOUT = R.layout.item_xpress_spinner_dropdown;
    /**
     * The spinner this adapter feeds; its selected position decides which text the closed view
     * shows and which dropdown row is checked.
     */
    private final Spinner spinner;

    public final Spinner getSpinner() {
        return this.spinner;
    }

    public XpressFilterOptionsAdapter(Context context, XpressFilterOption[] filterOptions, Spinner spinner) {
        super(context, SPINNER_LAYOUT, filterOptions);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(filterOptions, "filterOptions");
        Intrinsics.checkParameterIsNotNull(spinner, "spinner");
        this.spinner = spinner;
        // Also records the dropdown layout in the base class; getDropDownView below inflates that
        // same layout itself.
        this.setDropDownViewResource(DROPDOWN_LAYOUT);
    }

    // The collapsed spinner always shows the currently selected option.
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The position argument is not used here; only the spinner's own selection picks the text.
        int selectedPosition = this.spinner.getSelectedItemPosition();
        View v;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.getContext());
            v = inflater.inflate(SPINNER_LAYOUT, (ViewGroup)null);
            Intrinsics.checkExpressionValueIsNotNull(v, "inflater.inflate(SPINNER_LAYOUT, null)");
        } else {
            v = convertView;
        }

        XpressFilterOption item = this.getItem(selectedPosition);
        // Text is set only when the inflated root is a TextView and the item is not null;
        // otherwise the view is returned without new text.
        if (v instanceof TextView && item != null) {
            TextView textView = (TextView)v;
            Context context = v.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "v.context");
            textView.setText(item.getOption(context));
        }

        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View v;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.getContext());
            v = inflater.inflate(DROPDOWN_LAYOUT, (ViewGroup)null);
            Intrinsics.checkExpressionValueIsNotNull(v, "inflater.inflate(DROPDOWN_LAYOUT, null)");
        } else {
            v = convertView;
        }

        // Unlike getView, this uses the row's own position, so each dropdown row shows its own
        // option.
        XpressFilterOption item = this.getItem(position);
        View found = v.findViewById(R.id.item_xpress_spinner_dropdown_cb);
        CheckBox ctv = (CheckBox)found;
        Intrinsics.checkExpressionValueIsNotNull(ctv, "ctv");
        // The check is set on every call, true or false, because a reused row may still carry
        // another position's check; with selection 2, only row 2 ends up checked.
        ctv.setChecked(this.spinner.getSelectedItemPosition() == position);
        found = v.findViewById(R.id.item_xpress_spinner_dropdown_title_tv);
        TextView titleTv = (TextView)found;
        Intrinsics.checkExpressionValueIsNotNull(titleTv, "titleTv");
        Context context = v.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "v.context");
        titleTv.setText(item.getOption(context));
        found = v.findViewById(R.id.item_xpress_spinner_dropdown_descr_tv);
        TextView descrTv = (TextView)found;
        Intrinsics.checkExpressionValueIsNotNull(descrTv, "descrTv");
        context = v.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "v.context");
        // Title and description both come from the same option and are resolved with the row's
        // context.
        descrTv.setText(item.getDescription(context));
        return v;
    }

    /**
     * Holds no members; it exists only as the static Companion instance above.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
