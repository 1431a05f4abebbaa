/*
 * Runs a list of ViewAnimator objects as one group. start gives every animator the shared start
 * delay and interpolator, attaches one shared adapter when a listener is set, then starts each
 * view's animation. The adapter reports the first start, and reports the end only after every
 * animator has ended. The running flag is shared by start, cancel and the adapter, and it stops
 * start from running twice.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorGroup {

    public AnimationListener listener;
    public boolean running;
    public Interpolator interpolator;

    /**
     * Ends are counted against animators.size(): with three animators the listener's
     * onAnimationEnd fires on the third end, after which the counters and running are reset so the
     * group can be started again.
     */
    public final AnimationListenerAdapter listenerAdapter = new AnimationListenerAdapter() {
        private int endCount = 0;
        private boolean started = false;

        @Override
        public final void onAnimationStart() {
            if (!started) {
                started = true;
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }
        }

        @Override
        public final void onAnimationEnd() {
            endCount++;
            if (endCount == animators.size()) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
                endCount = 0;
                started = false;
                running = false;
            }
        }
    };

    public final ArrayList<ViewAnimator> animators = new ArrayList<>();
    /**
     * A negative value means no delay; only values of 0 or more are passed on to the animators.
     */
    public long startDelay = -1L;

    public AnimatorGroup() {
    }

    public final void cancel() {
        if (!running) return;
        Iterator<ViewAnimator> it = animators.iterator();
        while (it.hasNext()) {
            it.next().cancel();
        }
        running = false;
    }

    public final void start() {
        if (running) return;
        Iterator<ViewAnimator> it = animators.iterator();
        while (it.hasNext()) {
            ViewAnimator next = it.next();
            long j = startDelay;
            if (j >= 0) {
                next.setStartDelay(j);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                View view = next.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (listener != null) {
                next.setListener(listenerAdapter);
            }
            // A view that viewRef no longer returns is skipped.
            View view = next.viewRef.get();
            if (view != null) {
                view.animate().start();
            }
        }
        running = true;
    }
}
