package de.syvorix.mobile.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar behavior that ignores slow upward scrolling: the app bar only follows an upward scroll
 * once it was fast, while downward scrolling is always passed on.
 */
public final class AppBarSlowScrollBehavior extends AppBarLayout.Behavior {

    public AppBarSlowScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set by an upward step of more than 10 px and cleared by any downward step. It keeps its
     * value across slow or zero steps, so one fast flick lets the following slow upward steps
     * through.
     */
    public boolean slowScrollActive = false;

    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl, @NonNull View target, int dxConsumed, int dyConsumed, int[] consumed, int type) {
        abl.getClass();
        target.getClass();
        consumed.getClass();
        // For example, -11 sets the flag, while -10 leaves it unchanged.
        if (dyConsumed < -10) {
            // scroll up fast
            slowScrollActive = true;
        } else if (dyConsumed > 0) {
            // scroll down
            slowScrollActive = false;
        }

        // Upward or zero steps reach super only while the flag is set.
        if (slowScrollActive || dyConsumed > 0) {
            super.onNestedPreScroll(coordinatorLayout,abl, target, dxConsumed, dyConsumed, consumed, type);
        }
    }

    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        directTargetChild.getClass();
        target.getClass();
        // Accept the start of vertical scrolling only
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
}
