/*
 * Composable that wraps content in a context-menu modifier while the text manager is active, using
 * Compose's changed-bit and restart-group protocol.
 */
package unnamed;

public final class TextSelectionContextMenuKt {
    public static final void SelectionContextMenu(final StringTable textManager, final ca1 composableLambda, ComposeContext parentComposer, final int i) {
        int i2;
        ComposeContextImpl composer = parentComposer.beginRestartGroup(2080741862);
        // When the caller did not report textManager's state, it is checked here: 4 if it changed,
        // 2 if not.
        if ((i & 6) == 0) {
            i2 = (composer.hasChanged(textManager) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.hasChanged(composableLambda) ? 32 : 16;
        }
        // Bits 2 and 16 set with bit 1 clear give 18, meaning neither argument changed, so the
        // body is skipped.
        if (composer.shouldRun(i2 & 1, (i2 & 19) != 18)) {
            composer.beginReplaceGroup(-1881943916);
            // The context menu modifier is only attached while the manager is active
            ComposeKey composeKey = ComposeKey.ModifierCompanion.INSTANCE;
            if (textManager.isActive()) {
                composeKey = androidx.compose.foundation.text.contextmenu.modifier.c.a(androidx.compose.foundation.text.contextmenu.modifier.a.a(new ContextMenuProviderLambda(textManager, null)), textManager.menuState, new ContextMenuAreaSuspend(textManager, null), new ContextMenuHandlerLambda(textManager, null), new BoundsMapper(textManager));
            }
            ContentHost.show(composeKey, composableLambda, composer, i2 & 112);
            composer.finishReplaceGroup(false);
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            // Recomposition re-invokes the function with the same arguments and original flags.
            scope.restartAction = new SelectionContextMenuRestarter(textManager, composableLambda, i);
        }
    }
}
