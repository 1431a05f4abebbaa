/*
 * Turns a progress value into an animated value by way of a list of keyframes. setProgress clamps
 * the value to the span from the first keyframe's start to the last keyframe's end, stores it, and
 * notifies listeners when the keyframe changed or the current one is not static. getValue finds
 * the keyframe holding the progress, interpolates within it, and lets the subclass's
 * getValueInternal build the value. The last matching keyframe, the start, the end and the last
 * value are all cached between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation<K, A> {

    /**
     * Starts at -1 with previousKeyframe null, so the first getValue never hits the cache.
     */
    public float cachedProgress;
    public A cachedValue;
    public Keyframe<K> currentKeyframe;
    public float startProgress;
    public float endProgress;
    public ValueCallback valueCallback;
    public Keyframe<K> previousKeyframe;

    public float progress;
    public boolean isDiscrete;

    public final ArrayList listeners;

    public final List<? extends Keyframe<K>> keyframes;

    public interface Listener {
        void onValueChanged();
    }

    public KeyframeAnimation(List<? extends Keyframe<K>> list) {
        ArrayList arrayList = new ArrayList(1);
        this.listeners = arrayList;
        this.isDiscrete = false;
        this.progress = 0.0f;
        this.cachedProgress = -1.0f;
        this.cachedValue = null;
        // -1 means not yet computed; getStartProgress and getEndProgress fill these on first use.
        this.startProgress = -1.0f;
        this.endProgress = -1.0f;
        this.keyframes = list;
    }

    public final void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    /**
     * Reuses currentKeyframe while progress lies in its half-open span. Otherwise it starts from
     * the last keyframe and keeps it when progress is at or past that keyframe's start, including
     * progress equal to its end. If progress is earlier, it scans backwards and ends on the first
     * keyframe when none matches. Example: with spans 0–0.5 and 0.5–1, a progress of 0.3 scans
     * back to the first. The list must not be empty.
     */
    public final Keyframe<K> findKeyframe() {
        Keyframe<K> keyframe = this.currentKeyframe;
        if (keyframe != null) {
            float current = this.progress;
            if (current >= keyframe.getStartProgress() && current < keyframe.getEndProgress()) {
                return this.currentKeyframe;
            }
        }
        List<? extends Keyframe<K>> list = this.keyframes;
        int size = list.size() - 1;
        Keyframe<K> candidate = list.get(size);
        if (this.progress < candidate.getStartProgress()) {
            for (int i = size; i >= 0; i--) {
                candidate = list.get(i);
                float current = this.progress;
                if (current >= candidate.getStartProgress() && current < candidate.getEndProgress()) {
                    break;
                }
            }
        }
        this.currentKeyframe = candidate;
        return candidate;
    }

    public float getEndProgress() {
        if (this.endProgress == -1.0f) {
            List<? extends Keyframe<K>> list = this.keyframes;
            // An empty list counts as ending at 1.
            this.endProgress = list.isEmpty() ? 1.0f : list.get(list.size() - 1).getEndProgress();
        }
        return this.endProgress;
    }

    public final float getInterpolatedProgress() {
        Keyframe<K> keyframe = findKeyframe();
        if (keyframe.isStatic()) {
            return 0.0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearProgress());
    }

    public final float getLinearProgress() {
        if (this.isDiscrete) {
            return 0.0f;
        }
        Keyframe<K> keyframe = findKeyframe();
        if (keyframe.isStatic()) {
            return 0.0f;
        }
        // Position within the keyframe, from 0 to 1: a span of 0.2–0.6 with progress 0.3 gives 0.1
        // / 0.4 = 0.25.
        return (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public final float getStartProgress() {
        if (this.startProgress == -1.0f) {
            List<? extends Keyframe<K>> list = this.keyframes;
            this.startProgress = list.isEmpty() ? 0.0f : list.get(0).getStartProgress();
        }
        return this.startProgress;
    }

    public A getValue() {
        Keyframe<K> keyframe = findKeyframe();
        float interpolatedProgress = getInterpolatedProgress();
        // A set value callback turns caching off. Otherwise the cached value is reused only for
        // the same keyframe and the same interpolated progress.
        if (this.valueCallback == null && keyframe == this.previousKeyframe && this.cachedProgress == interpolatedProgress) {
            return this.cachedValue;
        }
        this.previousKeyframe = keyframe;
        this.cachedProgress = interpolatedProgress;
        A value = getValueInternal(keyframe, interpolatedProgress);
        this.cachedValue = value;
        return value;
    }

    public abstract A getValueInternal(Keyframe<K> keyframe, float f);

    public void notifyListeners() {
        // size() is read on every pass, so a listener added during notification is also called in
        // the same pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((Listener) this.listeners.get(i)).onValueChanged();
        }
    }

    public void setProgress(float f) {
        if (this.keyframes.isEmpty()) {
            return;
        }
        // Taken before progress changes so that the keyframe after the change can be compared with
        // it.
        Keyframe<K> previous = findKeyframe();
        float startProgress = getStartProgress();
        // Example with a span of 0–1: 1.5 becomes 1.0 and -0.2 becomes 0.
        if (f < startProgress) {
            f = getStartProgress();
        } else {
            float endProgress = getEndProgress();
            if (f > endProgress) {
                f = getEndProgress();
            }
        }
        if (f == this.progress) {
            return;
        }
        this.progress = f;
        Keyframe<K> current = findKeyframe();
        // Within one static keyframe the interpolated progress stays 0, so listeners are notified
        // only when the keyframe itself changes.
        if (previous != current || !current.isStatic()) {
            notifyListeners();
        }
    }

    public final void setValueCallback(ValueCallback callback) {
        ValueCallback previousCallback = this.valueCallback;
        if (previousCallback != null) {
            previousCallback.getClass();
        }
        this.valueCallback = callback;
    }
}
