/*
 * RecyclerView variant that stops intercepting touch streams while more than one pointer is down,
 * leaving multi-pointer gestures to its child views. Each event is first fed to a
 * ScaleGestureDetector, and the pointer count is recorded before normal dispatch.
 */
package de.syvorix.mobile.ui.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import unnamed.ScaleGestureListener;

public final class NoScaleInterceptRecyclerView extends FocusGroupRecyclerView {

    public boolean interceptDisabled;
    public boolean multiTouchActive;

    public final ScaleGestureDetector scaleDetector;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Updated before super.dispatchTouchEvent, which is where onInterceptTouchEvent runs, so
        // the check there uses this event's pointer count.
        multiTouchActive = event.getPointerCount() > 1;

        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Leave multi-pointer gestures to the children instead of intercepting them
        if (interceptDisabled || multiTouchActive) {
            return false;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    public NoScaleInterceptRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureListener(this));
    }

}
