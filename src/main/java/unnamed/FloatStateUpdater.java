/*
 * Handles one animation frame for a decaying float: it measures how far the observed value moved
 * since the last frame, lets the decay callback consume that movement, and ends the animation when
 * too much of it was left over. lastValue and output are holders shared with the caller, and both
 * are overwritten on every call.
 */
package unnamed;

public final class FloatStateUpdater implements UnaryFunction {
    public final FloatHolder lastValue;
    public final FlingAnimationCallback decay;
    public final FloatHolder output;

    public FloatStateUpdater(
            FloatHolder lastValue,
            FlingAnimationCallback decay,
            FloatHolder output,
            DecayConfig decayConfig) {
        this.lastValue = lastValue;
        this.decay = decay;
        this.output = output;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeResult composeResult = (ComposeResult) obj;
        float floatValue = ((Number) composeResult.valueState.getValue()).floatValue();

        FloatHolder floatHolder = this.lastValue;
        // The step is measured against the value seen on the previous call, so lastValue must hold
        // the starting value before the first call.
        float floatValue2 = floatValue - floatHolder.value;
        float consume = this.decay.consume(floatValue2);
        floatHolder.value = ((Number) composeResult.valueState.getValue()).floatValue();
        this.output.value = ((Number) composeResult.config.getConverter().invoke(composeResult.target)).floatValue();

        // For example, a step of 10 of which 9 is consumed leaves 1, which is over 0.5, so the
        // animation is stopped and onFinished runs; if 9.7 is consumed, 0.3 is left and it keeps
        // running.
        if (Math.abs(floatValue2 - consume) > 0.5f) {
            composeResult.isRunning.setValue(false);
            composeResult.onFinished.invoke();
        }

        return UnitValue.INSTANCE;
    }
}
