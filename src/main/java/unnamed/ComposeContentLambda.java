/*
 * Keeps the arguments given at construction and, when called with two arguments, passes them all
 * on to AnimatedContent, with the first argument as the event and a flags value from
 * UnitDensity.spreadBits. It always returns Unit.a.
 */
package unnamed;

public final class ComposeContentLambda extends BaseFunction0 implements Function2 {
    public final Object state;
    public final ComposeKey modifier;
    public final Function1<ComposeState<Object>, ComposeResult> content;
    public final ComposeModifier theme;
    public final String tag;
    public final Function1<Object, Object> onChange;
    public final ComposableLambda key;

    public ComposeContentLambda(Object state, ComposeKey modifier, Function1 content, ComposeModifier theme, String tag, Function1 onChange, ComposableLambda key, int i) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.theme = theme;
        this.tag = tag;
        this.onChange = onChange;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number)obj2).intValue();
        // The flags value comes from a fixed constant, so it is the same on every call.
        int changedValue = UnitDensity.spreadBits(1597825);
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(this.state, this.modifier, (Function1)this.content, this.theme, this.tag, (Function1)this.onChange, this.key, (ActionEvent)obj, (int)changedValue);
        return Unit.a;
    }
}
