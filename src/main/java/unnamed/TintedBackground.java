/*
 * Composable that draws a Surface colored from a color set, optionally animates a value fed to the
 * Surface, and wraps the given content. It remembers a ColorStateImpl and a semantics function
 * across recompositions and tracks the content and container colors as updated states. It skips
 * its body when no argument changed and registers a restart block.
 */
package unnamed;

public final class TintedBackground {
    public static final void TintedBackground(final Function0 function0, final Modifier modifier, final TintAnimation animation, final ModifierPainter painter, final TintColors colors, final ScrollOffsets scrollOffsets, final ComposableContent content, final Composer composer, final int i) {
        ComposerImpl h = composer.startRestartGroup(-1084573925);
        // Change flags for each parameter.
        int i2 = i | (h.changedInstance(function0) ? 4 : 2) | (h.changed(modifier) ? 32 : 16) | (h.changed(true) ? 256 : 128) | (h.changed(null) ? 2048 : 1024)
                | (h.changed(animation) ? 16384 : 8192) | (h.changed(painter) ? 131072 : 65536) | (h.changed(null) ? 1048576 : 524288)
                | (h.changed(colors) ? 8388608 : 4194304) | (h.changed(scrollOffsets) ? 67108864 : 33554432);
        // Each argument holds three bits in i2, 4 when changed and 2 when not. function0 sits in
        // bits 0 to 2, modifier holds 32 or 16 in bits 3 to 5, and so on up to scrollOffsets. When
        // the check reports nothing to redo, the group is skipped.
        if (h.shouldExecute(i2 & 1, (0x12492493 & i2) != 306783378)) {
            h.startDefaults();
            // When bit 0 of i is set and the defaults are still valid, the defaults group is
            // skipped.
            if ((i & 1) != 0 && !h.getDefaultsInvalid()) {
                h.skipToGroupEnd();
            }
            h.endDefaults();
            h.startReplaceGroup(497772480);
            Object value = h.rememberedValue();
            Object empty = Composer.Companion.Empty;
            // Created on first composition only. Later recompositions get the same ColorStateImpl
            // back, which the animation and the Surface share.
            if (value == empty) {
                value = new ColorStateImpl();
                h.updateRememberedValue(value);
            }
            ColorStateImpl colorStateImpl = (ColorStateImpl) value;
            h.end(false);
            // Shifting six bits moves each argument's flags down two slots before they are handed
            // on to the calls below.
            int i3 = i2 >> 6;
            h.startReplaceGroup(-2133647540);
            long contentColor = colors.contentColor;
            StateValue m = ComposeStates.rememberUpdated(new PackedColor(contentColor), h);
            h.endReplaceGroup();
            Object semantics = h.rememberedValue();
            if (semantics == empty) {
                semantics = new TintedBackgroundSemantics();
                h.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = SemanticsModifiers.appendSemantics(modifier, false, (Function1) semantics);
            h.startReplaceGroup(-655254499);
            long containerColor = colors.containerColor;
            StateValue m2 = ComposeStates.rememberUpdated(new PackedColor(containerColor), h);
            h.endReplaceGroup();
            long surfaceColor = ((PackedColor) m2.getValue()).packedValue;
            // The content color is forced to full alpha before it reaches the Surface.
            long surfaceContentColor = PackedColor.withAlpha(1.0F, ((PackedColor) m.getValue()).packedValue);
            AnimationResult animationResult;
            if (animation == null) {
                h.startReplaceGroup(498179137);
                h.end(false);
                animationResult = null;
            } else {
                h.startReplaceGroup(1401543616);
                animationResult = animation.animate(colorStateImpl, h, i3 & 0x38e);
                h.end(false);
            }
            // Without an animation, the Surface gets 0 for the animated value.
            Surfaces.Surface(function0, semanticsModifier, true, painter, surfaceColor, surfaceContentColor,
                    animationResult != null ? ((Dp) animationResult.valueState.getValue()).value : 0.0F, colorStateImpl,
                    ComposableLambdas.remember(-20345758, new TintedBackgroundContent(m, scrollOffsets, content), h), h,
                    i2 & 0xe | 0x30000000 | i2 & 0x380 | i3 & 0x1c00 | i2 & 0x380000, 0);
        } else {
            h.skipToGroupEnd();
        }
        RestartScope restartScope = h.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-runs this function with the same arguments when its scope is
            // invalidated.
            restartScope.updateBlock = new TintedBackgroundRestart(function0, modifier, animation, painter, colors, scrollOffsets, content, i);
        }
    }
}
