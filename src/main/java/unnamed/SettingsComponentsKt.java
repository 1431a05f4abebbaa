/*
 * Compose settings rows: Divider, LabeledSwitch, StatusMessage, Toggle and TextWithAction. Each
 * one opens a restart group and packs a 3-bit change flag for each parameter into an int, starting
 * at bit 1. It skips its body when every slot reads unchanged or static and the composer allows
 * skipping; otherwise it emits its layout nodes. Each row node is built by hand: pick a row
 * measure policy, create or reuse the node, set the measure rule, local map and composite hash,
 * then emit children between matching start and end calls. Each function ends by registering a
 * restart block that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

public final class SettingsComponentsKt {
    public static final void Divider(Modifier2 modifier, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = composer.startRestartGroup(1071442059);
        // ORing 6 sets bits 1 and 2, so (changed | 6) & 11 equals 2 exactly when bits 0 and 3 of
        // changed are clear; for example, changed 0 gives 6 & 11 = 2, while changed 1 gives 3.
        if (((changed | 6) & 11) == 2 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // When the body runs, the companion is the modifier that gets handed to the restart
            // block.
            Modifier2.Companion companion = Modifier2.Companion.Instance;
            Dividers.horizontal(companion, 0.0f, 0L, composerImpl, 6, 6);
            modifier = companion;
        }
        // endRestartGroup returns null when there is no restart scope; otherwise the update block
        // runs Divider again with the stored modifier and flags.
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateBlock = new DividerRestart(modifier, changed);
    }

    /**
     * A setting row: a label that takes the remaining width, then a value area that holds either a
     * Toggle bound to z and function1 or an on, off or enabled text, plus an action icon when
     * function0 is non-null. Bit 16 of i2 marks modifier2 as defaulted.
     */
    public static final void LabeledSwitch(final String str, final boolean z, final boolean z2, final Action1<? super Boolean, UnitResult> function1, Modifier2 modifier2, final Action0<UnitResult> function0, ToggleState toggleState, UiComposer composer, final int i, final int i2) {
        Integer zero = 0;
        // A null label throws NullPointerException here, before any group is opened.
        str.getClass();
        UiComposerImpl composerImpl = composer.startRestartGroup(1752109838);
        // Slot 0 (bits 1 to 3) holds the label's flag: 4 when the composer reports a changed
        // value, 2 when it is the same. The caller's i is ORed in.
        int i3 = (composerImpl.changed(str) ? 4 : 2) | i;
        // The slots for z (mask 112) and z2 (mask 896) are computed only when the caller left them
        // at zero. function1 is always compared by instance into slot 3 (bits 10 to 12).
        if ((i & 112) == 0) {
            i3 |= composerImpl.changed(z) ? 32 : 16;
        }
        int i4 = ((i & 896) == 0 ? i3 | (composerImpl.changed(z2) ? 256 : 128) : i3) | (composerImpl.changedInstance(function1) ? 2048 : 1024);
        int i5 = i2 & 16;
        Modifier2 modifier22;
        // When the modifier is defaulted, slot 4 gets 24576 (bits 13 and 14, the value 0b011), so
        // it counts as static. The companion itself is put in place later, inside the branch that
        // is not skipped.
        if (i5 != 0) {
            i4 |= 24576;
            modifier22 = modifier2;
        } else if ((57344 & i) == 0) {
            modifier22 = modifier2;
            i4 |= composerImpl.changed(modifier2) ? 16384 : 8192;
        } else {
            modifier22 = modifier2;
        }
        // Slot 5 holds function0 unless the caller set it. 1572864 (bits 19 and 20) always marks
        // slot 6, toggleState, as static.
        int i6 = ((458752 & i) == 0 ? i4 | (composerImpl.changedInstance(function0) ? 131072 : 65536) : i4) | 1572864;
        ToggleState toggleState2;
        // Mask 2995931 keeps bit 0 plus the lowest and highest bit of each of the seven slots. The
        // result equals 599186 (bits 1, 4, 7, 10, 13, 16, 19) only when bit 0 is clear and every
        // slot reads 0b001 or 0b011.
        if ((i6 & 2995931) == 599186 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
            // On a skip, the caller's toggleState goes to the restart block unchanged.
            toggleState2 = toggleState;
        } else {
            Modifier2.Companion companion = Modifier2.Companion.Instance;
            if (i5 != 0) {
                modifier22 = companion;
            }
            // Interaction source kept across recompositions
            composerImpl.startReplaceableGroup(-492369756);
            // EMPTY means nothing has been remembered yet, so a ToggleStateImpl is created once
            // and then reused on later recompositions; the toggleState argument is not consulted
            // here.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == UiComposer.Companion.EMPTY) {
                rememberedValue = new ToggleStateImpl();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.end(false);
            toggleState2 = (ToggleState) rememberedValue;
            LocalKey windowTypeKey = WindowSizeModifiers.defaultWindowType;
            // isHandheldWindow drives the decoration, indication, alpha and switch-versus-text
            // choices below. Focus is read from the remembered state.
            boolean isHandheldWindow = WindowSizeLayouts.isHandheldWindow(windowTypeKey, composerImpl);
            ReadableState collectIsFocusedAsState = ToggleStateKt.collectIsFocusedAsState(toggleState2, composerImpl, 6);
            composerImpl.startReplaceableGroup(-570599746);
            Modifier2 decorationModifier;
            // On a handheld window the companion goes to layout.g.m with 50.0f and mask 13. On
            // other windows it goes through a wrapper on a 2.0f rounded shape, coloured with the
            // accent when focused and ColorDefaults.borderColor otherwise, then 24.0f and 10.0f.
            if (isHandheldWindow) {
                decorationModifier = androidx.compose.foundation.layout.g.m(companion, 0.0f, 50.0f, 0.0f, 0.0f, 13);
            } else {
                decorationModifier = androidx.compose.foundation.layout.f.g(androidx.compose.foundation.a.b(companion,
                        ((Boolean) collectIsFocusedAsState.getValue()).booleanValue() ? ((ThemeColors) composerImpl.consume(ColorKey.Value)).accent : ColorDefaults.borderColor, RoundedShapes.of(2.0f)), 24.0f,
                        10.0f);
            }
            composerImpl.end(false);
            composerImpl.startReplaceableGroup(-570599362);
            Modifier2 clickModifier;
            // With a click action, the indication is null only on a focused non-handheld window;
            // otherwise it comes from the composition local. Without an action, only the
            // remembered state is passed to foundation.e.c.
            if (function0 != null) {
                clickModifier = androidx.compose.foundation.d.a(companion, toggleState2,
                        !isHandheldWindow && ((Boolean) collectIsFocusedAsState.getValue()).booleanValue() ? null
                        : (IndicationSource) composerImpl.consume(androidx.compose.foundation.h.a_4), false, null, new ClickHandler(0), function0, 12);
            } else {
                clickModifier = androidx.compose.foundation.e.c(companion, false, toggleState2, 1);
            }
            composerImpl.end(false);
            Modifier2 modifier3 = androidx.compose.foundation.layout.g.c(modifier22.then(clickModifier), 1.0f).then(decorationModifier);
            composerImpl.startReplaceableGroup(693286680);
            RowArrangement horizontal = Arrangements.start;
            AlignmentBias.Vertical centerVertically = Alignments.Companion.centerVertically;
            MeasureRule rowMeasurePolicy = MeasurePolicies.rowPolicy(horizontal, centerVertically, composerImpl, 54);
            composerImpl.startReplaceableGroup(-1323940314);
            // The row node is created on first composition (inserting) and reused after that; the
            // measure rule and the local map are pushed to it on every pass.
            int compositeKeyHash = composerImpl.getCurrentCompositeKeyHash();
            LocalValueMap currentLocalMap = composerImpl.currentLocalMap();
            UiNode.COMPANION.getClass();
            NodeFactory.Constructor constructor = UiNode.Companion.nodeConstructor;
            ComposableBlock composableLambda = ComposeUiLayout.materialize(modifier3);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UiNode.Companion.MeasureRuleSetter setMeasureRule = UiNode.Companion.setMeasureRule;
            Updaters.set(composerImpl, setMeasureRule, rowMeasurePolicy);
            UiNode.Companion.LocalMapSetter setLocalMap = UiNode.Companion.setLocalMap;
            Updaters.set(composerImpl, setLocalMap, currentLocalMap);
            UiNode.Companion.CompositeHashSetter setCompositeHash = UiNode.Companion.setCompositeHash;
            // The composite key hash is written only when inserting or when the remembered value
            // differs, which avoids a repeat write on recomposition.
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                CompositeHashes.apply(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeHash);
            }
            // The materialized modifier is applied to the new node before its children are
            // emitted.
            composableLambda.invoke(new NodeUpdater<>(composerImpl), composerImpl, zero);
            composerImpl.startReplaceableGroup(2058660585);
            // Weight 1.0f with fill true lets the label take the width the value area does not
            // use.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
            WindowType windowType = (WindowType) composerImpl.consume(windowTypeKey);
            int[] windowTypeOrdinals = WindowTypeSwitchMap.ORDINALS;
            TextAppearance labelStyle;
            // ORDINALS maps the window type's ordinal to a case. Case 1 gives the label the medium
            // type scale; every other mapping gives it large.
            switch (windowTypeOrdinals[windowType.ordinal()]) {
                case 1:
                    composerImpl.startReplaceableGroup(1177588688);
                    labelStyle = ((TypeScale) composerImpl.consume(TypographyKey.Value)).medium;
                    composerImpl.end(false);
                    break;
                default:
                    composerImpl.startReplaceableGroup(1177588745);
                    labelStyle = ((TypeScale) composerImpl.consume(TypographyKey.Value)).large;
                    composerImpl.end(false);
                    break;
            }
            // i6 & 14 forwards only the label's slot 0 to the text call.
            TextViews.text(str, weightElement, 0L, 0L, 0L, 0L, 0, false, 0, 0, labelStyle, composerImpl, i6 & 14, 65532);
            // The value area is drawn at 0.6f alpha on non-handheld windows and at full opacity on
            // handheld ones.
            Modifier2 modifier4 = AlphaModifiers.withAlpha(companion, isHandheldWindow ? 1.0f : 0.6f);
            composerImpl.startReplaceableGroup(693286680);
            MeasureRule rowMeasurePolicy2 = MeasurePolicies.rowPolicy(Arrangements.center, centerVertically, composerImpl, 48);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = composerImpl.getCurrentCompositeKeyHash();
            LocalValueMap currentLocalMap2 = composerImpl.currentLocalMap();
            ComposableBlock composableLambda2 = ComposeUiLayout.materialize(modifier4);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setMeasureRule, rowMeasurePolicy2);
            Updaters.set(composerImpl, setLocalMap, currentLocalMap2);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compositeKeyHash2)) {
                CompositeHashes.apply(compositeKeyHash2, composerImpl, compositeKeyHash2, setCompositeHash);
            }
            composableLambda2.invoke(new NodeUpdater<>(composerImpl), composerImpl, zero);
            composerImpl.startReplaceableGroup(2058660585);
            // A live Toggle appears only on a handheld window when z2 is false. (i6 >> 3) & 910
            // moves z into Toggle's slot 0 and function1 into its slot 2, and drops z2's bits,
            // which land in slot 1.
            if (!z2 && isHandheldWindow) {
                composerImpl.startReplaceableGroup(1337699914);
                Toggle(z, null, function1, composerImpl, (i6 >> 3) & 910);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(1337699507);
                // Text choice: z2 true gives wh_enabled; otherwise z picks wh_on or wh_off. For
                // example, z2 false on a non-handheld window with z true shows wh_on.
                String string = StringResources.getString(z2 ? R.string.wh_enabled : z ? R.string.wh_on : R.string.wh_off, composerImpl);
                TextAppearance valueStyle;
                // The value text uses one type step below the label: small for case 1, medium
                // otherwise.
                switch (windowTypeOrdinals[((WindowType) composerImpl.consume(windowTypeKey)).ordinal()]) {
                    case 1:
                        composerImpl.startReplaceableGroup(1039255456);
                        valueStyle = ((TypeScale) composerImpl.consume(TypographyKey.Value)).small;
                        composerImpl.end(false);
                        break;
                    default:
                        composerImpl.startReplaceableGroup(1039255511);
                        valueStyle = ((TypeScale) composerImpl.consume(TypographyKey.Value)).medium;
                        composerImpl.end(false);
                        break;
                }
                TextViews.text(string, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, valueStyle, composerImpl, 0, 65534);
                composerImpl.end(false);
            }
            composerImpl.startReplaceableGroup(154426207);
            // The action icon is drawn only when a click action exists, tinted with the theme's
            // iconTint.
            if (function0 != null) {
                ImagePainter painter = VectorResourceLoader.loadImageResource(R.drawable.wh_ic_action, 0, composerImpl);
                long tint = ((ThemeColors) composerImpl.consume(ColorKey.Value)).iconTint;
                IconViews.icon(painter, null,
                        androidx.compose.foundation.layout.f.j(new VerticalAlignElement(centerVertically), 16.0f, 0.0f, 0.0f, 0.0f, 14),
                        tint, composerImpl, 56, 0);
            }
            // These nine end calls close, innermost first: the icon group, then the inner row's
            // content group, node (end(true)), key-hash group and row group, then the same four
            // for the outer row. Their count and order must mirror the start calls above.
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
        }
        // Captured so that the restart block runs with the modifier that was actually used, which
        // is the companion when bit 16 of i2 was set.
        final Modifier2 modifier = modifier22;
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final ToggleState state = toggleState2;
        // A restart lambda of arity 2 (composer, flags); the incoming int is read but not used.
        final class LabeledSwitchRestart extends LambdaBase implements Action2 {
            public LabeledSwitchRestart() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                UiComposer composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                // i | 1 sets bit 0, which the skip test requires to be clear, before
                // ChangedFlags.update derives the new flags. i2 is passed unchanged, so defaults
                // are applied again.
                int changedFlags = ChangedFlags.update(i | 1);
                int defaults = i2;
                SettingsComponentsKt.LabeledSwitch(str, z, z2, function1, modifier, function0, state, composer2, changedFlags, defaults);
                return UnitResult.INSTANCE;
            }
        }
        endRestartGroup.updateBlock = new LabeledSwitchRestart();
    }

    /**
     * A full-width row with a weighted label, then either the enabled text when z is true, or
     * content built by StatusToggleContent from z2 and statusCallback with
     * ComponentLocals.enforcement provided as false.
     */
    public static final void StatusMessage(String str, boolean z, boolean z2, StatusCallback statusCallback, Modifier2 modifier2, UiComposer composer, int i) {
        str.getClass();
        UiComposerImpl composerImpl = composer.startRestartGroup(-470054382);
        // All four value slots are always compared, and slot 4 is forced to 24576 (static).
        int i2 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(z) ? 32 : 16) | (composerImpl.changed(z2) ? 256 : 128) | (composerImpl.changedInstance(statusCallback) ? 2048 : 1024)
                | 24576;
        Modifier2 modifier;
        // 46811 keeps bit 0 and the low and high bit of five slots. 9362 (bits 1, 4, 7, 10, 13)
        // means every slot reads unchanged or static.
        if ((46811 & i2) == 9362 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
            modifier = modifier2;
        } else {
            Modifier2.Companion companion = Modifier2.Companion.Instance;
            // The row modifier starts from the companion: layout.g.c with 1.0f, then layout.g.m
            // with 40.0f and mask 13.
            Modifier2 rowModifier = androidx.compose.foundation.layout.g.m(androidx.compose.foundation.layout.g.c(companion, 1.0f), 0.0f,
                    40.0f, 0.0f, 0.0f, 13);
            composerImpl.startReplaceableGroup(693286680);
            MeasureRule rowMeasurePolicy = MeasurePolicies.rowPolicy(Arrangements.start, Alignments.Companion.centerVertically, composerImpl, 54);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerImpl.getCurrentCompositeKeyHash();
            LocalValueMap currentLocalMap = composerImpl.currentLocalMap();
            UiNode.COMPANION.getClass();
            NodeFactory.Constructor constructor = UiNode.Companion.nodeConstructor;
            ComposableBlock composableLambda = ComposeUiLayout.materialize(rowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, UiNode.Companion.setMeasureRule, rowMeasurePolicy);
            Updaters.set(composerImpl, UiNode.Companion.setLocalMap, currentLocalMap);
            UiNode.Companion.CompositeHashSetter setCompositeHash = UiNode.Companion.setCompositeHash;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                CompositeHashes.apply(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeHash);
            }
            composableLambda.invoke(new NodeUpdater<>(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // i2 & 14 forwards the label's slot 0. The label modifier ends with weight 1.0f, so
            // the trailing status content keeps only its own width.
            Labels.label(i2 & 14, composerImpl,
                    androidx.compose.foundation.layout.f.j(companion, 0.0f, 0.0f, 4.0f, 0.0f, 11)
                    .then(new LayoutWeightElement(1.0f, true)), str);
            // Each branch has its own replaceable group key, so switching z swaps one whole group
            // for the other.
            if (z) {
                composerImpl.startReplaceableGroup(-448560111);
                TextViews.text(StringResources.getString(R.string.wh_enabled, composerImpl), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((TypeScale) composerImpl.consume(TypographyKey.Value)).small, composerImpl, 0, 65534);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-448559926);
                LocalProviders.provide(ComponentLocals.enforcement.provides(Boolean.FALSE), ComposableLambdas.create(composerImpl, 138800346, new StatusToggleContent(z2, statusCallback, i2)), composerImpl, 56);
                composerImpl.end(false);
            }
            // These four end calls close, innermost first, the content group, node, key-hash group
            // and row group.
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
            modifier = companion;
        }
        // The restart block gets the same arguments, with the modifier set to the companion when
        // the body ran.
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateBlock = new StatusMessageRestart(str, z, z2, statusCallback, modifier, i);
    }

    /**
     * Forwards z and function1 to androidx.compose.material3.a.a, with a SwitchPalette that passes
     * ColorDefaults.switchColor for both colour arguments.
     */
    public static final void Toggle(boolean z, Modifier2 modifier2, Action1 function1, UiComposer composer, int i) {
        UiComposerImpl composerImpl = composer.startRestartGroup(374768164);
        // Slot 0 is compared only when the caller left bits 1 to 3 at zero. 48 (bits 4 and 5)
        // marks slot 1, the modifier, as static.
        int i2 = ((i & 14) == 0 ? (composerImpl.changed(z) ? 4 : 2) | i : i) | 48;
        if ((i & 896) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 256 : 128;
        }
        // 731 keeps bit 0 and the low and high bit of three slots, and 146 is bits 1, 4 and 7; so
        // the body is skipped only when each slot reads unchanged or static.
        if ((i2 & 731) == 146 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            long color = ColorDefaults.switchColor;
            SwitchPalette colors = SwitchPalettes.colors(color, color, composerImpl, 65518);
            Modifier2.Companion companion = Modifier2.Companion.Instance;
            // The flags are reordered for the callee: z stays in bits 1 to 3, function1 moves from
            // slot 2 to slot 1, and the modifier moves from slot 1 to slot 2. For example, i2 =
            // 306 (2 | 48 | 256) gives 2 | 32 | 384 = 418.
            androidx.compose.material3.a.a(z, function1, companion, false, colors, composerImpl, (i2 & 14) | ((i2 >> 3) & 112) | ((i2 << 3) & 896), 88);
            modifier2 = companion;
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateBlock = new ToggleRestart(z, modifier2, function1, i);
    }

    /**
     * A full-width row with a heading label and an icon shown through an animated block controlled
     * by z. A click runs function0 when one is given. Bit 8 of i2 marks function0 as defaulted,
     * and a defaulted function0 becomes null in the branch that is not skipped.
     */
    public static final void TextWithAction(final String str, final boolean z, final Modifier2 modifier2, Action0<UnitResult> function0, ToggleState toggleState, UiComposer composer, final int i, final int i2) {
        str.getClass();
        UiComposerImpl composerImpl = composer.startRestartGroup(-1979262435);
        // Slot 2, modifier2, is never compared here; its bits come only from the caller's i.
        int i3 = i | (composerImpl.changed(str) ? 4 : 2);
        if ((i & 112) == 0) {
            i3 |= composerImpl.changed(z) ? 32 : 16;
        }
        int i4 = i2 & 8;
        int i5;
        Action0<UnitResult> function02;
        // When function0 is defaulted, 3072 (bits 10 and 11) marks slot 3 as static.
        if (i4 != 0) {
            i5 = i3 | 3072;
            function02 = function0;
        } else {
            function02 = function0;
            i5 = i3 | (composerImpl.changedInstance(function0) ? 2048 : 1024);
        }
        // 24576 marks slot 4, toggleState, as static.
        int i6 = i5 | 24576;
        ToggleState toggleState2;
        // Same five-slot test as StatusMessage: bit 0 clear, and every slot reads unchanged or
        // static.
        if ((46811 & i6) == 9362 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
            toggleState2 = toggleState;
        } else {
            IndicationSource noIndication = null;
            // The defaulted action is null, which makes the row take the branch without a click
            // action below.
            if (i4 != 0) {
                function02 = null;
            }
            // Interaction source kept across recompositions
            composerImpl.startReplaceableGroup(-492369756);
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == UiComposer.Companion.EMPTY) {
                rememberedValue = new ToggleStateImpl();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.end(false);
            toggleState2 = (ToggleState) rememberedValue;
            final FocusState focusState = ToggleStateKt.collectIsFocusedAsState(toggleState2, composerImpl, 6);
            composerImpl.startReplaceableGroup(-1330719702);
            Modifier2.Companion companion = Modifier2.Companion.Instance;
            Modifier2 clickModifier;
            // The indication comes from the composition local while the row is unfocused, and is
            // null while it is focused.
            if (function02 != null) {
                clickModifier = androidx.compose.foundation.d.a(companion, toggleState2,
                        !((Boolean) focusState.getValue()).booleanValue() ? (IndicationSource) composerImpl.consume(androidx.compose.foundation.h.a_4) : noIndication,
                        false, null, new ClickHandler(0), function02, 12);
            } else {
                clickModifier = androidx.compose.foundation.e.c(companion, false, toggleState2, 1);
            }
            composerImpl.end(false);
            // modifier2 goes through layout.g.c with 1.0f and layout.g.m with 48.0f before the
            // click modifier is added.
            Modifier2 modifier3 = androidx.compose.foundation.layout.g.m(androidx.compose.foundation.layout.g.c(modifier2, 1.0f), 0.0f,
                    48.0f, 0.0f, 0.0f, 13).then(clickModifier);
            composerImpl.startReplaceableGroup(-1330719181);
            // A focused row uses the theme accent, otherwise ColorDefaults.borderColor, for the
            // wrapper on RectangleShapes.DEFAULT, followed by 12.0f and mask 2.
            long color = ((Boolean) focusState.getValue()).booleanValue() ? ((ThemeColors) composerImpl.consume(ColorKey.Value)).accent : ColorDefaults.borderColor;
            composerImpl.end(false);
            Modifier2 modifier4 = androidx.compose.foundation.layout.f.h(androidx.compose.foundation.a.b(modifier3, color, RectangleShapes.DEFAULT), 12.0f, 0.0f,
                    2);
            composerImpl.startReplaceableGroup(693286680);
            MeasureRule rowMeasurePolicy = MeasurePolicies.rowPolicy(Arrangements.start, Alignments.Companion.centerVertically, composerImpl, 54);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerImpl.getCurrentCompositeKeyHash();
            LocalValueMap currentLocalMap = composerImpl.currentLocalMap();
            UiNode.COMPANION.getClass();
            NodeFactory.Constructor constructor = UiNode.Companion.nodeConstructor;
            ComposableBlock composableLambda = ComposeUiLayout.materialize(modifier4);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, UiNode.Companion.setMeasureRule, rowMeasurePolicy);
            Updaters.set(composerImpl, UiNode.Companion.setLocalMap, currentLocalMap);
            UiNode.Companion.CompositeHashSetter setCompositeHash = UiNode.Companion.setCompositeHash;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                CompositeHashes.apply(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeHash);
            }
            composableLambda.invoke(new NodeUpdater<>(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // (i6 & 14) | 48 forwards the label's slot and marks the callee's second slot, the
            // inline modifier, as static (bits 4 and 5).
            TextViews.text(str, androidx.compose.foundation.layout.f.h(companion, 0.0f, 6.0f, 1), 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    ((TypeScale) composerImpl.consume(TypographyKey.Value)).heading, composerImpl, (i6 & 14) | 48, 65532);
            // A content lambda of arity 3 (scope, composer, flags). It loads the drawable resource
            // id and reads the captured focusState on each run, so the tint is iconTint while
            // focused and ColorValues.unfocusedTint otherwise.
            final class ActionIcon extends LambdaBase implements Action3 {
                public ActionIcon() {
                    super(3);
                }

                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    AnimatedScope scope = (AnimatedScope) obj;
                    UiComposer composer2 = (UiComposer) obj2;
                    ((Number) obj3).intValue();
                    scope.getClass();
                    ImagePainter painter = VectorResourceLoader.loadImageResource(2131231351, 0, composer2);
                    composer2.startReplaceableGroup(1786257731);
                    long tint = ((Boolean) focusState.getValue()).booleanValue() ? ((ThemeColors) composer2.consume(ColorKey.Value)).iconTint : ColorValues.unfocusedTint;
                    composer2.endReplaceableGroup();
                    IconViews.icon(painter, null, null, tint, composer2, 56, 4);
                    return UnitResult.INSTANCE;
                }
            }
            // z controls the animated block, and ActionIcon, wrapped as a composable lambda,
            // supplies its content.
            androidx.compose.animation.d.c(z, null, null, null, null, ComposableLambdas.create(composerImpl, -411387807, new ActionIcon()), composerImpl,
                    1572870 | (i6 & 112), 30);
            // These four end calls close, innermost first, the content group, node, key-hash group
            // and row group.
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart block captures the action actually used (null when defaulted) and the
        // remembered state, along with the caller's modifier2 and flags.
        final Action0<UnitResult> action = function02;
        final ToggleState state = toggleState2;
        final class TextWithActionRestart extends LambdaBase implements Action2 {
            public TextWithActionRestart() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                UiComposer composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int changedFlags = ChangedFlags.update(i | 1);
                int defaults = i2;
                SettingsComponentsKt.TextWithAction(str, z, modifier2, action, state, composer2, changedFlags, defaults);
                return UnitResult.INSTANCE;
            }
        }
        endRestartGroup.updateBlock = new TextWithActionRestart();
    }
}
