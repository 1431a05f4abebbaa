/*
 * Draws a full-width progress box of a fixed height whose background comes from a remembered
 * ProgressDrawer. A derived fraction state is created once and stored in the composer. The drawer
 * is rebuilt only when an input is reported changed. A restarter is registered so the function can
 * run again with the same arguments.
 */
package unnamed;

public final class ContentBoxKt {
    public static final void ContentBox(SliderState state, ProgressColors colors, float height, float cornerRadius, Modifier2 modifier, ActionEvent actionEvent, int changed) {
        ComposerImpl startRestartGroup = actionEvent.startRestartGroup(1837703734);
        int dirty;
        // Each parameter has its own three-bit slot in changed: state uses bits 0–2, colors 0x30,
        // height 0x180 and cornerRadius 0xc00. If a slot is zero the composer is asked directly; 4
        // marks the state as changed and 2 marks it as unchanged.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(height) ? 256 : 128;
        }
        // The 0x6000 bits mark the modifier slot as static, so the modifier is never compared.
        int flags = ((changed & 0xc00) == 0 ? dirty | (startRestartGroup.changed(cornerRadius) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier2 restartModifier;
        // The body is skipped only when every slot holds its unchanged bit: 2 + 16 + 128 + 1024 +
        // 8192 = 9362 under the 0x2493 mask, with bit 0 clear.
        if (startRestartGroup.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object empty = ActionEvent.Companion.Empty;
            if (rememberedValue == empty) {
                rememberedValue = StateFactory.derivedStateOf(new FractionProvider(state));
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            State fraction = (State) rememberedValue;
            Modifier2.ModifierCompanion modifierCompanion = Modifier2.ModifierCompanion.INSTANCE;
            Modifier2 boxModifier = androidx.compose.foundation.layout.g.d(androidx.compose.foundation.layout.g.c(modifierCompanion, 1.0f), height);
            // Here invalid is 1 if any of state, colors, height or cornerRadius was reported
            // changed (bits 4, 32, 256 or 2048).
            int invalid = ((flags & 0x70) == 32 ? 1 : 0)
                    | (((flags & 0xe) == 4 ? 1 : 0) | (((flags & 0x380) == 256 ? 1 : 0) | ((flags & 0x1c00) == 2048 ? 1 : 0)));
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (invalid != 0 || rememberedValue2 == empty) {
                ProgressDrawer progressDrawer = new ProgressDrawer(height, cornerRadius, state, colors, fraction);
                startRestartGroup.updateRememberedValue(progressDrawer);
                rememberedValue2 = progressDrawer;
            }
            ViewHelpers.DrawBackground(boxModifier, (Function1) rememberedValue2, startRestartGroup, 0);
            // The restarter receives the plain companion modifier after a full run and the passed
            // modifier after a skip.
            restartModifier = modifierCompanion;
        } else {
            startRestartGroup.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentBoxRestarter(state, colors, height, cornerRadius, restartModifier, changed);
        }
    }
}
