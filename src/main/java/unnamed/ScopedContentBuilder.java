/*
 * Fills a composable scope with four slots in a fixed order: leading padding, trailing padding,
 * then two composable lambdas. The first lambda receives the delay, completion callback and
 * auto-start flag. The second receives the initial-value supplier, the flag, the delay, the result
 * callback and the config. The fields only carry the constructor arguments into those lambdas;
 * invoke reads them and returns Unit.
 */
package unnamed;

public final class ScopedContentBuilder implements Function1<ComposeScope, Unit> {
    public final long delayMillis;
    public final boolean autoStart;
    public final Function1<Boolean, Unit> onComplete;
    public final Function0<Float> initialValue;
    public final Function1<Float, Unit> onResult;
    public final ConfigHolder config;

    public ScopedContentBuilder(long delayMillis, boolean autoStart, Function1<Boolean, Unit> onComplete, Function0<Float> initialValue, Function1<Float, Unit> onResult, ConfigHolder config) {
        this.delayMillis = delayMillis;
        this.autoStart = autoStart;
        this.onComplete = onComplete;
        this.initialValue = initialValue;
        this.onResult = onResult;
        this.config = config;
    }

    @Override
    public final Unit invoke(ComposeScope composeScope) {
        ComposeScope slotScope = composeScope;
        slotScope.addSlot(ContentPadding.LEADING);
        slotScope.addSlot(ContentPadding.TRAILING);
        slotScope.addSlot(new ComposableLambda(-1263386263, true, new ContentBlock(delayMillis, onComplete, autoStart)));
        slotScope.addSlot(new ComposableLambda(945738218, true, new ContentBuilderFinal(initialValue, autoStart, delayMillis, onResult, config)));
        return Unit.INSTANCE;
    }
}
