/*
 * Repeats a duration-based spec without end. Each query folds the total play time into one
 * iteration and asks the spec for the value or velocity at that point. The start velocity it
 * passes is either the caller's vector or the spec's velocity at the end of an iteration. In any
 * mode other than Restart, odd iterations are mirrored.
 */
package unnamed;

public final class RepeatingTimeline<V extends AnimationVector> implements VectorizedSpec<V> {

    public final DurationBasedSpec<V> spec;
    public final RepeatMode repeatMode;
    public final long iterationNanos;
    public final long offsetNanos;

    public RepeatingTimeline(DurationBasedSpec durationBasedSpec, RepeatMode repeatMode) {
        this.spec = durationBasedSpec;
        this.repeatMode = repeatMode;
        int delay = durationBasedSpec.getDelay();
        // One iteration lasts the duration plus the delay, converted to nanoseconds. For example,
        // 300 plus a delay of 100 gives 400,000,000 ns. The int sum is widened to long only when
        // it is multiplied.
        this.iterationNanos = (durationBasedSpec.getDuration() + delay) * 1000000L;
        // The offset is always 0 here, so every iteration boundary is a multiple of
        // iterationNanos.
        this.offsetNanos = 0L;
    }

    @Override // unnamed.VectorizedSpec
    public final V getValueFromNanos(long j, V animationVector, V animationVector2, V animationVector3) {
        // The caller's third vector becomes repetitionStartVelocity's second argument, so during
        // the first iteration it is the start velocity handed to the spec. Later iterations use
        // the spec's velocity at iterationNanos, with the vectors in their original order.
        return this.spec.getValueFromNanos(playTimeInIteration(j), animationVector, animationVector2, repetitionStartVelocity(j, animationVector, animationVector3, animationVector2));
    }

    // Folds the play time into one iteration; odd iterations run backwards unless the mode is Restart.
    public final long playTimeInIteration(long j) {
        long j2 = this.offsetNanos;
        // Times at or before 0 clamp to the start of the first iteration.
        if (j + j2 <= 0) {
            return 0L;
        }
        long j3 = j + j2;
        long j4 = this.iterationNanos;
        long j5 = j3 / j4;
        // Example with iterationNanos 400: at time 900 the iteration index is 2, which is even, so
        // the result is 900 - 800 = 100. At time 500 the index is 1, which is odd, so outside
        // Restart the result is 800 - 500 = 300 and the iteration runs backward from its end.
        if (this.repeatMode != RepeatMode.Restart && j5 % 2 != 0) {
            return ((j5 + 1) * j4) - j3;
        }
        Long.signum(j5);
        return j3 - (j5 * j4);
    }

    /**
     * Inside the first iteration the caller's second vector passes through unchanged. After it,
     * the spec's velocity at the end of one iteration is used.
     */
    public final V repetitionStartVelocity(long j, V animationVector, V animationVector2, V animationVector3) {
        long j2 = this.offsetNanos;
        long j3 = this.iterationNanos;
        if (j + j2 > j3) {
            return this.spec.getVelocityFromNanos(j3 - j2, animationVector, animationVector3, animationVector2);
        }
        return animationVector2;
    }

    @Override // unnamed.VectorizedSpec
    public final long getDurationNanos(V animationVector, V animationVector2, V animationVector3) {
        // The duration is Long.MAX_VALUE, which matches isInfinite.
        return Long.MAX_VALUE;
    }

    @Override // unnamed.VectorizedSpec
    public final AnimationVector getEndVelocity(AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        // The end velocity is the velocity at Long.MAX_VALUE ns, folded into an iteration like any
        // other time.
        return getVelocityFromNanos(Long.MAX_VALUE, (V) animationVector, (V) animationVector2, (V) animationVector3);
    }

    @Override // unnamed.VectorizedSpec
    public final V getVelocityFromNanos(long j, V animationVector, V animationVector2, V animationVector3) {
        return this.spec.getVelocityFromNanos(playTimeInIteration(j), animationVector, animationVector2, repetitionStartVelocity(j, animationVector, animationVector3, animationVector2));
    }

    @Override // unnamed.VectorizedSpec
    public final boolean isInfinite() {
        return true;
    }
}
