/*
 * Lambda that, when called with a composer, forwards its captured modifier, scroll state, confirm
 * and dismiss callbacks and enabled flag to cn6.a, then returns gra.a.
 */
package unnamed;

public final class ConfirmationDialogContent implements nr3 {
    public final boolean enabled;
    public final NewsFocusTeaser scrollState;
    public final ComposeKey modifier;
    public final xq3 onConfirm;
    public final xq3 onDismiss;

    public ConfirmationDialogContent(
            ComposeKey modifier,
            NewsFocusTeaser scrollState,
            xq3 onConfirm,
            boolean enabled,
            xq3 onDismiss, int flags) {


        this.modifier = modifier;
        this.scrollState = scrollState;
        this.onConfirm = onConfirm;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object m(Object composerArg, Object changed) {
        qd1 composer = (qd1) composerArg;
        // The last argument sent to cn6.a comes from UnitDensity.spreadBits(1), not from changed,
        // which is only checked for null.
        changed.getClass();
        int i = UnitDensity.spreadBits(1);
        cn6.a(
                modifier, scrollState, onConfirm, enabled, onDismiss,
                composer, i);
        return gra.a;
    }
}
