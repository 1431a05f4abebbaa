/*
 * Composable content for a focusable teaser. It builds a full-width modifier chain with
 * focus-change, key-event and click handlers, then renders a container whose inner section gets
 * the teaser, the enabled flag, long-click and both callbacks. The key and click handlers are kept
 * in composer slots and rebuilt only when their own callback changes.
 */
package unnamed;

public final class FocusableContent implements Fn2 {
    public final FocusCallback onFocusChanged;
    public final Fn0 onClick;
    public final FocusCallback onKeyEvent;
    public final NewsFocusTeaser shape;
    public final boolean enabled;
    public final Fn0 onLongClick;

    public FocusableContent(FocusCallback onFocusChanged, Fn0 onClick, FocusCallback onKeyEvent, NewsFocusTeaser shape, boolean enabled, Fn0 onLongClick) {
        super();
        this.onFocusChanged = onFocusChanged;
        this.onClick = onClick;
        this.onKeyEvent = onKeyEvent;
        this.shape = shape;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer)composerArg;
        int changed = ((Integer)changedArg).intValue();
        // The low bits of changed decide, through shouldExecute, whether the body runs. When it
        // returns false, the whole group is skipped and no field is read.
        if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier modifier = androidx.compose.foundation.layout.g.c(UiModifier.Companion.INSTANCE, 1f);
            FocusCallback focusChangedCallback = this.onFocusChanged;
            modifier = androidx.compose.ui.focus.d.a(modifier, focusChangedCallback);
            FocusCallback keyEventCallback = this.onKeyEvent;
            boolean keyEventChanged = composer.changed(keyEventCallback);
            // Slot reads must follow the same order on every composition, key handler first and
            // click handler second, or cached values would be matched to the wrong slot.
            Object focusHandler = composer.nextSlot();
            // The handler is rebuilt whenever onKeyEvent changes, so the latest callback is
            // always used.
            if(keyEventChanged || focusHandler == UiComposer.Companion.EMPTY) {
                focusHandler = new FocusRequestLambda(1, keyEventCallback);
                composer.updateRememberedValue(focusHandler);
            }

            modifier = androidx.compose.ui.focus.c.a(modifier, ((Fn1)focusHandler));
            Fn0 clickAction = this.onClick;
            boolean clickChanged = composer.changed(clickAction);
            Object clickHandler = composer.nextSlot();
            // The click wrapper is cached the same way, keyed only on onClick; changes to
            // onLongClick or enabled do not rebuild it.
            if(clickChanged || clickHandler == UiComposer.Companion.EMPTY) {
                clickHandler = new ActionWrapper(clickAction);
                composer.updateRememberedValue(clickHandler);
            }

            modifier = androidx.compose.foundation.d.b(modifier, null, null, ((Fn0)clickHandler), 15);

            NewsFocusTeaser teaser = this.shape;
            Fn0 longClickAction = this.onLongClick;
            boolean isEnabled = this.enabled;
            // The inner lambda captures onKeyEvent and onFocusChanged again, so the section sees
            // the same callbacks that the modifier chain already holds.
            ComposeContainer.render(modifier, null, ComposableLambdas.composableLambda(-887699674, new ContentSectionRenderer(teaser, isEnabled, longClickAction, keyEventCallback, focusChangedCallback), composer), composer, 3072);
        }
        else {
            composer.skipToGroupEnd();
        }

        // The unit value is returned whether the body ran or was skipped.
        return UnitValue.INSTANCE;
    }
}
