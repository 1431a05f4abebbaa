/*
 * Describes a tween animation by duration, delay and easing. Instances are compared by those three
 * values, and vectorizing turns one into a VectorizedTweenSpec carrying the same values.
 */
package unnamed;

public final class TweenSpec<T> implements DurationBasedAnimationSpec<T> {
    public final int durationMillis;
    public final Easing easing;
    public final int delayMillis;

    public TweenSpec(int duration, Easing easing, int mask) {
        // Mask bit 1 selects the 300 ms default duration and mask bit 4 selects Easings.DEFAULT,
        // while the delay is fixed at 0. For example, mask 5 yields 300 ms with the default
        // easing.
        this((mask & 1) != 0 ? 300 : duration, 0, (mask & 4) != 0 ? Easings.DEFAULT : easing);
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof TweenSpec)) {
            return false;
        } else {
            TweenSpec temp = (TweenSpec) other;
            return temp.durationMillis == durationMillis
                    && temp.delayMillis == delayMillis
                    && Intrinsics.areEqual(temp.easing, easing);
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal specs produce equal hashes.
        return (easing.hashCode() + (durationMillis * 31)) * 31 + delayMillis;
    }

    @Override
    public final VectorizedSpec vectorize(TwoWayConverter converter) {
        int delayMillis = this.delayMillis;
        Easing easing = this.easing;
        int durationMillis = this.durationMillis;
        return new VectorizedTweenSpec<>(durationMillis, delayMillis, easing);
    }

    public TweenSpec(int durationMillis, int delayMillis, Easing easing) {
        super();
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
