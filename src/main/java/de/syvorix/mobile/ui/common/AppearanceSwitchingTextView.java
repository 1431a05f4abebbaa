/*
 * Text view that holds two text appearance resources and applies one of them, chosen by
 * useAlternativeAppearance. Each measure pass applies both appearances in turn and keeps the
 * larger width and height. Switching between them therefore does not change the view's size.
 */
package de.syvorix.mobile.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import unnamed.Styleables;
import unnamed.TextViewUtils;
import unnamed.ThemeOverlays;
import unnamed.ThemedTextView;
import unnamed.Unit;

/**
 * TextView that switches between two text appearances and measures itself to fit the larger of both.
 */
public final class AppearanceSwitchingTextView extends ThemedTextView {
    /**
     * Style resource id from attribute index 0, or 0 when the attribute is absent.
     */
    public final int primaryAppearance;
    /**
     * Style resource id from attribute index 1, or 0 when the attribute is absent.
     */
    public final int alternativeAppearance;
    public boolean useAlternativeAppearance;

    public AppearanceSwitchingTextView(Context context, AttributeSet attrs) {
        // The context is wrapped in a theme overlay with textViewStyle as the default style before
        // the superclass sees it.
        super(ThemeOverlays.wrap(context, attrs, android.R.attr.textViewStyle,0), attrs, android.R.attr.textViewStyle);

        applyAttributes(attrs);

        // The two appearance ids are read with the same default style, through the unwrapped
        // context.
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.APPEARANCE_SWITCHING_TEXT_VIEW, android.R.attr.textViewStyle, 0);
        array.getClass();
        primaryAppearance = array.getResourceId(0, 0);
        alternativeAppearance = array.getResourceId(1, 0);
        Unit unit = Unit.a;

        array.recycle();
    }

    public final boolean getUseAlternativeAppearance() {
        return useAlternativeAppearance;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Applies the appearance that is not in use first, so the one in use is applied last and
        // stays in effect after measuring.
        TextViewUtils.setTextAppearance(this, this.useAlternativeAppearance ? primaryAppearance : alternativeAppearance);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int primaryAppearanceMeasuredWidth = getMeasuredWidth();
        int primaryAppearanceMeasuredHeight = getMeasuredHeight();
        TextViewUtils.setTextAppearance(this, this.useAlternativeAppearance ? alternativeAppearance : primaryAppearance);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int alternativeAppearanceMeasuredWidth = getMeasuredWidth();
        int alternativeAppearanceMeasuredHeight = getMeasuredHeight();
        // Example: the unused appearance measures 120×40 and the one in use measures 150×32, so
        // the view reports 150×40.
        setMeasuredDimension(Math.max(primaryAppearanceMeasuredWidth, alternativeAppearanceMeasuredWidth), Math.max(primaryAppearanceMeasuredHeight, alternativeAppearanceMeasuredHeight));
    }

    public final void setUseAlternativeAppearance(boolean value) {
        // The same value returns early without applying any appearance again. Otherwise the new
        // appearance is applied and the flag is updated, and onMeasure reads that flag.
        if (this.useAlternativeAppearance != value) {
            TextViewUtils.setTextAppearance(this, value ? alternativeAppearance : primaryAppearance);
            this.useAlternativeAppearance = value;
        }
    }

}
