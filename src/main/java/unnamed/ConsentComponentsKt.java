/*
 * Three composables for the consent screen. ToggleCard draws a surface with 50% corners whose
 * colours follow the theme and the selection. ConsentInfoRow lays out an icon box, a spacer and a
 * label in a row. CaptionText shows a tinted icon in a fixed-size centred box. Each one starts a
 * restart group, folds its parameters into a dirty bitmask, skips its body when nothing relevant
 * changed, and on exit stores a restarter object holding its arguments so the scope can call it
 * again.
 */
package unnamed;

public final class ConsentComponentsKt {
    public static final void ToggleCard(ComposeKey modifier, boolean selected, ClickAction action, ActionEvent parent, int changed, int defaults) {
        int dirty;
        boolean dark;
        action.getClass();
        // Each parameter owns a bit slot in dirty: modifier uses 6, selected 48, action 384.
        // Within a slot the lower bit means the value is unchanged and the higher bit means it
        // changed.
        ComposerImpl composer = parent.startRestartGroup(-128046180);
        int modifierDefault = defaults & 1;
        // A defaulted modifier sets both bits of its slot (6), so its bit 2 makes it count as
        // unchanged in the skip test below.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 6) == 0) {
                dirty |= composer.changed(modifier) ? 4 : 2;
            }
        }
        int selectedDefault = defaults & 2;
        if (selectedDefault != 0) {
            dirty |= 48;
        } else {
            if ((changed & 48) == 0) {
                dirty |= composer.changedBoolean(selected) ? 32 : 16;
            }
        }
        // Each parameter is compared through the composer only when the caller left its slot in
        // changed at zero.
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(action) ? 256 : 128;
        }
        // 147 masks bit 0 plus each parameter's unchanged bit, and the body may be skipped only
        // when the result is exactly 146. Example: modifier, selected and action all unchanged
        // give 2|16|128 = 146, so skipping is allowed. If selected changed, 2|32|128 masks to 130
        // and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Defaults are substituted only inside the executing branch, so the restarter below
            // receives whatever was passed in, together with defaults.
            if (modifierDefault != 0) {
                modifier = ComposeKey.Empty.INSTANCE;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            // dark is true in a dark theme or when the card is selected. It swaps the surface
            // colour (BASE instead of SURFACE) and the content colour (ACCENT instead of BASE).
            if (ThemeMode.isDark(composer) || selected) {
                dark = true;
            } else {
                dark = false;
            }
            long contentColor = dark ? Palette.ACCENT : Palette.BASE;
            ComposeKey sized = androidx.compose.foundation.layout.g.q(modifier, 3);
            RoundedShape defaultShape = Shapes.DEFAULT;
            PercentCorner corner = new PercentCorner(50.0f);
            // The content lambda captures action, dark and contentColor under its own key, so
            // those three values reach the card's content.
            Surfaces.surface(sized, new RoundedShape(corner, corner, corner, corner), dark ? Palette.BASE : Palette.SURFACE, 0L, 0.0f, 0.0f, ComposableLambdas.remember(503163169, new ToggleCardContent(action, dark, contentColor), composer), composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        // Only a non-null scope receives the restarter, which carries the original changed and
        // defaults values.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleCardRestarter(modifier, selected, action, changed, defaults);
        }
    }

    public static final void ConsentInfoRow(int changed, ActionEvent parent, ComposeKey modifier, boolean active) {
        ComposerImpl composer = parent.startRestartGroup(-1535984000);
        // Only two slots matter here. Modifier is forced to 6 and active is compared directly, so
        // masking with 19 gives 18, and allows a skip, only when active is unchanged and bit 0 is
        // clear.
        int dirty = changed | 6 | (composer.changedBoolean(active) ? 32 : 16);
        ComposeKey usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            int iconRes;
            // The icon resource depends only on active, and it is the key that the remembered
            // factory and updater below are compared against.
            if (active) {
                iconRes = 2131231080;
            } else {
                iconRes = 2131231082;
            }
            long textColor = active ? Palette.BASE : Palette.MUTED;
            ComposeKey.Empty empty = ComposeKey.Empty.INSTANCE;
            ComposeKey rowModifier = androidx.compose.foundation.layout.g.r(androidx.compose.foundation.layout.f.h(empty, 6.0f, 0.0f, 2));
            BiasAlignment.Vertical vertical = Align.Companion.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, vertical, composer, 48);
            long rowKeyHash = composer.compoundKeyHash;
            // The 64-bit compound key is folded to 32 bits by XOR of its halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3. The box below uses the same fold.
            int rowHash = (int) (rowKeyHash ^ (rowKeyHash >>> 32));
            LocalMap rowLocalMap = composer.currentLocalMap();
            ComposeKey rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            UiLayoutNode.Constructor constructor = UiNode.Companion.CONSTRUCTOR;
            // Row node: a new node is created while inserting, otherwise the existing one is
            // reused. Its measure policy, local map, key hash and modifier are then written in
            // that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiNode.Companion.SetMeasurePolicy setMeasurePolicy = UiNode.Companion.SET_MEASURE_POLICY;
            ResourceUtilsKt.updateRememberedValue(composer, setMeasurePolicy, rowPolicy);
            UiNode.Companion.SetLocalMap setLocalMap = UiNode.Companion.SET_LOCAL_MAP;
            ResourceUtilsKt.updateRememberedValue(composer, setLocalMap, rowLocalMap);
            UiNode.Companion.SetCompositeKeyHash setKeyHash = UiNode.Companion.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insert or when the remembered value differs, so an
            // unchanged hash is not written again.
            if (composer.inserting || !ComparisonUtilsKt.objectEquals(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                NodeWriterCallback.writeNode(rowHash, composer, rowHash, setKeyHash);
            }
            UiNode.Companion.SetModifier setModifier = UiNode.Companion.SET_MODIFIER;
            ResourceUtilsKt.updateRememberedValue(composer, setModifier, rowMaterialized);
            // Nested box node inside the row that holds the icon view. It is closed by the first
            // end(true), and the row by the second.
            ComposeKey boxModifier = androidx.compose.foundation.layout.f.j(androidx.compose.foundation.layout.g.j(empty, 16.0f), 0.0f, 0.0f, 4.0f, 0.0f, 11);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Align.Companion.CENTER, false);
            long boxKeyHash = composer.compoundKeyHash;
            int boxHash = (int) (boxKeyHash ^ (boxKeyHash >>> 32));
            LocalMap boxLocalMap = composer.currentLocalMap();
            ComposeKey boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ResourceUtilsKt.updateRememberedValue(composer, setMeasurePolicy, boxPolicy);
            ResourceUtilsKt.updateRememberedValue(composer, setLocalMap, boxLocalMap);
            if (composer.inserting || !ComparisonUtilsKt.objectEquals(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                NodeWriterCallback.writeNode(boxHash, composer, boxHash, setKeyHash);
            }
            ResourceUtilsKt.updateRememberedValue(composer, setModifier, boxMaterialized);
            boolean factoryChanged = composer.changedInt(iconRes);
            Object factory = composer.rememberedValue();
            ActionEvent.Companion.Empty emptyValue = ActionEvent.Companion.EMPTY;
            // The view factory is rebuilt only when iconRes changed or the slot is still empty;
            // otherwise the remembered instance is reused. The updater below follows the same rule
            // on its own.
            if (factoryChanged || factory == emptyValue) {
                factory = new IconViewFactory(iconRes);
                composer.updateRememberedValue(factory);
            }
            Function1 viewFactory = (Function1) factory;
            boolean updaterChanged = composer.changedInt(iconRes);
            Object updater = composer.rememberedValue();
            if (updaterChanged || updater == emptyValue) {
                updater = new IconViewUpdater(iconRes);
                composer.updateRememberedValue(updater);
            }
            androidx.compose.ui.viewinterop.a.a(viewFactory, null, (Function1) updater, composer, 0, 2);
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.g.j(empty, 4.0f));
            String label = StringResources.load(2132020694, composer);
            ((AppTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).getClass();
            TextComponent.text(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.LABEL, composer, 0, 0, 131066);
            composer.end(true);
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ConsentInfoRowRestarter(usedModifier, active, changed);
        }
    }

    public static final void CaptionText(ComposeKey modifier, boolean dimmed, int iconRes, ActionEvent parent, int changed, int defaults) {
        int dirty;
        ComposerImpl composer = parent.startRestartGroup(-801986818);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 6) == 0) {
                dirty |= composer.changed(modifier) ? 4 : 2;
            }
        }
        // Here dimmed (slot 48) and iconRes (slot 384) are always compared, whatever changed
        // already holds for them.
        dirty = dirty | (composer.changedBoolean(dimmed) ? 32 : 16) | (composer.changedInt(iconRes) ? 256 : 128);
        // Same skip rule as ToggleCard: a masked value of 146 means modifier, dimmed and iconRes
        // are all unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ComposeKey.Empty empty = ComposeKey.Empty.INSTANCE;
            if (modifierDefault != 0) {
                modifier = empty;
            }
            ComposeKey boxModifier = androidx.compose.foundation.layout.g.j(modifier, 16.0f);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Align.Companion.CENTER, false);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            LocalMap localMap = composer.currentLocalMap();
            ComposeKey materialized = ModifierMaterializer.materialize(composer, boxModifier);
            UiNode.COMPANION.getClass();
            UiLayoutNode.Constructor constructor = UiNode.Companion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ResourceUtilsKt.updateRememberedValue(composer, UiNode.Companion.SET_MEASURE_POLICY, boxPolicy);
            ResourceUtilsKt.updateRememberedValue(composer, UiNode.Companion.SET_LOCAL_MAP, localMap);
            UiNode.Companion.SetCompositeKeyHash setKeyHash = UiNode.Companion.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !ComparisonUtilsKt.objectEquals(composer.rememberedValue(), Integer.valueOf(hash))) {
                NodeWriterCallback.writeNode(hash, composer, hash, setKeyHash);
            }
            ResourceUtilsKt.updateRememberedValue(composer, UiNode.Companion.SET_MODIFIER, materialized);
            ComposeKey iconModifier = androidx.compose.foundation.layout.g.j(empty, 13.0f);
            // (dirty >> 6) & 14 moves iconRes's slot down to the first slot for the loader; for
            // example, a changed iconRes (256) becomes 4. The icon is tinted MUTED when dimmed and
            // BASE otherwise.
            IconComponent.icon(VectorResourceLoader.loadImageResource(iconRes, (dirty >> 6) & 14, composer), null, iconModifier, dimmed ? Palette.MUTED : Palette.BASE, composer, 432, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CaptionTextRestarter(modifier, dimmed, iconRes, changed, defaults);
        }
    }
}
