/*
 * Restartable composable that shows a Button wired to onClick and an optional modifier. It skips
 * its body when the composer reports nothing to run, and it registers a RetryButtonBlock so a
 * later recomposition calls it again with the same arguments.
 */
package unnamed;

public final class RetryButtonKt {
    public static final void RetryButton(Function0<Unit> onClick, UiModifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl restartGroup = composer.startRestartGroup(1741183119);
        int dirty;
        // When changed has none of the bits in 6 set, onClick is checked through
        // restartGroup.changed and 4 or 2 is merged into dirty.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // Bit 2 of defaults means the modifier argument is ignored and
        // UiModifier.Companion.INSTANCE is used instead.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changedInstance(modifier) ? 32 : 16;
        }
        UiModifier actualModifier;
        if (restartGroup.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                actualModifier = UiModifier.Companion.INSTANCE;
            } else {
                actualModifier = modifier;
            }
            int buttonFlags = dirty & 0xe | 0x180000 | dirty & 0x70;
            ButtonKt.Button(onClick, actualModifier, false, null, null, null, DefaultConfig.instance, restartGroup, buttonFlags, 60);
        } else {
            // When the body is skipped, the restart block keeps the modifier that was passed in,
            // not the default.
            restartGroup.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RetryButtonBlock(onClick, actualModifier, changed, defaults, 1);
        }
    }
}
