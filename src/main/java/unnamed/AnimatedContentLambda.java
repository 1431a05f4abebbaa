/*
 * Stores the arguments of one AnimatedContent call and replays them when invoked with a composer.
 * The stored lambda can then be composed again with the same state, modifier, transition spec,
 * alignment, label and content. The changed value passed to invoke is ignored, and the stored
 * flags are forwarded instead.
 */
package unnamed;

public final class AnimatedContentLambda extends LambdaBase implements Function2 {
    public final ContentTransition<Object> $state;
    public final Modifier2 $modifier;
    public final Function1<TransitionScope<Object>, ContentTransform> $transitionSpec;
    public final ComposeModifier $contentAlignment;
    public final Function1<Object, Object> $label;
    public final ComposableLambda $content;
    public final int $$changed;

    public AnimatedContentLambda(ContentTransition state, Modifier2 modifier, Function1 transitionSpec, ComposeModifier contentAlignment, Function1 label, ComposableLambda content, int changed) {
        super(2);
        this.$state = state;
        this.$modifier = modifier;
        this.$transitionSpec = transitionSpec;
        this.$contentAlignment = contentAlignment;
        this.$label = label;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // Bit 0 of the stored flags is forced on before they go to ConstantKey.spreadBits; for
        // example, a stored 0 becomes 1 and a stored 6 becomes 7.
        int updatedChanged = ConstantKey.spreadBits(this.$$changed | 1);
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(this.$state, this.$modifier, this.$transitionSpec, this.$contentAlignment, this.$label, this.$content, composer2, updatedChanged);
        return Unit.INSTANCE;
    }
}
