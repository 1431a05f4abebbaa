/*
 * Composable content block that either runs or skips, as the composer decides. When it runs, it
 * provides the captured config as a composition local and composes a remembered block built from
 * the captured timeout, label flag, modifier and click action.
 */
package unnamed;

public final class CompositionLambda implements Callback2 {
    public final ProvidedConfig state;
    public final long timeoutMs;
    public final boolean showLabel;
    public final UiModifier modifier;
    public final ContentAction onClick;

    public CompositionLambda(ProvidedConfig state, long timeoutMs, boolean showLabel, UiModifier modifier, ContentAction onClick) {
        this.state = state;
        this.timeoutMs = timeoutMs;
        this.showLabel = showLabel;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        int changed = ((Number) p1).intValue();
        // Passes bit 0 of changed, and whether its low two bits differ from 2, as the execute
        // hint. For example, changed = 2 gives (0, false).
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ProvidedLocalValue provided = UiLocals.LOCAL_PROVIDED_CONFIG.provides(state);
            UiModifier modifier = this.modifier;
            ContentAction onClick = this.onClick;
            long timeoutMs = this.timeoutMs;
            boolean showLabel = this.showLabel;
            // The remembered block wraps a new ProvidedContent built from the local copies of the
            // fields, and it is composed inside the provided config local.
            LocalProviders.provide(provided, ComposableBlocks.remember(1260045569, new ProvidedContent(timeoutMs, showLabel, modifier, onClick), composer), composer, 56);
        } else {
            // Skipping keeps whatever this group composed last time.
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
