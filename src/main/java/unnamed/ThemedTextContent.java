/*
 * Composable body that emits a full-width row layout node holding a text label and a
 * ThemedTextField. The field's change callback is remembered and rebuilt only when $content or
 * $enabled changes. The field's colors come from the theme's accent color and two palette colors,
 * and any slot equal to 16L falls back to the theme defaults. Node creation, property updates and
 * endNode must run in this order inside the reusable node.
 */
package unnamed;

public final class ThemedTextContent implements Function2 {
    public final String $text;
    public final boolean $enabled;
    public final Function1 $content;

    public ThemedTextContent(String str, boolean z, Function1 function1) {
        this.$text = str;
        this.$enabled = z;
        this.$content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low bit of the changed flags, and whether the low two bits differ from 2, go to
        // shouldExecute. When it returns false, the whole group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier fillElement = androidx.compose.foundation.layout.g.c(Modifier.Companion.INSTANCE, 1.0f);
            MeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.rowArrangement, Alignments.Companion.verticalAlignment, composer, 54);
            long compositeKeyHash = composer.getCurrentCompositeKeyHash();
            // Folds the 64-bit key hash into an int by XORing its high half with its low half; for
            // example 0x0000000100000002 gives 1 ^ 2 = 3.
            int currentCompositeKeyHash = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, fillElement);
            LayoutNode.Constructor constructor = ComposeUiNode.Companion.Constructor;
            // A node can only be emitted with an applier present; without one, the error helper
            // runs and throw null ends the call.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // During insertion a new layout node is built; otherwise the existing node is
                // reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeUiNode.Companion.SetMeasurePolicy, rowMeasurePolicy);
                Updater.set(composer, ComposeUiNode.Companion.SetResolvedCompositionLocals, currentCompositionLocalMap);
                ComposeUiNode.Companion.KeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
                // The key hash is pushed to the node only on insertion or when it differs from the
                // remembered value, which avoids redundant updates on recomposition.
                if (composer.getInserting() || !ComparisonUtilsKt.objectEquals(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    KeyHashUpdates.apply(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                }
                Updater.set(composer, ComposeUiNode.Companion.SetModifier, materializedModifier);
                TextComposable.text(this.$text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                Function1 content = this.$content;
                boolean contentChanged = composer.changedInstance(content);
                boolean enabled = this.$enabled;
                boolean invalid = contentChanged | composer.changed(enabled);
                Object rememberedValue = composer.rememberedValue();
                // The callback is rebuilt when either input changed or nothing is remembered yet.
                // Otherwise the same instance is reused, so ThemedTextField sees a stable
                // callback.
                if (invalid || rememberedValue == Composer.Companion.Empty) {
                    rememberedValue = new ThemedLambda(content, enabled);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onChange = (Function1) rememberedValue;
                CompositionLocal localThemeColors = ThemeColorsKt.LocalThemeColors;
                // Only the checked checkmark uses the accent color. The unchecked checkmark,
                // unchecked box and disabled unchecked box use emptyColor, and every other slot
                // uses baseColor.
                long accentColor = ((ThemeValues) composer.consume(localThemeColors)).accentColor;
                long baseColor = PaletteColors.baseColor;
                ControlColors defaults = ThemeStyleKt.themedTextStyleColors((ThemeValues) composer.consume(localThemeColors));
                long emptyColor = PaletteColors.emptyColor;
                // A value of 16L falls back to the default color of the same slot.
                long checkedCheckmark = accentColor == 16L ? defaults.checkedCheckmarkColor : accentColor;
                long uncheckedCheckmark = emptyColor != 16L ? emptyColor : defaults.uncheckedCheckmarkColor;
                long checkedBox = baseColor != 16L ? baseColor : defaults.checkedBoxColor;
                long uncheckedBox = emptyColor != 16L ? emptyColor : defaults.uncheckedBoxColor;
                long disabledCheckedBox = baseColor != 16L ? baseColor : defaults.disabledCheckedBoxColor;
                long disabledUncheckedBox = emptyColor == 16L ? defaults.disabledUncheckedBoxColor : emptyColor;
                long disabledIndeterminateBox = baseColor != 16L ? baseColor : defaults.disabledIndeterminateBoxColor;
                long checkedBorder = baseColor != 16L ? baseColor : defaults.checkedBorderColor;
                long uncheckedBorder = baseColor != 16L ? baseColor : defaults.uncheckedBorderColor;
                long disabledBorder = baseColor != 16L ? baseColor : defaults.disabledBorderColor;
                long disabledUncheckedBorder = baseColor != 16L ? baseColor : defaults.disabledUncheckedBorderColor;
                long disabledIndeterminateBorder = baseColor == 16L ? defaults.disabledIndeterminateBorderColor : baseColor;
                // The twelve colors are passed to ControlColors in the order they were computed
                // above; enabled is the field's first argument and the remembered callback its
                // second.
                ThemedTextFieldKt.ThemedTextField(enabled, onChange, null, false, new ControlColors(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox, disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox, checkedBorder, uncheckedBorder, disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder), composer, 0, 44);
                // Closes the node begun at startReusableNode, after its text and field children
                // have been emitted.
                composer.endNode();
            } else {
                ApplierErrors.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
