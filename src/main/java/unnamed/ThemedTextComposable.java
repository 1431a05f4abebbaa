/*
 * Composable lambda that renders a button through ButtonHost.composeButton. It takes a content
 * Function2, the Composer and change flags, skips when the composer allows, and otherwise reads
 * the value held by textStyleState, takes the surface colour from LOCAL_COLOR_PALETTE and gets the
 * colour scheme's cached default TextFieldColors, refreshing or building that cache first. It then
 * overrides container and indicator colours and passes the result, fixed padding and the stored
 * content to the button.
 */
package unnamed;

public final class ThemedTextComposable implements ComposeLambda3 {
    public final ContentBlock content;
    public final State textStyleState;

    public ThemedTextComposable(ContentBlock contentBlock, State state) {
        this.content = contentBlock;
        this.textStyleState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 function2 = (Function2) obj;
        Composer composer = (Composer) obj2;
        // The third argument is the composer's change-flag bitmask for this call.
        int intValue = (Integer) obj3;
        function2.getClass();
        // When bits 2 and 4 are both clear the caller left function2's state open, so it is
        // compared here: 4 if changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(function2) ? 4 : 2;
        }
        // The second argument is false only when bits 1, 2 and 16 read exactly 2 and 16, i.e. 18
        // after masking; flags 18 allow skipping, while 20 (function2 changed) forces execution.
        if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            // The held value is read as a String and becomes the first argument to composeButton.
            String str = (String) this.textStyleState.getValue();
            CompositionLocal localColorPalette = ColorLocals.LOCAL_COLOR_PALETTE;
            // Both reads give surfaceColors.surface; j2 becomes the focused and j the unfocused
            // container colour in the copy below.
            long j = ((ColorPalette) composer.consume(localColorPalette)).surfaceColors.surface;
            long j2 = ((ColorPalette) composer.consume(localColorPalette)).surfaceColors.surface;
            long j3 = PackedColor.Transparent;
            long j4 = PackedColor.Unspecified;
            ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME);
            // The scheme caches one TextFieldColors so later calls avoid rebuilding it; the
            // distinct group keys below keep each branch's slots separate for the composer.
            TextFieldColors colors = colorScheme.defaultTextFieldColorsCached;
            if (colors == null) {
                composer.startReplaceGroup(390452338);
                composer.endReplaceGroup();
                colors = null;
            } else {
                composer.startReplaceGroup(390452339);
                TextSelectionColors selectionColors = (TextSelectionColors) composer.consume(TextSelectionColorsLocals.LOCAL_TEXT_SELECTION_COLORS);
                // A cache built with other selection colours is copied with the current ones and
                // stored back, so the next call reuses it directly.
                if (!Intrinsics.areEqual(colors.textSelectionColors, selectionColors)) {
                    colors = colors.copy(colors.focusedTextColor, colors.unfocusedTextColor, colors.disabledTextColor, colors.errorTextColor,
                            colors.focusedContainerColor, colors.unfocusedContainerColor, colors.disabledContainerColor,
                            colors.errorContainerColor, colors.cursorColor, colors.errorCursorColor, selectionColors,
                            colors.focusedIndicatorColor, colors.unfocusedIndicatorColor, colors.disabledIndicatorColor,
                            colors.errorIndicatorColor, colors.focusedLeadingIconColor, colors.unfocusedLeadingIconColor,
                            colors.disabledLeadingIconColor, colors.errorLeadingIconColor, colors.focusedTrailingIconColor,
                            colors.unfocusedTrailingIconColor, colors.disabledTrailingIconColor, colors.errorTrailingIconColor,
                            colors.focusedLabelColor, colors.unfocusedLabelColor, colors.disabledLabelColor, colors.errorLabelColor,
                            colors.focusedPlaceholderColor, colors.unfocusedPlaceholderColor, colors.disabledPlaceholderColor,
                            colors.errorPlaceholderColor, colors.focusedSupportingTextColor, colors.unfocusedSupportingTextColor,
                            colors.disabledSupportingTextColor, colors.errorSupportingTextColor, colors.focusedPrefixColor,
                            colors.unfocusedPrefixColor, colors.disabledPrefixColor, colors.errorPrefixColor,
                            colors.focusedSuffixColor, colors.unfocusedSuffixColor, colors.disabledSuffixColor,
                            colors.errorSuffixColor);
                    colorScheme.defaultTextFieldColorsCached = colors;
                }
                composer.endReplaceGroup();
            }
            // No cache yet: defaults are built from OutlinedTextFieldTokens and stored on the
            // scheme. Disabled text, icon, label, supporting, prefix and suffix colours use alpha
            // 0.38, the disabled outline 0.12, and all four container colours are transparent.
            if (colors == null) {
                composer.startReplaceGroup(-1788321191);
                ScrimType disabledInput;
                long transparent;
                ScrimType placeholder;
                ScrimType prefix;
                ScrimType suffix;
                // The disabled placeholder colour comes from the disabled input token, while
                // placeholder, prefix and suffix each reuse a single token across their other
                // three states.
                colors = new TextFieldColors(ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.focusInputColor),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.inputColor),
                        PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, disabledInput = OutlinedTextFieldTokens.disabledInputColor)),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.errorInputColor),
                        transparent = PackedColor.Transparent, transparent, transparent, transparent,
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.caretColor),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.errorCaretColor),
                        (TextSelectionColors) composer.consume(TextSelectionColorsLocals.LOCAL_TEXT_SELECTION_COLORS),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.focusOutlineColor),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.outlineColor),
                        PackedColor.withAlpha(0.12f, ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.disabledOutlineColor)),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.errorOutlineColor),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.focusLeadingIconColor),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.leadingIconColor),
                        PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.disabledLeadingIconColor)),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.errorLeadingIconColor),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.focusTrailingIconColor),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.trailingIconColor),
                        PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.disabledTrailingIconColor)),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.errorTrailingIconColor),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.focusLabelColor),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.labelColor),
                        PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.disabledLabelColor)),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.errorLabelColor),
                        ColorSchemes.fromToken(colorScheme, placeholder = OutlinedTextFieldTokens.placeholderColor),
                        ColorSchemes.fromToken(colorScheme, placeholder),
                        PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, disabledInput)),
                        ColorSchemes.fromToken(colorScheme, placeholder),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.focusSupportingColor),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.supportingColor),
                        PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.disabledSupportingColor)),
                        ColorSchemes.fromToken(colorScheme, OutlinedTextFieldTokens.errorSupportingColor),
                        ColorSchemes.fromToken(colorScheme, prefix = OutlinedTextFieldTokens.prefixColor),
                        ColorSchemes.fromToken(colorScheme, prefix),
                        PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, prefix)),
                        ColorSchemes.fromToken(colorScheme, prefix),
                        ColorSchemes.fromToken(colorScheme, suffix = OutlinedTextFieldTokens.suffixColor),
                        ColorSchemes.fromToken(colorScheme, suffix),
                        PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, suffix)),
                        ColorSchemes.fromToken(colorScheme, suffix));
                colorScheme.defaultTextFieldColorsCached = colors;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1788515437);
                composer.endReplaceGroup();
            }
            // Positions follow the copy call above: the four text colours Unspecified, focused
            // container j2, unfocused container j, the other containers and both cursor colours
            // Unspecified, selection colours null, focused and unfocused indicator transparent,
            // and every later colour Unspecified.
            TextFieldColors textFieldColors = colors.copy(j4, j4, j4, j4, j2, j, j4, j4, j4, j4, null, j3, j3,
                    j4, j4, j4, j4, j4, j4, j4, j4, j4, j4,
                    j4, j4, j4, j4, j4, j4, j4, j4, j4, j4,
                    j4, j4, j4, j4, j4, j4, j4, j4, j4, j4);
            // Fixed padding passed to the button: 24 in the first and third slots, 7 in the second
            // and fourth.
            Padding padding = new Padding(24.0f, 7.0f, 24.0f, 7.0f);
            // Shifting by 3 and masking with 112 moves function2's state bits into the slot of the
            // button's second parameter, e.g. 4 becomes 32.
            ButtonHost.INSTANCE.composeButton(str, function2, this.content, ButtonDefaults.shape, ButtonDefaults.border, textFieldColors, padding, null, composer, ((intValue << 3) & 112) | 0x6036d80);
        }
        return Unit.INSTANCE;
    }
}
