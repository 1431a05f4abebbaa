/*
 * Precomputes a decay animation over an animation vector. Per component, the constructor derives
 * the resting point from the fling calculator's log decay and writes it into the AnimationState's
 * targetVector, which it converts to targetValue. It also takes the longest per-component decay
 * time as durationNanos and keeps a clamped snapshot of the state's vector at that time as
 * finalVector. Queries before the end are computed from initialVector and initialVelocity, and
 * queries after it return the stored final results.
 */
package unnamed;

public final class DecayAnimation<T, V extends AnimationVector> implements VectorizedAnimationSpec<T, V> {
    public final AnimationState state;
    public final TwoWayConverter<T, V> converter;
    public final T initialValue;
    public final V initialVector;
    public final V initialVelocity;
    public final T targetValue;
    public final long durationNanos;
    public final V finalVector;

    public DecayAnimation(Provider<T> animationSpec, TwoWayConverter<T, V> typeConverter, T obj, V initialVelocityVector) {
        AnimationState state = animationSpec.get();
        DecayAnimationSpec decayAnimationSpec = state.spec;


        // The constructor writes the state's targetVector and velocityVector and getValueFromNanos
        // writes its valueVector, so instances given the same state share these buffers.
        this.state = state;
        this.converter = typeConverter;
        this.initialValue = obj;
        AnimationVector vector = (AnimationVector) typeConverter.getConvertToVector().invoke(obj);
        this.initialVector = (V) vector;
        this.initialVelocity = (V) VectorUtils.copyVector(initialVelocityVector);


        Function1<V, T> convertFromVector = typeConverter.getConvertFromVector();
        // Buffers are created lazily as zero vectors shaped like the initial vector and then
        // reused.
        if (this.state.targetVector == null) {
            this.state.targetVector = vector.newZeroVector();
        }

        AnimationVector targetVector = this.state.targetVector;
        // Each such guard ends in an exception either way, since the throw null after it raises a
        // NullPointerException if the call returns.
        if (targetVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            throw null;
        }


        int size = targetVector.getSize();
        for (int i = 0; i < size; i++) {

            AnimationVector v = this.state.targetVector;
            if (v == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetVector");
                throw null;
            }

            float initVal = vector.get(i);
            float velocity = initialVelocityVector.get(i);


            FlingCalculator calculator = decayAnimationSpec.calculator;
            double ld = calculator.computeLogDecay(velocity);
            double decayRateConst = DecayConstants.decayRate;
            // The rest distance is exp(decayRate / (decayRate - 1) * logDecay) scaled by
            // physicalCoefficient * friction, and the velocity's sign then picks the direction.
            double expParam = (decayRateConst / (decayRateConst - 1.0)) * ld;
            double expVal = Math.exp(expParam);
            float distance = (float) (expVal * (calculator.physicalCoefficient * calculator.friction));


            // E.g. a start of 100 with a distance of 40 gives 140 for positive velocity, 60 for
            // negative and 100 for zero, where signum is 0.
            v.set(i, (Math.signum(velocity) * ((float) distance)) + initVal);
        }


        AnimationVector computedTargetVector = this.state.targetVector;
        if (computedTargetVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            throw null;
        }



        // The target value is derived once here, and getTargetValue returns it unchanged.
        Object computedTargetValue = ((Function1) convertFromVector).invoke(computedTargetVector);
        this.targetValue = (T) computedTargetValue;


        if (this.state.velocityVector == null) {
            this.state.velocityVector = vector.newZeroVector();
        }

        AnimationVector velocityVector = this.state.velocityVector;
        if (velocityVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }


        int velSize = velocityVector.getSize();
        long maxDuration = 0;

        for (int i = 0; i < velSize; i++) {

            float currentVel = initialVelocityVector.get(i);
            // Decay duration in milliseconds, converted to nanoseconds
            long timeForValue = (long) (Math.exp(decayAnimationSpec.calculator.computeLogDecay(currentVel) / (DecayConstants.decayRate - 1.0)) * 1000.0) * 1000000L;


            // The slowest component sets durationNanos, and each time is truncated to whole
            // milliseconds first, e.g. 0.4567 s becomes 456,000,000 ns; components of 300 ms and
            // 456 ms give 456,000,000.
            maxDuration = Math.max(maxDuration, timeForValue);
        }

        this.durationNanos = maxDuration;


        // finalVector comes from the state's own computation at durationNanos, not from the target
        // vector filled above.
        AnimationVector vectorAtDuration = this.state.computeVector(this.durationNanos, vector, initialVelocityVector);


        V finalVec = (V) VectorUtils.copyVector(vectorAtDuration);
        this.finalVector = finalVec;

        int finalVecSize = finalVec.getSize();
        for (int i = 0; i < finalVecSize; i++) {

            V currentFinalVec = this.finalVector;

            float val = currentFinalVec.get(i);
            float negBound = -this.state.getVelocityBound();
            float bound = this.state.getVelocityBound();
            // Each component is clamped to plus or minus getVelocityBound(), e.g. with a bound of
            // 5, 7.2 becomes 5, -9 becomes -5 and 3 stays 3.
            float clamped = MathUtils.clamp(val, negBound, bound);

            currentFinalVec.set(i, clamped);
        }
    }

    @Override
    public final boolean isInfinite() {
        return false;
    }

    @Override
    public final long getDurationNanos() {
        return durationNanos;
    }

    @Override
    public final TwoWayConverter<T, V> getConverter() {
        return converter;
    }

    @Override
    public final V getVectorValue(long nanoTime) {


        // Once finished, the precomputed clamped finalVector is returned instead of being
        // recomputed.
        if (AnimationUtils.isFinishedAt(this, nanoTime)) {

            return finalVector;
        }

        return (V) state.computeVector(nanoTime, initialVector, initialVelocity);
    }

    @Override
    public final boolean isFinishedAt(long nanos) {
        return AnimationUtils.isFinishedAt(this, nanos);
    }

    @Override
    public final T getValueFromNanos(long nanoTime) {


        if (AnimationUtils.isFinishedAt(this, nanoTime)) {

            // Once finished, the cached targetValue is returned without touching valueVector.
            return targetValue;
        }


        Function1<V, T> convertFromVector = converter.getConvertFromVector();
        int size = 0;
        AnimationState animationState = this.state;


        if (animationState.valueVector == null) {

            animationState.valueVector = initialVector.newZeroVector();
        }

        AnimationVector valueVector = animationState.valueVector;
        if (valueVector == null) {

            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }


        size = valueVector.getSize();
        for (int i = 0; i < size; i++) {

            AnimationState animationState1 = this.state;
            AnimationVector valueVector1 = animationState1.valueVector;
            if (valueVector1 == null) {

                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }


            DecayAnimationSpec spec = animationState1.spec;
            float initialValue = initialVector.get(i);
            float initialVel = initialVelocity.get(i);

            // Elapsed time is truncated to milliseconds and divided by the component's fling
            // duration, and a non-positive duration counts as complete; e.g. 250 ms into a 1000 ms
            // fling gives progress 0.25, which Easing.transform reshapes before it scales the
            // signed distance.
            long millis = nanoTime / 1000000;
            FlingCalculator.FlingInfo flingInfo = spec.calculator.getFlingInfo(initialVel);
            long duration = flingInfo.duration;
            float progress = duration > 0 ? (float) millis / duration : 1.0F;
            Easing easing = Easing.transform(progress);
            float distance = flingInfo.distance * Math.signum(flingInfo.initialVelocity) * easing.value;

            // The shared valueVector is overwritten in place on every call, so the converted
            // result must be taken before another call.
            valueVector1.set(i, initialValue + distance);
        }

        AnimationVector valueVector1 = animationState.valueVector;
        if (valueVector1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }


        Object invokeResult = ((Function1) convertFromVector).invoke(valueVector1);
        return (T) invokeResult;
    }

    @Override
    public final T getTargetValue() {
        return targetValue;
    }
}
