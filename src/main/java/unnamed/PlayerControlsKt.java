/*
 * Draws the player's control overlay in Compose. playbackControls creates or reuses a box node,
 * then sets its measure policy, locals, key hash and modifier on the composer. Inside it draws the
 * skeleton layer of scrim and gradients through drawSkeleton, then the center controls, then a
 * bottom progress panel whose seek callback is a bound reference to PlayerHandle.seekTo. Window
 * insets from the system bars and display cutout, each side switched on by ControlsConfig, set the
 * heights of the skeleton's top and bottom gradients and feed the panel's modifier. Both functions
 * pack per-argument change flags into ints, call skipToGroupEnd in the branch where the flag check
 * fails, and then register a restarter holding all of their arguments.
 */
package unnamed;

import android.view.View;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;

import java.util.ArrayList;
import java.util.Set;
import java.util.WeakHashMap;

public final class PlayerControlsKt {
    /**
     * Draws up to four full-size layers in the caller's box: an optional scrim, optional top and
     * start gradients, and a bottom gradient. The vertical gradient heights are a base value set
     * by the window width class plus headerHeightDp on top and footerHeightDp at the bottom.
     */
    public static final void drawSkeleton(SkeletonConfig skeletonConfig, boolean showAdPill, float headerHeightDp, float footerHeightDp, Composer composer, int i) {
        int dirty;
        ComposerImpl composerImpl = composer.startRestartGroup(526624941);
        // Each argument owns a three-bit slot in i and dirty, where 4 means changed and 2
        // unchanged. A nonzero slot in i is kept as passed; only an empty slot makes the composer
        // compare the value itself.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(androidx.compose.foundation.layout.b.a_4) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 of i selects comparison by instance instead of by equality for
            // skeletonConfig.
            dirty |= ((i & 64) == 0 ? composerImpl.changed(skeletonConfig) : composerImpl.changedInstance(skeletonConfig)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(showAdPill) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changed(headerHeightDp) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composerImpl.changed(footerHeightDp) ? 16384 : 8192;
        }
        // The second argument is false only when bit 0 is clear and every slot reads 2, since 9362
        // = 2+16+128+1024+8192.
        if (composerImpl.D(dirty & 1, (dirty & 9363) != 9362)) {
            Modifier modifierCompanion = Modifier.Companion.INSTANCE;
            // The scrim is black at 30% alpha on a rectangle; with an ad pill its modifier goes
            // through the same call with 18 that the bottom gradient uses.
            if (skeletonConfig.showScrim) {
                composerImpl.N(-831727901);
                Modifier modifier = modifierCompanion;
                if (showAdPill) {
                    modifier = androidx.compose.foundation.layout.f.j(modifierCompanion, 0.0f, 0.0f, 0.0f, 18.0f, 7);
                }
                BoxLayout.emptyBox(androidx.compose.foundation.a.b(modifier, PackedColor.withAlpha(0.3f, PackedColor.Black), RectShape.INSTANCE), composerImpl, 0);
                composerImpl.V(false);
            } else {
                composerImpl.N(-831495339);
                composerImpl.V(false);
            }
            int widthSizeClass = ((WindowSizeClass) composerImpl.consume(ThemeLocals.LocalWindowSizeClass)).a_4;
            Set<androidx.compose.material3.windowsizeclass.c> sizeClasses = androidx.compose.material3.windowsizeclass.c.b;
            // Base gradient height depends on the window width class.
            float index = widthSizeClass == 0 ? 44.0f : widthSizeClass == 1 ? 143.0f : 200.0f;
            if (skeletonConfig.showTopGradient) {
                composerImpl.N(-831232304);
                // Height is the base plus headerHeightDp, e.g. width class 1 with a 24 header
                // gives 143 + 24 = 167; colors run from gradientEdge at the top to gradientMiddle
                // at the bottom.
                Modifier topGradientModifier = androidx.compose.foundation.layout.g.c(androidx.compose.foundation.layout.g.d(androidx.compose.foundation.layout.b.a_4.b(modifierCompanion, ComposeModifier.Companion.TopCenter), index + headerHeightDp), 1.0f);
                BoxLayout.emptyBox(androidx.compose.foundation.a.a(topGradientModifier, GradientBrush.Companion.verticalGradient(new Pair[]{new Pair(Float.valueOf(0.0f), new PackedColor(((PlayerColors) composerImpl.consume(ThemeLocals.LocalColors)).gradientEdge)), new Pair(Float.valueOf(1.0f), new PackedColor(((PlayerColors) composerImpl.consume(ThemeLocals.LocalColors)).gradientMiddle))})), composerImpl, 0);
                composerImpl.V(false);
            } else {
                composerImpl.N(-830766219);
                composerImpl.V(false);
            }
            if (skeletonConfig.showStartGradient) {
                composerImpl.N(-830705149);
                // A fixed 200 is passed here instead of the width-class base, so this layer does
                // not follow the window width.
                Modifier startGradientModifier = androidx.compose.foundation.layout.g.c(androidx.compose.foundation.layout.g.j(androidx.compose.foundation.layout.b.a_4.b(modifierCompanion, ComposeModifier.Companion.TopStart), 200.0f), 1.0f);
                Pair[] stops = {new Pair(Float.valueOf(0.0f), new PackedColor(((PlayerColors) composerImpl.consume(ThemeLocals.LocalColors)).gradientEdge)), new Pair(Float.valueOf(1.0f), new PackedColor(((PlayerColors) composerImpl.consume(ThemeLocals.LocalColors)).gradientMiddle))};
                // Split the color stops into the color and offset lists of the gradient.
                ArrayList colors = new ArrayList<>(2);
                // The bound of 2 matches the two stops built above, so a stop added to the array
                // would be ignored unless the bounds change too.
                for (int k = 0; k < 2; k++) {
                    colors.add(new PackedColor(((PackedColor) stops[k].second).value));
                }
                ArrayList offsets = new ArrayList<>(2);
                for (int k = 0; k < 2; k++) {
                    offsets.add(Float.valueOf(((Number) stops[k].first).floatValue()));
                }
                BoxLayout.emptyBox(androidx.compose.foundation.a.a(startGradientModifier, new LinearGradientBrush(colors, offsets, 0L)), composerImpl, 0);
                composerImpl.V(false);
            } else {
                composerImpl.N(-830226571);
                composerImpl.V(false);
            }
            // The bottom gradient has no flag and is drawn whenever the body runs. Its colors are
            // reversed, gradientMiddle at the top to gradientEdge at the bottom, so both vertical
            // gradients reach gradientEdge at their outer ends.
            Modifier bottomModifier = androidx.compose.foundation.layout.b.a_4.b(showAdPill ? androidx.compose.foundation.layout.f.j(modifierCompanion, 0.0f, 0.0f, 0.0f, 18.0f, 7) : modifierCompanion, ComposeModifier.Companion.BottomCenter);
            // e.g. width class 0 with a 48 footer gives 44 + 48 = 92.
            float bottomHeight = index + footerHeightDp;
            BoxLayout.emptyBox(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.g.c(androidx.compose.foundation.layout.g.d(bottomModifier, bottomHeight), 1.0f), GradientBrush.Companion.verticalGradient(new Pair[]{new Pair(Float.valueOf(0.0f), new PackedColor(((PlayerColors) composerImpl.consume(ThemeLocals.LocalColors)).gradientMiddle)), new Pair(Float.valueOf(1.0f), new PackedColor(((PlayerColors) composerImpl.consume(ThemeLocals.LocalColors)).gradientEdge))})), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restarter is stored; otherwise the
        // restarter gets every argument and the original i, not dirty.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DrawSkeletonRestarter(skeletonConfig, showAdPill, headerHeightDp, footerHeightDp, i);
        }
    }

    public static final void playbackControls(PlaybackStateWatcher playbackStateWatcher, PlayerHandle playerHandle, boolean isPlaying, boolean isLoading, Function0 function0, ProgressData progressData, boolean showThumbnails, boolean isAd, boolean hasEnded, boolean showControls, boolean isLive, ControlsConfig controlsConfig, SkeletonConfig skeletonConfig, boolean showSkeleton, Modifier modifier, boolean showAdPill, ControlStyle controlStyle, ControlStyle progressStyle, Composer composer, int i) {
        // getClass throws NullPointerException here if any of these three arguments is null,
        // before any group is started.
        function0.getClass();
        controlsConfig.getClass();
        skeletonConfig.getClass();
        ComposerImpl composerImpl = composer.startRestartGroup(1487238994);
        // iA3 holds slots for the first ten arguments and is ORed with i; iA4 holds slots from
        // isLive onward. Both use the 4/2 encoding, but changed is called for every argument
        // instead of reusing slots from i.
        int iA = i | (composerImpl.changed(playbackStateWatcher) ? 4 : 2);
        int iA2 = iA | (composerImpl.changedInstance(playerHandle) ? 32 : 16) | (composerImpl.changed(isPlaying) ? 256 : 128) | (composerImpl.changed(isLoading) ? 2048 : 1024)
                | (composerImpl.changedInstance(function0) ? 16384 : 8192) | (composerImpl.changed(progressData) ? 131072 : 65536);
        int iA3 = iA2 | (composerImpl.changed(showThumbnails) ? 1048576 : 524288) | (composerImpl.changed(isAd) ? 8388608 : 4194304) | (composerImpl.changed(hasEnded) ? 67108864 : 33554432)
                | (composerImpl.changed(showControls) ? 536870912 : 268435456);
        int iA4 = 0xc06000 | (!composerImpl.changed(isLive) ? 2 : 4) | (composerImpl.changed(controlsConfig) ? 32 : 16) | (composerImpl.changed(skeletonConfig) ? 256 : 128)
                | (composerImpl.changed(showSkeleton) ? 2048 : 1024) | (composerImpl.changed(showAdPill) ? 131072 : 65536) | (composerImpl.changed(controlStyle) ? 1048576 : 524288);
        // Same test as in drawSkeleton across both words: each compared value is its mask minus
        // bit 0, which is the pattern where every slot reads 2.
        if (composerImpl.D(iA3 & 1, (0x12492493 & iA3) != 306783378 || (iA4 & 0x492493) != 4793490)) {
            composerImpl.startDefaults();
            // When bit 0 of i is set and the defaults are still valid, skipToGroupEnd runs inside
            // the defaults group.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Object empty = Composer.Companion.Empty;
            // rememberedValue yields Empty only on the first composition, so RootSemantics is
            // built once and the same instance is reused afterwards; CenterSemantics and
            // BottomSemantics below follow the same pattern.
            Object rootSemantics = composerImpl.rememberedValue();
            if (rootSemantics == empty) {
                rootSemantics = new RootSemantics(0);
                composerImpl.updateRememberedValue(rootSemantics);
            }
            Modifier rootModifier = SemanticsModifiers.appendSemantics(modifier, false, (Function1) rootSemantics);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(ComposeModifier.Companion.TopStart, false);
            // Fold the 64-bit composite key into an int hash.
            long compoundKey = composerImpl.T;
            // e.g. a key of 0x0000000100000002 folds to 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            ComposeUiNode.Companion.getClass();
            var constructor = ComposeUiNode.Companion.Constructor;
            // The node is created on first insertion and reused after that. The setters below then
            // update it: measure policy, locals and modifier on every pass, and the key hash only
            // when inserting or when it differs from the remembered value.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ResourceUtilsKt.updateRememberedValue(composerImpl, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
            ResourceUtilsKt.updateRememberedValue(composerImpl, ComposeUiNode.Companion.SetResolvedCompositionLocals, localMap);
            var setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                KeyHashUpdater.update(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }
            ResourceUtilsKt.updateRememberedValue(composerImpl, ComposeUiNode.Companion.SetModifier, materializedModifier);
            WeakHashMap<View, InsetsHolder> weakHashMap = InsetsHolder.viewCache;
            // The union of system-bar and display-cutout insets becomes a padding from which each
            // side is read.
            UnionInsets insets = new UnionInsets(InsetsHolder.Companion.current(composerImpl).systemBars, InsetsHolder.Companion.current(composerImpl).displayCutout);
            InsetPadding insetPadding = InsetConversions.asPadding(insets, composerImpl);
            LayoutDir layoutDir = (LayoutDir) composerImpl.consume(UiLocals.LocalLayoutDir);
            // Left and right are resolved with the layout direction, so the two sides swap in
            // right-to-left layouts; a side whose flag is false contributes 0.
            float leftInset = controlsConfig.applyLeftInset ? insetPadding.leftPadding(layoutDir) : 0.0f;
            float topInset = controlsConfig.applyTopInset ? insetPadding.topPadding() : 0.0f;
            float rightInset = controlsConfig.applyRightInset ? insetPadding.rightPadding(layoutDir) : 0.0f;
            float bottomInset = controlsConfig.applyBottomInset ? insetPadding.bottomPadding() : 0.0f;
            int shiftedFlags = iA4 >> 3;
            // The skeletonConfig slot at bits 7-9 of iA4, shifted right 3, lands at bits 4-6, and
            // showAdPill at bits 15-17, shifted right 9, lands at bits 7-8. The first slot gets 6,
            // so drawSkeleton reuses these slots and compares only the two insets itself.
            drawSkeleton(skeletonConfig, showAdPill, topInset, bottomInset, composerImpl, 6 | shiftedFlags & 0x70 | iA4 >> 9 & 0x380);
            Modifier centerAligned = androidx.compose.foundation.layout.b.a_4.b(Modifier.Companion.INSTANCE, ComposeModifier.Companion.Center);
            Object centerSemantics = composerImpl.rememberedValue();
            if (centerSemantics == empty) {
                centerSemantics = new CenterSemantics(0);
                composerImpl.updateRememberedValue(centerSemantics);
            }
            Modifier centerModifier = SemanticsModifiers.appendSemantics(centerAligned, false, (Function1) centerSemantics);
            composerImpl.N(-1688472437);
            boolean centerActive = playbackStateWatcher.isCenterActive(composerImpl);
            composerImpl.V(false);
            Boolean boolValueOf = Boolean.valueOf(centerActive);
            composerImpl.N(-1688470015);
            // The spinner shows when the collected status is PlaybackStatus.Loading or when the
            // player state reads 2; either one alone is enough.
            boolean showSpinner = ((PlaybackStatus) FlowStates.collectAsState(playbackStateWatcher.statusFlow, composerImpl, 0).getValue()) instanceof PlaybackStatus.Loading || playbackStateWatcher.playerState.getValue().intValue() == 2;
            composerImpl.V(false);
            // iA3 & 0x1f80 keeps the isPlaying and isLoading slots at bits 7-12, their positions
            // as the third and fourth arguments; controlStyle moves from bits 19-21 of iA4 to bits
            // 16-18.
            CenterControls.draw(boolValueOf, Boolean.valueOf(showSpinner), isPlaying, isLoading, centerModifier, controlStyle, composerImpl, iA3 & 0x1f80 | shiftedFlags & 0x70000);
            // The left, right and bottom insets go into the panel's modifier, with 0 in the top
            // position, so the top inset only affects the skeleton. With an ad pill the extra
            // value is 12 here, against 18 in the skeleton.
            Modifier panelModifier = androidx.compose.foundation.layout.g.c(androidx.compose.foundation.layout.f.j(androidx.compose.foundation.layout.b.a_4.b(Modifier.Companion.INSTANCE, ComposeModifier.Companion.BottomCenter).then(showAdPill ? androidx.compose.foundation.layout.f.j(Modifier.Companion.INSTANCE, 0.0f, 0.0f, 0.0f, 12.0f, 7) : Modifier.Companion.INSTANCE), leftInset, 0.0f, rightInset, bottomInset, 2), 1.0f);
            Object bottomSemantics = composerImpl.rememberedValue();
            if (bottomSemantics == empty) {
                bottomSemantics = new BottomSemantics(0);
                composerImpl.updateRememberedValue(bottomSemantics);
            }
            Modifier panelSemanticsModifier = SemanticsModifiers.appendSemantics(panelModifier, false, (Function1) bottomSemantics);
            boolean handleChanged = composerImpl.changedInstance(playerHandle);
            Object seekReference = composerImpl.rememberedValue();
            // The bound reference is rebuilt when a different PlayerHandle instance arrives, so
            // the seek callback never points at a stale handle.
            if (handleChanged || seekReference == empty) {
                BoundFunctionRef functionRef = new BoundFunctionRef(1, playerHandle, PlayerHandle.class, "seekTo", "seekTo(J)V", 0, 1);
                composerImpl.updateRememberedValue(functionRef);
                seekReference = functionRef;
            }
            FunctionRef seekFunction = (FunctionRef) seekReference;
            composerImpl.N(-1688435535);
            boolean seekDisabled = playbackStateWatcher.isSeekDisabled(composerImpl);
            composerImpl.V(false);
            Boolean seekDisabledValue = seekDisabled;
            Boolean trueValue = Boolean.TRUE;
            // Comparing with Boolean.TRUE keeps seeking enabled unless the watcher reports exactly
            // true.
            boolean seekEnabled = !Intrinsics.areEqual(seekDisabledValue, trueValue);
            boolean liveSeekEnabled;
            // The watcher is queried again only for live content; otherwise liveSeekEnabled is
            // false whatever the watcher says.
            if (isLive) {
                composerImpl.N(-1688431441);
                composerImpl.N(-1688430767);
                boolean liveSeekDisabled = playbackStateWatcher.isSeekDisabled(composerImpl);
                composerImpl.V(false);
                liveSeekEnabled = !Intrinsics.areEqual(liveSeekDisabled, trueValue);
                composerImpl.V(false);
            } else {
                composerImpl.N(-801765882);
                composerImpl.V(false);
                liveSeekEnabled = false;
            }
            Function1 onSeek = (Function1) seekFunction;
            int flags15 = iA3 >> 15;
            int flags6 = iA3 >> 6;
            // The flags move each slot to its position in ProgressPanel's parameter order, e.g.
            // hasEnded at bits 25-27 of iA3, shifted right 6, lands at bits 19-21, the slot of the
            // seventh argument.
            ProgressPanelKt.ProgressPanel(progressData, function0, seekEnabled, showControls, liveSeekEnabled, isAd, hasEnded, onSeek, showSkeleton, panelSemanticsModifier, showAdPill, showThumbnails, controlStyle, progressStyle, composerImpl,
                    flags6 & 0x380000 | (flags15 & 0xe | iA3 >> 9 & 0x70 | iA3 >> 18 & 0x1c00 | flags6 & 0x70000)
                    | iA4 << 15 & 0xe000000, iA4 >> 15 & 0xe | flags15 & 0x70 | iA4 >> 12 & 0x380 | 0xc00);
            composerImpl.V(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter receives the original i, so a restart recomputes the change flags from
            // scratch.
            scope.updateBlock = new PlaybackControlsRestarter(playbackStateWatcher, playerHandle, isPlaying, isLoading, function0, progressData, showThumbnails, isAd, hasEnded, showControls, isLive, controlsConfig, skeletonConfig, showSkeleton, modifier, showAdPill, controlStyle, progressStyle, i);
        }
    }
}
