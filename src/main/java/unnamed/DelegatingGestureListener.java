/*
 * Forwards every gesture and double-tap callback to a listener that ListenerSelector picks for
 * that event, and returns that listener's answer unchanged. The selector starts with a plain
 * SimpleOnGestureListener. Callbacks with two events choose the listener from the second, current
 * event.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DelegatingGestureListener<T extends GestureDetector.OnGestureListener & GestureDetector.OnDoubleTapListener> implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    public final ListenerSelector<T> listenerSelector;

    public DelegatingGestureListener() {
        GestureDetector.SimpleOnGestureListener simpleOnGestureListener;
        // SimpleOnGestureListener implements both interfaces and returns false from its boolean
        // callbacks, so it can serve as the selector's starting listener.
        simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener();
        this.listenerSelector = new ListenerSelector<>(simpleOnGestureListener);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        return this.listenerSelector.select(motionEvent).onDoubleTap(motionEvent);
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        // The explicit cast reaches the double-tap interface on the selected listener.
        return ((GestureDetector.OnDoubleTapListener) this.listenerSelector.select(motionEvent)).onDoubleTapEvent(motionEvent);
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return this.listenerSelector.select(motionEvent).onDown(motionEvent);
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Fling and scroll choose the listener from the current move event, not the down event
        // that started the gesture.
        return this.listenerSelector.select(motionEvent2).onFling(motionEvent, motionEvent2, f, f2);
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        this.listenerSelector.select(motionEvent).onLongPress(motionEvent);
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Like fling, scroll chooses its listener from the latest event.
        return this.listenerSelector.select(motionEvent2).onScroll(motionEvent, motionEvent2, f, f2);
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
        this.listenerSelector.select(motionEvent).onShowPress(motionEvent);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return this.listenerSelector.select(motionEvent).onSingleTapConfirmed(motionEvent);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return this.listenerSelector.select(motionEvent).onSingleTapUp(motionEvent);
    }
}
