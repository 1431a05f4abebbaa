/*
 * Composable scaffold body for a given modifier. It remembers a scroll handler keyed on the
 * scaffold state and colors, and wraps the modifier with a composed nested-scroll modifier using
 * that handler. It then builds a body lambda holding elevation, bars, snackbar, floating action,
 * content and insets, and shows everything through ScaffoldLayout with the container and content
 * colors.
 */
package unnamed;

public final class ScaffoldContent implements Fn3 {
    public final ScaffoldStateHolder scaffoldState;
    public final ScaffoldColors colors;
    public final long containerColor;
    public final long contentColor;
    public final int elevation;
    public final Fn2<UiComposer, Integer, UnitValue> topBar;
    public final ComposableBlock bottomBar;
    public final ComposableBlock snackbar;
    public final Fn2<UiComposer, Integer, UnitValue> floatingAction;
    public final Fn3<ContentScope, UiComposer, Integer, UnitValue> content;
    public final ScaffoldInsets insets;

    public ScaffoldContent(ScaffoldStateHolder scaffoldState, ScaffoldColors colors, long containerColor, long contentColor, int elevation, Fn2 topBar, ComposableBlock bottomBar, ComposableBlock snackbar, Fn2 floatingAction, Fn3 content, ScaffoldInsets insets) {
        super();
        this.scaffoldState = scaffoldState;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbar = snackbar;
        this.floatingAction = floatingAction;
        this.content = content;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        UiModifier modifier = (UiModifier)modifierArg;
        UiComposer composer = (UiComposer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // When bits 1 and 2 are both clear, the caller gave no verdict on modifier, so it is
        // compared here: 4 marks changed, 2 marks unchanged. E.g. changed = 0 with a new modifier
        // becomes 4.
        if((changed & 6) == 0) {
            changed |= (composer.changed(modifier) ? 4 : 2);
        }

        // 19 masks bits 0, 1, 2 and 4. The second argument is false only when those bits read 0,
        // 1, 0, 1; e.g. 18 gives false, while 2 gives 2 != 18, true.
        if(composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            ScaffoldStateHolder state = this.scaffoldState;
            boolean stateChanged = composer.changed(state);
            ScaffoldColors scaffoldColors = this.colors;
            // |= evaluates both changed() checks every time, so the composer sees the same
            // sequence of calls on each composition.
            stateChanged |= composer.changed(scaffoldColors);
            Object remembered = composer.nextSlot();
            if(stateChanged || remembered == UiComposer.Companion.EMPTY) {
                remembered = new ScaffoldScrollHandler(state, scaffoldColors);
                composer.updateRememberedValue(remembered);
            }

            Fn1 scrollHandler = (Fn1)remembered;
            // The remembered handler is reused while state and colors stay the same, so the
            // composed modifier gets a stable function.
            UiModifier scrollModifier = ComposedModifiers.composed(modifier, NestedScrollDefaults.INSTANCE, new PointerInputHandler(scrollHandler));
            ComposableBlock body = ComposableLambdas.composableLambda(-1761194824, new ContentPaddingRenderer(this.elevation, this.topBar, this.bottomBar, this.snackbar, this.scaffoldState, this.floatingAction, this.content, this.insets), composer);
            ScaffoldLayout.show(scrollModifier, null, this.containerColor, this.contentColor, 0f, body, composer, 0x180000, 50);
        }
        else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
