/*
 * Passes RecyclerView touch events to a TouchEventRouter while tracking an intercepting flag. Once
 * f has been called, d stops routing events and returns false. This lasts until the next down
 * event or reset clears the flag. b forwards events whatever the flag says.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class InterceptTouchListener implements RecyclerView.s, Resettable {
    public final TouchEventRouter gestureDetector;
    public boolean intercepting;

    public InterceptTouchListener(TouchEventRouter gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean isReady() {
        return this.intercepting;
    }

    @Override
    public final boolean d(RecyclerView view, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN. A new gesture clears the flag, so routing resumes
        // from that gesture's first event.
        if (this.intercepting && event.getActionMasked() == 0) {
            this.intercepting = false;
        }

        // True only when not intercepting and the router reports the event as handled.
        return !this.intercepting && this.gestureDetector.handleTouchEvent(view, event);
    }

    @Override
    public final void f(boolean disallowIntercept) {
        // The argument is ignored; every call sets the flag.
        this.intercepting = true;
    }

    @Override
    public final void b(RecyclerView view, MotionEvent event) {
        this.gestureDetector.handleTouchEvent(view, event);
    }

    @Override
    public final void reset() {
        this.intercepting = false;
    }
}
