/*
 * Composable that lays out a TitledSection as a column of up to three text labels: an optional
 * subtitle, the title, and an optional body remembered from section.body. Changed-state flags
 * arrive in n and are widened into dirty, three bits per parameter in declaration order, before
 * the composer.D check. Styles fall back to AppTextStyles on the default path. A restart block is
 * registered at the end with the styles actually used.
 */
package unnamed;

public final class SectionLayouts {
    public static final void showTitledSection(TitledSection section,
                                               Modifier2 modifier,
                                               TextStyleSpec titleStyle,
                                               TextStyleSpec subTitleTextStyle,
                                               TextStyleSpec bodyTextStyle,
                                               Composer parentComposer,
                                               final int n) {
        section.getClass();
        ComposerImpl composer = parentComposer.r(-1307696417);
        int dirty = n;
        // Bits 1–2 hold the section's state; when the caller left them clear, composer.M picks 4
        // or 2.
        if ((n & 6) == 0) dirty |= composer.M(section) ? 4 : 2;
        if ((n & 48) == 0) dirty |= composer.M(modifier) ? 32 : 16;
        // 3456 sets the state bits of the title and subtitle slots (bits 7–8 and 10–11)
        // unconditionally.
        dirty |= 3456;

        if ((n & 24576) == 0) {
            dirty |= 8192;
        }

        TextStyleSpec localtitleStyle;
        TextStyleSpec localbodyTextStyle;
        TextStyleSpec finalsubTitleTextStyle;
        // Trace with n = 0 and section and modifier both giving 2 and 16: dirty is 11666 (0x2D92),
        // its mask with 0x2493 is exactly 0x2492, and the second argument is false. A section
        // giving 4 instead yields 0x2490, and the argument is true.
        if (composer.D(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            composer.w0();

            int finalStyle;
            if ((n & 1) != 0 && !composer.d0()) {
                composer.x();
                localtitleStyle = titleStyle;
                finalsubTitleTextStyle = subTitleTextStyle;
                localbodyTextStyle = bodyTextStyle;
                // -57345 clears bits 13–15, the body-style slot, in both branches.
                finalStyle = dirty & -57345;
            } else {
                // On the default path the subtitle and the body both use AppTextStyles.body.
                localtitleStyle = AppTextStyles.title;
                finalsubTitleTextStyle = AppTextStyles.body;
                finalStyle = dirty & -57345;
                localbodyTextStyle = finalsubTitleTextStyle;
            }

            composer.W();
            // True only when composer.M set the section slot to 4 above.
            boolean sectionChanged = (finalStyle & 14) == 4;
            Object remembered = composer.g();
            if (sectionChanged || remembered == Composer.a.a) {
                remembered = section.body;
                composer.F(remembered);
            }
            String string = (String) remembered;
            ColumnPolicy measurePolicy = ColumnPolicies.measurePolicy(Arrangements.vertical, Alignments.Values.horizontal, composer, 0);
            long compositeKey = composer.T;
            // Folds the 64-bit key into an int by XOR of its high and low halves; for example,
            // 0x100000002 gives 3.
            int keyHash = (int) ((compositeKey ^ (compositeKey >>> 32)));
            LocalValueMap localMap = composer.Q();
            Modifier2 composedModifier = pd1.c(
                    composer,
                    modifier
            );
            UiNode.Companion.getClass();
            NodeFactory.Supplier block = UiNode.Companion.Constructor;
            composer.t();

            if (composer.S) {
                composer.m(block);
            } else {
                composer.C();
            }

            ResourceUtilsKt.updateRememberedValue(composer, UiNode.Companion.SetMeasurePolicy, measurePolicy);
            ResourceUtilsKt.updateRememberedValue(composer, UiNode.Companion.SetResolvedCompositionLocals, localMap);
            UiNode.Companion.KeyHashSetter setHash = UiNode.Companion.SetCompositeKeyHash;

            if (composer.S || !ComparisonUtilsKt.objectEquals(composer.g(), keyHash)) {
                NodeWriterCallback.writeNode(keyHash, composer, keyHash, setHash);
            }

            ResourceUtilsKt.updateRememberedValue(composer, UiNode.Companion.SetModifier, composedModifier);

            String subtitle = section.subtitle;
            if (subtitle == null) {
                composer.N(163784203);
                composer.V(false);
            } else {
                composer.N(163784204);
                // Shifting by 12 moves bits 10–12, the subtitle-style slot, into bits 22–24; with
                // dirty's 3456 that contributes 0xC00000.
                TextLabel.render(
                        subtitle,
                        null,
                        ((AppColors) composer.I(AppLocals.LocalColors)).textColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        finalsubTitleTextStyle,
                        composer,
                        0,
                        finalStyle << 12 & 0x1c00000 | 0x6180,
                        110586
                );
                composer.V(false);
            }

            // Shifting by 15 instead brings bits 7–9, the title-style slot, into the same bits
            // 22–24.
            TextLabel.render(
                    section.title,
                    null,
                    ((AppColors) composer.I(AppLocals.LocalColors)).textColor,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    localtitleStyle,
                    composer,
                    0,
                    finalStyle << 15 & 0x1c00000 | 0x6180,
                    110586
            );

            // The body label is skipped when the remembered body text is null.
            if (string == null) {
                composer.N(164292851);
                composer.V(false);
            } else {
                composer.N(164292852);
                TextLabel.render(
                        string,
                        null,
                        ((AppColors) composer.I(AppLocals.LocalColors)).textColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        localbodyTextStyle,
                        composer,
                        0,
                        0,
                        131066
                );
                composer.V(false);
            }

            composer.V(true);

        } else {
            // When the check fails, the passed styles are kept as they are, so the restart block
            // still has values.
            composer.x();
            localtitleStyle = titleStyle;
            finalsubTitleTextStyle = subTitleTextStyle;
            localbodyTextStyle = bodyTextStyle;
        }

        // The restart block captures the resolved styles rather than the raw parameters, together
        // with the original n.
        RestartScope scope = composer.X();
        if (scope != null) {
            scope.block = new TitledSectionRestart(
                    section,
                    modifier,
                    localtitleStyle,
                    finalsubTitleTextStyle,
                    localbodyTextStyle,
                    n
            );
        }


    }
}
