/*
 * Shows an inflated layout as a wrap-content popup below an anchor view, aligned left, centred or
 * right against it, and closes it after a delay. The constructor measures the content once so that
 * show can compute the x offset. show posts a dismiss runnable on a Handler. dismiss closes the
 * popup and removes that runnable, so an early manual dismiss leaves no pending callback.
 */
package de.syvorix.mobile.base.ui.widgets;

import android.content.Context;
import android.os.Handler;
import androidx.core.widget.PopupWindowCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import de.syvorix.mobile.base.R;

public final class TooltipPopupWindow {
    public static final Companion Companion = new Companion(null);
    private static final long DEFAULT_DURATION = 5000;
    private final long durationMillis;
    private final Handler handler;
    private final int margin;
    private final int measuredWidth;
    private final Position position;
    private final PopupWindow popupWindow;
    private Runnable popupRunnable;

    public enum Position {
        CENTER,
        LEFT,
        RIGHT
    }

    public TooltipPopupWindow(Context context, int resId, Position position) {
        this(context, resId, position, 0, 8, null);
    }

    /**
     * Bit 8 of mask selects DEFAULT_DURATION instead of the durationMillis argument; the
     * three-argument constructor passes mask 8, so it always gets 5000 ms.
     */
    public /* synthetic */ TooltipPopupWindow(Context context, int resId, Position position, long durationMillis, int mask, DefaultConstructorMarker marker) {
        this(context, resId, position, (mask & 8) != 0 ? DEFAULT_DURATION : durationMillis);
    }

    public TooltipPopupWindow(Context context, int resId, Position position, long durationMillis) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(position, "position");
        this.position = position;
        this.durationMillis = durationMillis;
        // A Handler built with no arguments binds to the calling thread's Looper, so construction
        // must happen on a thread that has one.
        this.handler = new Handler();
        this.popupRunnable = new Runnable() {
            @Override
            public final void run() {
                TooltipPopupWindow.this.dismiss();
            }
        };
        this.margin = context.getResources().getDimensionPixelOffset(R.dimen.tooltip_popupwindow_margin_side);
        View toolTipView = LayoutInflater.from(context).inflate(resId, null);
        Intrinsics.checkExpressionValueIsNotNull(toolTipView, "LayoutInflater.from(context).inflate(resId, null)");
        // Measuring with unspecified specs (0, 0) yields the content's natural width before it is
        // attached, which calcXOffset needs.
        toolTipView.measure(0, 0);
        this.measuredWidth = toolTipView.getMeasuredWidth();
        // -2 is WRAP_CONTENT for both width and height.
        this.popupWindow = new PopupWindow(toolTipView, -2, -2);
    }

    public final void show(View anchor) {
        Intrinsics.checkParameterIsNotNull(anchor, "anchor");
        PopupWindowCompat.showAsDropDown(this.popupWindow, anchor, calcXOffset(anchor.getWidth()), 0, 0);
        this.handler.postDelayed(this.popupRunnable, this.durationMillis);
    }

    public final void dismiss() {
        this.popupWindow.dismiss();
        this.handler.removeCallbacks(this.popupRunnable);
    }

    /**
     * Example: with an anchor of 300 px, a tooltip of 200 px and a margin of 16, LEFT gives 16,
     * CENTER gives 150 - 100 = 50 and RIGHT gives 300 - 200 - 16 = 84; the offset turns negative
     * when the tooltip is wider than the anchor.
     */
    private final int calcXOffset(int anchorWidth) {
        switch (this.position) {
            case LEFT:
                return this.margin;
            case CENTER:
                return (anchorWidth / 2) - (this.measuredWidth / 2);
            case RIGHT:
                return (anchorWidth - this.measuredWidth) - this.margin;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
