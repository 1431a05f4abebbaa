/*
 * Starts an animation when given a frame time. invoke builds a RunningAnimation from the stored
 * initial value, the source's current spec and value, and the converter. It hands the animation to
 * AnimationHelper.launch with the threshold, config and completion callback, then publishes it
 * through holder.value.
 */
package unnamed;

public final class AnimationStarter implements Function1 {

    public final ValueConverter converter;
    public final AnimationConfig config;
    public final float velocityThreshold;
    public final Function1 onComplete;
    public final Object initialValue;
    public final AnimationSource source;
    public final Holder holder;

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Long frame time, and it fills both start-time arguments of the
        // animation.
        long frameTime = (Long) o;
        AnimationSource source = this.source;
        ValueSpec spec = source.getSpec();
        Object currentValue = source.getCurrentValue();
        AnimationConfig config = this.config;
        DispatchAction action = new DispatchAction(2, config);
        RunningAnimation animation = new RunningAnimation<>(this.initialValue, spec, this.converter, frameTime, currentValue, frameTime, action);
        AnimationHelper.launch(animation, frameTime, this.velocityThreshold, source, config, this.onComplete);
        // This is set after launch, so code that reads holder.value during launch still sees its
        // previous content.
        this.holder.value = animation;
        return Unit.INSTANCE;
    }

    public AnimationStarter(Holder holder, Object initialValue, AnimationSource animationSource, ValueConverter converter, AnimationConfig config, float velocityThreshold, Function1 onComplete) {
        this.holder = holder;
        this.initialValue = initialValue;
        this.source = animationSource;
        this.converter = converter;
        this.config = config;
        this.velocityThreshold = velocityThreshold;
        this.onComplete = onComplete;
    }
}
