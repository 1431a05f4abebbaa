/*
 * Builds the player's control area as Compose functions. ProgressPanel reads a ProgressHolder from
 * its injector and keeps a remembered seek-preview value that can override the playback state. It
 * lays out an optional progress view, a seek row, and a controls row above or below that row,
 * chosen by showIcons. PlayerControlsRowPadded forwards to PlayerControlsRow. PlayerControlsRow
 * shows ProgressStateContent, several fade-animated icon groups, AnimatedPill and a trailing
 * LabeledIconButton. ProgressStateContent picks a view per PlaybackState and may call
 * LiveOffsetProgress, and LabeledIconButton delegates to LabeledIconButtonContent; the functions
 * pass shifted slices of packed per-parameter change bits to their callees and finish by storing a
 * restart object holding their arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Has only static functions and no fields, so all state lives in values read back through the
 * composer and in remembered objects.
 */
public final class PlayerControlsKt3 {

    /**
     * Resolves a default modifier and background colour, loads the icon resource id as an
     * IconPainter and hands everything to LabeledIconButtonContent. action holds the caller's
     * change bits in 3-bit slots from bit 1 up: onClick 1–3, icon 4–6, filters 7–9, source 10–12,
     * modifier 13–15, width 16–18 and backgroundColor 19–21. filterType marks defaulted
     * parameters: 16 for modifier and 64 for backgroundColor. PlayerControlsRow passes 32, so
     * neither default branch applies for that caller.
     */
    public static final void LabeledIconButton(final xq3<gra> onClick,
                               final int icon,
                               final String filters,
                               final String source,
                               ComposeKey modifier,
                               float width,
                               long backgroundColor,
                               ActionEvent composer,
                               final int action,
                               final int filterType) {

        int size;
        // getClass on a null onClick throws NullPointerException, so a missing handler fails
        // before any composer group is started.
        onClick.getClass();

        zd1 $composer = composer.startRestartGroup(290680773);

        // onClick, icon and filters are queried whatever bits the caller set; 4 records a changed
        // value and 2 an unchanged one, ORed over the caller's bits.
        size = ($composer.l(onClick) ? 4 : 2) | action;
        if ($composer.i(icon)) {
            size |= 32;
        } else {
            size |= 16;
        }

        if ($composer.M(filters)) {
            size |= 256;
        } else {
            size |= 128;
        }

        // source is queried only when the caller left bits 10–11 clear; the 1575936 passed by
        // PlayerControlsRow already contains 3072, so its null source is never queried.
        if ((action & 3072) == 0) {
            if ($composer.M(source)) {
                size |= 2048;
            } else {
                size |= 1024;
            }
        }

        // A defaulted modifier gets both bits (24576) without a call to M, and the default value
        // is assigned further down.
        if ((filterType & 16) != 0) {
            size |= 24576;
        } else {
            if ($composer.M(modifier)) {
                size |= 16384;
            } else {
                size |= 8192;
            }
        }

        // The width slot is set to both bits (65536 | 131072) without comparing the float.
        size |= 196608;

        // With PlayerControlsRow's flags, 1572864 is already set and this block is skipped;
        // otherwise a defaulted colour (filterType 64) is recorded as unchanged (524288) instead
        // of being compared.
        if ((action & 1572864) == 0) {
            if ((filterType & 64) == 0 && $composer.j(backgroundColor)) {
                size |= 1048576;
            } else {
                size |= 524288;
            }
        }

        // 599186 is 2 placed in each of the seven slots (2+16+128+1024+8192+65536+524288) with bit
        // 0 clear; masking with 599187 keeps bit 0 and each slot's 2-bit, so the second argument
        // is false only when every slot reads 2 and bit 0 is off. Example: a changed onClick gives
        // 4 rather than 2, the masked value drops to 599184 and the comparison yields true.
        if ($composer.D(size & 1, (size & 599187) != 599186)) {
            $composer.w0();

            // When bit 0 of action is set and d0 returns false, no default is reassigned and only
            // the colour bits may be cleared; in every other case the else branch applies the
            // defaults.
            if (((action & 1) != 0) && !$composer.d0()) {
                $composer.x();

                if ((filterType & 64) != 0) {
                    // -3670017 is the complement of 3670016 and clears bits 19–21, the
                    // backgroundColor slot, so LabeledIconButtonContent queries that value itself.
                    size &= -3670017;
                }
            } else {
                if ((filterType & 16) != 0) {
                    modifier = ComposeKey.ModifierCompanion.Default;
                }

                if ((filterType & 64) != 0) {
                    // The default colour is the contentColor of the ThemeColors read through
                    // LocalThemeColors.colors.
                    backgroundColor = ((ThemeColors) $composer.I(LocalThemeColors.colors)).contentColor;
                    size &= -3670017;
                }
                width = 44.0f;
            }

            $composer.W();

            // Shifting right by 3 moves the icon slot (bits 4–6) into bits 1–3, and & 14 keeps
            // only that slot, so loadImageResource receives icon's change bits as its first
            // parameter's bits.
            int iconFormat = size >> 3;
            IconPainter iconWrapper = VectorResourceLoader.loadImageResource(icon, iconFormat & 14, $composer);

            // 4194190 keeps bits 0–21 except bit 1 and bits 4–6. The icon slot is emptied because
            // the callee receives iconWrapper, not the raw id, so it compares the painter itself.
            // Dropping bit 1 turns an unchanged onClick (2) into 0, which makes the callee query
            // it again, while a changed onClick (4) passes through.
            LabeledIconButtonContent(onClick, iconWrapper, filters, source, modifier, width, backgroundColor, $composer, size & 4194190);

        } else {
            $composer.x();
        }

        // The restart object takes modifier, width and backgroundColor as reassigned above,
        // together with the caller's original action and filterType.
        ScopeUpdateRecord updateScope = $composer.X();

        if (updateScope != null) {
            updateScope.block = new ActionCardRestart(onClick, icon, filters, source, modifier, width, backgroundColor, action, filterType);
        }

    }

    /**
     * Measures a label size and alpha from the filters text, wraps the modifier in size, alpha and
     * visibility modifiers, and renders a ClickableIconBox whose content is a LabelChipContent
     * lambda. action uses the same slot layout as in LabeledIconButton, and each slot is queried
     * only when the caller left it zero.
     */
    public static final void LabeledIconButtonContent(final xq3 onClick,
                               final IconPainter iconWrapper,
                               final String filters,
                               final String source,
                               final ComposeKey modifier,
                               final float width,
                               final long backgroundColor,
                               ActionEvent composer,
                               final int action) {

        int size;

        zd1 $composer = composer.startRestartGroup(-981260127);

        int dirty;

        // Zero in bits 1–2 means the caller supplied nothing for onClick, so l decides between 4
        // and 2.
        if ((action & 6) == 0) {
            if ($composer.l(onClick)) {
                size = 4;
            } else {
                size = 2;
            }
            dirty = size | action;
        } else {
            dirty = action;
        }

        if ((action & 48) == 0) {
            if ($composer.l(iconWrapper)) {
                size = 32;
            } else {
                size = 16;
            }
            dirty |= size;
        }

        if ((action & 384) == 0) {
            if ($composer.M(filters)) {
                size = 256;
            } else {
                size = 128;
            }
            dirty |= size;
        }

        if ((action & 3072) == 0) {
            if ($composer.M(source)) {
                size = 2048;
            } else {
                size = 1024;
            }
            dirty |= size;
        }

        if ((action & 24576) == 0) {
            if ($composer.M(modifier)) {
                size = 16384;
            } else {
                size = 8192;
            }
            dirty |= size;
        }

        if ((action & 196608) == 0) {
            if ($composer.h(width)) {
                size = 131072;
            } else {
                size = 65536;
            }
            dirty |= size;
        }

        if ((action & 1572864) == 0) {
            if ($composer.j(backgroundColor)) {
                size = 1048576;
            } else {
                size = 524288;
            }
            dirty |= size;
        }

        // Same test as in LabeledIconButton over the same seven slots: false only when every slot
        // holds 2 and bit 0 is clear.
        if ($composer.D(dirty & 1, (dirty & 599187) != 599186)) {
            $composer.w0();

            if ((action & 1) != 0 && !$composer.d0()) {
                $composer.x();
            }

            $composer.W();
            // A null filters is replaced only for the measure call; LabelChipContent still
            // receives the original, possibly null, value.
            String txt = filters == null ? "" : filters;

            // measure returns a pair: the first element is an Icon and the second a Number used as
            // alpha. The Icon also feeds rememberState, whose Boolean value drives
            // Visibility.apply on the 24-size modifier.
            Pair2 onClickLabelSemantics = LabelSizeProvider.measure(txt, $composer, 0);

            Icon icon = (Icon) onClickLabelSemantics.first;
            float alpha = ((Number) onClickLabelSemantics.second).floatValue();
            RememberedState visibilityState = ColorStateHelper.rememberState(icon, $composer, 0);

            ComposeKey visibilityContainer = androidx.compose.foundation.layout.g.d(modifier, 24.0f);
            ComposeKey labelModifier = Visibility.apply(ViewModelHostKt.withAlpha(visibilityContainer, alpha), (Boolean) visibilityState.getValue(), SemanticsDefaults.Default);

            // This slot equals 4 only when onClick was recorded as changed.
            int onClickBits = dirty & 14;

            int isEqual;
            if (onClickBits == 4) {
                isEqual = 1;
            } else {
                isEqual = 0;
            }

            Object callback = $composer.g();
            // ScopedCallback is rebuilt when onClick's slot is 4, when source's slot (bits 10–12)
            // equals 2048, or when g returns the Empty marker; otherwise the stored instance is
            // reused and the semantics block keeps its identity.
            if ((((dirty & 7168) == 2048 ? 1 : 0) | isEqual) != 0 || callback == ActionEvent.Companion.Empty) {
                callback = new ScopedCallback(source, onClick);
                $composer.F(callback);
            }

            // The flags are onClick's slot plus 1572864; width, iconWrapper, filters and
            // backgroundColor reach the chip only through the captured LabelChipContent, not
            // through these flags.
            ClickableIconBox.render(onClick,
                SemanticsModifiers.appendSemantics(labelModifier, false, (zq3) callback), false,
                null, icon, null,
                ComposableLambdas.rememberLambda(-1705137469, new LabelChipContent(width, iconWrapper, filters, backgroundColor), $composer), $composer,
                onClickBits | 1572864, 44);

        } else {
            $composer.x();
        }

        ScopeUpdateRecord $updateScope = $composer.X();

        if ($updateScope != null) {
            $updateScope.block = new LabelChipRestart(onClick, iconWrapper, filters, source, modifier, width, backgroundColor, action);
        }

    }

    /**
     * Hands condition, a fade-in spec, a fade-out spec and an AnimatedPillContent lambda for icon
     * to androidx.compose.animation.d.b. condition holds slot bits 1–3 and icon bits 4–6; 18 (2 +
     * 16) with bit 0 clear is the all-unchanged pattern tested under mask 19, and 200064 is ORed
     * onto condition's slot in the flags passed on.
     */
    public static final void AnimatedPill(
        final boolean condition,
        final Icon icon,
        ActionEvent composer,
        final int action
    ) {

        zd1 $composer = composer.startRestartGroup(-515413229);

        int dirty = action;
        if ((action & 6) == 0) {
            dirty |= $composer.d(condition) ? 4 : 2;
        }

        if ((action & 48) == 0) {
            dirty |= $composer.M(icon) ? 32 : 16;
        }

        if ($composer.D(dirty & 1, (dirty & 19) != 18)) {
            androidx.compose.animation.d.b(condition, null, FadeTransitions.fadeIn(null, 3), FadeTransitions.fadeOut(null, 3), null, ComposableLambdas.rememberLambda(-1049560261, new AnimatedPillContent(icon), $composer), $composer, dirty & 14 | 200064, 18);
        } else {
            $composer.x();
        }

        ScopeUpdateRecord updateRecord = $composer.X();

        if (updateRecord != null) {
            updateRecord.block = new AnimatedPillRestart(condition, icon, action);
        }

    }

    /**
     * Draws a row of three children: an indicator whose modifier carries an ActionRunner built
     * from onClick and a resource-string label, a ColorBoxes box in the theme's contentColor, and
     * LabelText with source. All three are faded by the same measured alpha. The first parameter,
     * named icon, is the change-flag int: source bits 1–3, onClick 4–6, modifier 7–9.
     * ProgressStateContent fills only the onClick slot, so source and modifier are always queried
     * on that path.
     */
    public static final void LiveOffsetProgress(final int icon,
                               ActionEvent composer,
                               final xq3 onClick,
                               final ComposeKey modifier,
                               final String source) {

        int maskedIcon;

        zd1 $composer = composer.startRestartGroup(-174313288);

        if ((icon & 6) == 0) {
            int mask;
            if ($composer.M(source)) {
                mask = 4;
            } else {
                mask = 2;
            }
            maskedIcon = icon | mask;
        } else {
            maskedIcon = icon;
        }

        if ((icon & 48) == 0) {
            maskedIcon |= $composer.l(onClick) ? 32 : 16;
        }

        if ((icon & 384) == 0) {
            maskedIcon |= $composer.M(modifier) ? 256 : 128;
        }

        // 146 is 2+16+128, all three slots unchanged; with bit 0 also kept by mask 147, shouldRun
        // is false only in that case.
        int mask = maskedIcon & 1;
        int condition = maskedIcon & 147;
        boolean shouldRun;
        if (condition == 146) {
            shouldRun = false;
        } else {
            shouldRun = true;
        }

        if ($composer.D(mask, shouldRun)) {
            // The children are spaced 8 apart through SpacedAligned and centered vertically.
            RowPolicy row = RowPolicies.create(new Arrangements.SpacedAligned(8.0f, new SpacingAlignment()), Alignments.Companion.centerVertically, $composer, 54);
            long cacheId = $composer.T;
            // Folds the 64-bit T into an int by XORing its high and low halves, the same fold as
            // Long.hashCode; for example 0x1_0000_0002 gives 1 ^ 2 = 3. The result is compared
            // with g and written through writeNode with setKeyHash when it differs or S is set.
            int identityHash = (int) (cacheId ^ cacheId >>> 32);
            LocalsMap density = $composer.Q();
            ComposeKey composedModifier = pd1.c($composer, modifier);
            NodeOps.companion.getClass();
            NodeFactory.Constructor constructor = NodeOps.Setters.constructor;
            $composer.t();

            // S chooses between m with the node constructor and C. The setter updates that follow
            // come after this step, and the V(true) at the end of the branch pairs with the t()
            // above.
            if ($composer.S) {
                $composer.m(constructor);
            } else {
                $composer.C();
            }

            ResourceUtilsKt.updateRememberedValue($composer, NodeOps.Setters.setMeasurePolicy, row);
            ResourceUtilsKt.updateRememberedValue($composer, NodeOps.Setters.setLocals, density);

            NodeOps.Setters.KeyHashSetter closure = NodeOps.Setters.setKeyHash;
            if ($composer.S || !uo4.b($composer.g(), identityHash)) {
                NodeWriterCallback.writeNode(identityHash, $composer, identityHash, closure);
            }

            ResourceUtilsKt.updateRememberedValue($composer, NodeOps.Setters.setModifier, composedModifier);

            // A fixed key string is measured with flags 6, in place of the caller text
            // LabeledIconButtonContent measures with 0.
            Pair2 onClickLabelSemantics = LabelSizeProvider.measure("liveOffsetProgressAlphaAnim", $composer, 6);

            Icon labelIcon = (Icon) onClickLabelSemantics.first;
            float alpha = ((Number) onClickLabelSemantics.second).floatValue();
            RememberedState visibilityState = ColorStateHelper.rememberState(labelIcon, $composer, 0);
            String txt = StringResources.get(2132020874, $composer);
            boolean visible = (Boolean) visibilityState.getValue();
            SemanticsSpec spec = SemanticsSpecs.Default;
            ComposeKey.ModifierCompanion base = ComposeKey.ModifierCompanion.Default;

            ComposeKey padded = androidx.compose.foundation.layout.g.d(Visibility.apply(base, visible, spec), 24.0f);

            Identified focusIdentified = (Identified) $composer.I(androidx.compose.foundation.h.a_4);
            // Bits 4–6 equal to 32 mean onClick was recorded as changed, which forces a new
            // ActionRunner.
            int i5 = maskedIcon & 112;

            int isEqual;
            if (i5 == 32) {
                isEqual = 1;
            } else {
                isEqual = 0;
            }

            Object clickAction = $composer.g();
            ActionEvent.Companion.EmptyMarker empty = ActionEvent.Companion.Empty;
            if (isEqual != 0 || clickAction == empty) {
                clickAction = new ActionRunner(1, onClick);
                $composer.F(clickAction);
            }

            ComposeKey semanticModifier = ViewModelHostKt.withAlpha(
                    androidx.compose.foundation.layout.f.j(
                        androidx.compose.foundation.d.a(padded, labelIcon, focusIdentified, false, null, null, (xq3) clickAction, 28),
                        2.0f, 0.0f, 0.0f, 0.0f, 14
                    ), alpha
            );

            // LiveOffsetLabel is rebuilt whenever M reports txt as changed, so a different
            // resource string yields a new semantics block.
            boolean labelChanged = $composer.M(txt);
            Object labelSemantics = $composer.g();
            if (labelChanged || labelSemantics == empty) {
                labelSemantics = new LiveOffsetLabel(1, txt);
                $composer.F(labelSemantics);
            }

            SelectionEffectJob.LiveIndicator(SemanticsModifiers.appendSemantics(semanticModifier, false, (zq3) labelSemantics), true, $composer, 48, 0);

            // This box and the LabelText below use the same alpha as the indicator, so the three
            // children fade together.
            ComposeKey centerModifier = ViewModelHostKt.withAlpha(androidx.compose.foundation.layout.g.k(base, 1.0f, 12.0f), alpha);

            ColorBoxes.draw(new ColorValue(((ThemeColors) $composer.I(LocalThemeColors.colors)).contentColor), null, centerModifier, PackedColor.defaultTint, $composer, 3120, 0);
            // maskedIcon & 14 forwards source's change bits (bits 1–3) as LabelText's first
            // argument.
            SelectionEffectJob.LabelText(maskedIcon & 14, 12, $composer, ViewModelHostKt.withAlpha(base, alpha), source);

            $composer.V(true);
        } else {
            $composer.x();
        }

        ScopeUpdateRecord record = $composer.X();

        if (record != null) {
            record.block = new LiveOffsetProgressRestart(icon, onClick, modifier, source);
        }
    }

    /**
     * Chooses the view for a PlaybackState. Pending or Inactive states, and live offsets under ten
     * seconds, get an indicator with no label. Larger live offsets get LiveOffsetProgress with a
     * signed time label, Progress states get ProgressText, and other OnDemand states get a
     * position text or a fallback string. Each branch opens N with its own key and closes it with
     * V(false). The slots are state 1–3, viewModelInjector 4–6, modifier 7–9 and isPlaying 10–12.
     */
    public static final void ProgressStateContent(
        final PlaybackState state,
        final xq3 viewModelInjector,
        final ComposeKey modifier,
        final boolean isPlaying,
                       ActionEvent composer,
        final int i
    ) {

        zd1 cpr = composer.startRestartGroup(1984653155);

        int dirty = i;
        if ((i & 6) == 0) {
            dirty |= cpr.l(state) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= cpr.l(viewModelInjector) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= cpr.M(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= cpr.d(isPlaying) ? 2048 : 1024;
        }

        if (cpr.D(dirty & 1, (dirty & 1171) != 1170)) {
            // scale is applied as alpha through withAlpha in the idle, short-live and OnDemand
            // branches; the labelled live branch and the Progress branch do not apply it.
            float scale = ((Number) cpr.I(LocalThemeColors.scale)).floatValue();
            ActionEvent.Companion.EmptyMarker empty = ActionEvent.Companion.Empty;

            // Pending is matched here, ahead of the general OnDemand test below, so a Pending
            // state never reaches the position formatting.
            if (state instanceof PlaybackState.OnDemand.Pending || state instanceof PlaybackState.Inactive) {
                cpr.N(282670983);

                ComposeKey dynamicModifier = ViewModelHostKt.withAlpha(modifier, scale);

                Object clearSemantics = cpr.g();
                // These semantics objects take no changing inputs, so each is created only when g
                // returns the Empty marker and is reused afterwards.
                if (clearSemantics == empty) {
                    clearSemantics = new IdleClearSemantics(4);
                    cpr.F(clearSemantics);
                }
                ComposeKey cleared = SemanticsModifiers.clearAndSetSemantics(dynamicModifier, (zq3) clearSemantics);

                Object semanticsBlock = cpr.g();
                if (semanticsBlock == empty) {
                    semanticsBlock = new IdleSemanticsBlock(1);
                    cpr.F(semanticsBlock);
                }

                SelectionEffectJob.LiveIndicator(SemanticsModifiers.appendSemantics(cleared, false, (zq3) semanticsBlock), false, cpr, 0, 2);
                cpr.V(false);

            } else if (state instanceof PlaybackState.Live) {
                cpr.N(283072619);

                is2.a durationCompanion = is2.b;
                PlaybackState.Live liveState = (PlaybackState.Live) state;
                long currentTimeMillis = DurationConversions.fromLong(liveState.liveOffset, rs2.MILLISECONDS);

                // isNegative comes from is2.e applied to the live offset and a ten-second value,
                // and selects between the indicator-only branch and the labelled branch below.
                boolean isNegative = is2.e(currentTimeMillis, DurationConversions.fromInt(10, rs2.SECONDS)) < 0;

                if (isNegative) {
                    cpr.N(283167355);

                    ComposeKey dynamicModifier = ViewModelHostKt.withAlpha(modifier, scale);

                    Object clearSemantics = cpr.g();
                    if (clearSemantics == empty) {
                        clearSemantics = new LiveClearSemantics();
                        cpr.F(clearSemantics);
                    }
                    ComposeKey cleared = SemanticsModifiers.clearAndSetSemantics(dynamicModifier, (zq3) clearSemantics);

                    Object semanticsBlock = cpr.g();
                    if (semanticsBlock == empty) {
                        semanticsBlock = new LiveSemanticsBlock(1);
                        cpr.F(semanticsBlock);
                    }

                    SelectionEffectJob.LiveIndicator(SemanticsModifiers.appendSemantics(cleared, false, (zq3) semanticsBlock), false, cpr, 0, 2);
                    cpr.V(false);
                } else {
                    cpr.N(283559536);

                    // The window duration, not the offset, decides whether an hours part is
                    // written, so labels within one window keep the same set of fields.
                    long slopMillis = DurationConversions.fromLong(liveState.windowDuration, rs2.MILLISECONDS);

                    Object semanticsBlock = cpr.g();
                    if (semanticsBlock == empty) {
                        semanticsBlock = new OffsetSemanticsBlock(1);
                        cpr.F(semanticsBlock);
                    }

                    ComposeKey dynamicModifier = SemanticsModifiers.appendSemantics(modifier, false, (zq3) semanticsBlock);

                    long currentTimeMs = is2.y(currentTimeMillis);

                    long millis = is2.i(currentTimeMs);

                    // The label is assembled as an optional leading "-" (when is2.r holds for
                    // currentTimeMs), then an optional hours part, then minutes and seconds, all
                    // formatted from millis.
                    StringBuilder targetLabelBuilder = new StringBuilder();

                    if (is2.r(currentTimeMs)) {
                        targetLabelBuilder.append("-");
                    }

                    if (is2.w(slopMillis, rs2.HOURS) > 0L) {
                        targetLabelBuilder.append(TimeFormat.formatHours(millis));
                    }

                    String durationLabel = targetLabelBuilder.append(TimeFormat.formatMinutesSeconds(millis)).toString();

                    // dirty & 112 passes only viewModelInjector's slot (bits 4–6), which lands in
                    // LiveOffsetProgress's onClick slot; its source and modifier slots stay zero,
                    // so that function queries them.
                    LiveOffsetProgress(dirty & 112, cpr, viewModelInjector, dynamicModifier, durationLabel);

                    cpr.V(false);
                }

                // Closes the outer live group keyed 283072619, after the inner V(false) of
                // whichever sub-branch ran.
                cpr.V(false);

            } else if (state instanceof PlaybackState.Progress) {
                cpr.N(284023327);

                PlaybackState.Progress progress = (PlaybackState.Progress) state;

                Object clearSemantics = cpr.g();
                if (clearSemantics == empty) {
                    clearSemantics = new ProgressClearSemantics(1);
                    cpr.F(clearSemantics);
                }

                ComposeKey dynamicModifier = SemanticsModifiers.clearAndSetSemantics(modifier, (zq3) clearSemantics);
                // dirty >> 3 & 896 moves isPlaying's slot from bits 10–12 down to 7–9, and dirty &
                // 14 keeps state's slot. These match ProgressText's first and third parameters;
                // for example a changed isPlaying (2048) becomes 256.
                SelectionEffectJob.ProgressText(progress, dynamicModifier, isPlaying, cpr, dirty >> 3 & 896 | dirty & 14);

                cpr.V(false);

            } else if (state instanceof PlaybackState.OnDemand) {
                cpr.N(284297522);

                String durationText;

                PlaybackState.OnDemand.Timed positionState;
                // Only Timed states carry a duration; other OnDemand states, and Timed states with
                // a null duration, fall through to the resource string.
                if (state instanceof PlaybackState.OnDemand.Timed) {
                    positionState = (PlaybackState.OnDemand.Timed) state;
                } else {
                    positionState = null;
                }

                is2 positionDuration = null;

                if (positionState != null) {
                    Long duration = positionState.duration;
                    if (duration != null) {
                        is2.a durationCompanion = is2.b;
                        positionDuration = new is2(DurationConversions.fromLong(duration, rs2.MILLISECONDS));
                    }
                }

                if (positionDuration != null) {

                    cpr.N(284461915);

                    is2.a durationCompanion = is2.b;
                    long position = DurationConversions.fromLong(positionState.position, rs2.MILLISECONDS);

                    // positionState is non-null here because positionDuration is assigned only
                    // inside the positionState != null check.
                    durationText = SelectionEffectJob.formatPosition(position, positionDuration.a, isPlaying, cpr);

                    cpr.V(false);
                } else {

                    cpr.N(284628354);

                    durationText = StringResources.get(2132020898, cpr);

                    cpr.V(false);
                }

                ComposeKey dynamicModifier = ViewModelHostKt.withAlpha(modifier, scale);

                Object clearSemantics = cpr.g();
                if (clearSemantics == empty) {
                    clearSemantics = new DurationClearSemantics(1);
                    cpr.F(clearSemantics);
                }

                int widthScale = 12;
                SelectionEffectJob.LabelText(0, widthScale, cpr,
                    SemanticsModifiers.clearAndSetSemantics(dynamicModifier, (zq3) clearSemantics),
                        durationText
                );

                cpr.V(false);
            } else {

                cpr.N(286212021);
                cpr.V(false);

                // The group is closed before throwUnsupported, and the return also skips the
                // restart record, so no restart object is stored for an unmatched state.
                FileHelpers.throwUnsupported();
                return;
            }
        } else {
            cpr.x();
        }

        ScopeUpdateRecord scopeRecord = cpr.X();

        if (scopeRecord != null) {
            scopeRecord.block = new ProgressStateContentRestart(state, viewModelInjector, modifier, isPlaying, i);
        }

    }

    /**
     * Lays out a row holding ProgressStateContent, a flexible spacer, six fade-animated icon
     * groups with AnimatedPill among them, and a trailing LabeledIconButton whose label and icon
     * follow showNext. dirty holds ten 3-bit slots, state at bits 1–3 through iconPadding at bits
     * 28–30. dirty1 holds showIcons, modifier and icon in bits 1–9 and is filled by queries that
     * are always made, since no second flag int is received.
     */
    public static final void PlayerControlsRow(
        final PlaybackState state,
        final boolean showNext,
        final boolean showNextEpisode,
        final boolean showEpisodeChips,
        final boolean showNextSkip,
        final boolean showPreviousSkip,
        final boolean showSkipNext,
        final boolean isVisible,
        final boolean showNextTrack,
        final float iconPadding,
        final boolean showIcons,
        final ComposeKey modifier,
        final Icon icon,
                              ActionEvent composer,
        final int action
    ) {

        int condition;

        zd1 $composer = composer.startRestartGroup(-1802362050);

        int dirty = action;
        if ((action & 6) == 0) {
            dirty |= $composer.l(state) ? 4 : 2;
        }

        if (((action & 48) == 0)) {
            dirty |= $composer.d(showNext) ? 32 : 16;
        }

        if ((action & 384) == 0) {
            dirty |= $composer.d(showNextEpisode) ? 256 : 128;
        }

        if ((action & 3072) == 0) {
            dirty |= $composer.d(showEpisodeChips) ? 2048 : 1024;
        }

        if (((action & 24576) == 0)) {
            dirty |= $composer.d(showNextSkip) ? 16384 : 8192;
        }

        if ((action & 196608) == 0) {
            dirty |= $composer.d(showPreviousSkip) ? 131072 : 65536;
        }

        if ((action & 1572864) == 0) {
            dirty |= $composer.d(showSkipNext) ? 1048576 : 524288;
        }

        if ((action & 12582912) == 0) {
            dirty |= $composer.d(isVisible) ? 8388608 : 4194304;
        }

        if ((action & 100663296) == 0) {
            dirty |= $composer.d(showNextTrack) ? 67108864 : 33554432;
        }

        if ((action & 805306368) == 0) {
            dirty |= $composer.h(iconPadding) ? 536870912 : 268435456;
        }

        int dirty1 = $composer.d(showIcons) ? 4 : 2;
        dirty1 |= $composer.M(modifier) ? 32 : 16;
        dirty1 |= $composer.M(icon) ? 256 : 128;

        // 306783378 is 2 repeated in all ten slots of dirty, and 146 is the same for the three
        // slots of dirty1; shouldRun is false only when both ints match that pattern under their
        // masks and bit 0 of dirty is clear.
        boolean shouldRun = (dirty & 306783379) != 306783378 || (dirty1 & 147) != 146;

        if ($composer.D(dirty & 1, shouldRun)) {
            int shifted1 = dirty1 >> 3;
            RowPolicy boxScope = RowPolicies.create(Arrangements.start, Alignments.Companion.centerVertically, $composer, 48);

            long cacheId = $composer.T;

            int cacheKey = (int) (cacheId ^ cacheId >>> 32);

            LocalsMap grid = $composer.Q();
            ComposeKey modifier6 = pd1.c($composer, modifier);

            NodeOps.companion.getClass();
            NodeFactory.Constructor monthListPager = NodeOps.Setters.constructor;
            $composer.t();
            if ($composer.S) {
                $composer.m(monthListPager);
            } else {
                $composer.C();
            }

            ResourceUtilsKt.updateRememberedValue($composer, NodeOps.Setters.setMeasurePolicy, boxScope);
            ResourceUtilsKt.updateRememberedValue($composer, NodeOps.Setters.setLocals, grid);

            NodeOps.Setters.KeyHashSetter monthPagerListener = NodeOps.Setters.setKeyHash;
            if ($composer.S || !uo4.b($composer.g(), cacheKey)) {
                NodeWriterCallback.writeNode(cacheKey, $composer, cacheKey, monthPagerListener);
            }

            ResourceUtilsKt.updateRememberedValue($composer, NodeOps.Setters.setModifier, modifier6);

            ComposeKey.ModifierCompanion base = ComposeKey.ModifierCompanion.Default;
            // iconPadding feeds this modifier for ProgressStateContent and, reduced by 14, the
            // trailing button's modifier below, e.g. 16 gives 2 there.
            ComposeKey progressModifier = androidx.compose.foundation.layout.f.j(base, iconPadding, 0.0f, 0.0f, 0.0f, 14);

            int iconBits = dirty1 & 896;
            int iconChanged = iconBits == 256 ? 1 : 0;
            Object function = $composer.g();
            ActionEvent.Companion.EmptyMarker empty = ActionEvent.Companion.Empty;

            // ComposeInvokerFn is rebuilt only when icon's slot (dirty1 bits 7–9) is 256 or g
            // returns Empty, and it is passed as ProgressStateContent's viewModelInjector.
            if (iconChanged != 0 || function == empty) {
                function = new ComposeInvokerFn(icon);

                $composer.F(function);
            }

            xq3 onClick = (xq3) function;
            int shifted15 = dirty >> 15;
            // shifted15 & 7168 moves showNextTrack's slot from bits 25–27 down to 10–12,
            // ProgressStateContent's isPlaying slot, matching the showNextTrack value passed
            // there; e.g. 67108864 >> 15 = 2048.
            ProgressStateContent(state, onClick, progressModifier, showNextTrack, $composer, shifted15 & 7168 | dirty & 14);

            Spacers.place($composer, SpacerModifiers.flexible());

            // Each animated group passes 1600518 plus its own boolean's slot moved to bits 4–6:
            // showIcons by dirty1 << 3, showNextSkip by dirty >> 9, showNextEpisode by dirty >> 3,
            // showPreviousSkip by dirty >> 12, showSkipNext by dirty >> 15 and showEpisodeChips by
            // dirty >> 6.
            androidx.compose.animation.d.c(showIcons, null, FadeTransitions.fadeIn(null, 3), FadeTransitions.fadeOut(null, 3), null,
                ComposableLambdas.rememberLambda(1728075906, new PlayerRowOne(icon), $composer), $composer, 1600518 | dirty1 << 3 & 112, 18);

            androidx.compose.animation.d.c(showNextSkip, null, FadeTransitions.fadeIn(null, 3), FadeTransitions.fadeOut(null, 3), null,
                ComposableLambdas.rememberLambda(-729278165, new PlayerRowTwo(icon), $composer), $composer, 1600518 | dirty >> 9 & 112, 18);

            androidx.compose.animation.d.c(showNextEpisode, null, FadeTransitions.fadeIn(null, 3), FadeTransitions.fadeOut(null, 3), null,
                ComposableLambdas.rememberLambda(141543434, new PlayerRowThree(icon), $composer), $composer, 1600518 | dirty >> 3 & 112, 18);

            // isVisible's slot (bits 22–24) moves down 21 to bits 1–3, and icon's dirty1 slot
            // (bits 7–9) moves down 3 to bits 4–6, matching AnimatedPill's condition and icon
            // slots; e.g. a changed isVisible (8388608) becomes 4.
            AnimatedPill(isVisible, icon, $composer, dirty >> 21 & 14 | shifted1 & 112);

            androidx.compose.animation.d.c(showPreviousSkip, null, FadeTransitions.fadeIn(null, 3), FadeTransitions.fadeOut(null, 3), null,
                ComposableLambdas.rememberLambda(1012365033, new PlayerRowFour(icon, state), $composer), $composer, 1600518 | dirty >> 12 & 112, 18);

            androidx.compose.animation.d.c(showSkipNext, null, FadeTransitions.fadeIn(null, 3), FadeTransitions.fadeOut(null, 3), null,
                ComposableLambdas.rememberLambda(1883186632, new PlayerRowFive(icon), $composer), $composer, 1600518 | shifted15 & 112, 18);

            androidx.compose.animation.d.c(showEpisodeChips, null, FadeTransitions.fadeIn(null, 3), FadeTransitions.fadeOut(null, 3), null,
                ComposableLambdas.rememberLambda(-1540959065, new PlayerRowSix(icon), $composer), $composer, 1600518 | dirty >> 6 & 112, 18);

            ((PlayerFlags) $composer.I(FeatureFlagsHolder.current)).getClass();

            // This group wraps the trailing button and is closed by the V(false) just before the
            // row's V(true).
            $composer.N(-1123866819);

            int labelId;
            int transitionId;

            // showNext switches the label string id and the icon resource id together.
            if (!showNext) {
                labelId = 2132020883;
                transitionId = 2131231332;
            } else {
                labelId = 2132020882;
                transitionId = 2131231331;
            }

            ComposeKey semanticModifier = androidx.compose.foundation.layout.f.j(
                base,
                0.0f, 0.0f, iconPadding - 14.0f, 0.0f, 11
            );

            String txt = StringResources.get(labelId, $composer);

            long transition = PackedColor.defaultTint;

            if (iconBits == 256) {
                condition = 1;
            } else {
                condition = 0;
            }

            Object compositionValue = $composer.g();

            // ToggleAction uses the same icon-changed test as ComposeInvokerFn, so the two are
            // rebuilt in step.
            if (condition != 0 || compositionValue == empty) {
                compositionValue = new ToggleAction(1, icon);
                $composer.F(compositionValue);
            }

            // 1575936 is 1572864 + 3072, so LabeledIconButton queries neither backgroundColor nor
            // the null source, and filterType 32 triggers neither of its default branches.
            LabeledIconButton((xq3) compositionValue, transitionId, txt, null, semanticModifier, 0.0f, transition, $composer, 1575936, 32);

            $composer.V(false);
            $composer.V(true);
        } else {
            $composer.x();
        }

        ScopeUpdateRecord scopeWriter = $composer.X();

        if (scopeWriter != null) {
            scopeWriter.block = new PlayerControlsRestart(state, showNext, showNextEpisode, showEpisodeChips, showNextSkip, showPreviousSkip, showSkipNext, isVisible, showNextTrack, iconPadding, showIcons, modifier, icon, action);
        }

    }

    /**
     * Composes the whole panel. It reads the ProgressHolder from viewModelInjector and derives the
     * displayed state from the holder's state and a remembered preview value. It then nests an
     * outer column, an inner column and a seek row, placing the controls row before or after the
     * seek row according to showIcons. dirty covers receiver through modifier, and dirty1 covers
     * showIcons, hasNextEpisode, icons and icon.
     */
    public static final void ProgressPanel(
        final ProgressState receiver,
        final xq3 viewModelInjector,
        final boolean showNext,
        final boolean showNextEpisode,
        final boolean showEpisodeChips,
        final boolean showSkipNext,
        final boolean showPreviousSkip,
        final zq3 callback,
        final boolean showNextTrack,
        final ComposeKey modifier,
        final boolean showIcons,
        final boolean hasNextEpisode,
        final Icon icons,
        final Icon icon,
        ActionEvent composer,
        final int i,
        final int i1
    ) {
        // Both getClass calls throw NullPointerException for a null injector or callback before
        // any composer group is started.
        viewModelInjector.getClass();
        callback.getClass();

        zd1 $composer = composer.startRestartGroup(-703906473);

        int dirty = i;
        if ((i & 6) == 0) {
            // Bit 8 of i selects how receiver is compared: M when it is clear, l when it is set.
            dirty |= ((i & 8) == 0 ? $composer.M(receiver) : $composer.l(receiver)) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= $composer.l(viewModelInjector) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= $composer.d(showNext) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= $composer.d(showNextEpisode) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= $composer.d(showEpisodeChips) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            dirty |= $composer.d(showSkipNext) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            dirty |= $composer.d(showPreviousSkip) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            dirty |= $composer.l(callback) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            dirty |= $composer.d(showNextTrack) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            dirty |= $composer.M(modifier) ? 536870912 : 268435456;
        }

        int dirty1 = i1;
        if ((i1 & 6) == 0) {
            dirty1 |= $composer.d(showIcons) ? 4 : 2;
        }
        if ((i1 & 48) == 0) {
            dirty1 |= $composer.d(hasNextEpisode) ? 32 : 16;
        }
        if ((i1 & 384) == 0) {
            dirty1 |= $composer.M(icons) ? 256 : 128;
        }
        if ((i1 & 3072) == 0) {
            dirty1 |= $composer.M(icon) ? 2048 : 1024;
        }

        boolean shouldRun = (dirty & 306783379) != 306783378 || (dirty1 & 1171) != 1170;

        if ($composer.D(dirty & 1, shouldRun)) {
            // The injector is invoked on each run of the body, and its result is cast to
            // ProgressHolder; both the holder and its state feed what follows.
            ProgressHolder held = (ProgressHolder) viewModelInjector.invoke();

            PlaybackState playbackState = held.state;
            Object remembered = $composer.g();
            ActionEvent.Companion.EmptyMarker empty = ActionEvent.Companion.Empty;

            // The preview state is created with null only when g returns Empty, then stored and
            // reused across runs.
            if (remembered == empty) {
                remembered = SnapshotStateFactory.create(null);
                $composer.F(remembered);
            }

            // Holds the position being previewed while seeking, or null
            MutableValue bufferedState = (MutableValue) remembered;

            // The two checks are joined with | rather than ||, so M is called on both values every
            // time.
            boolean changed = $composer.M((Float) bufferedState.getValue()) | $composer.M(playbackState);
            Object buffer = $composer.g();

            if (changed || buffer == empty) {
                Float bufferedMillis = (Float) bufferedState.getValue();

                // A null preview leaves the state as is; a non-null preview is truncated to long,
                // e.g. 12345.7f becomes 12345, and applied only to Seekable states.
                if (bufferedMillis != null) {
                    float previewPosition = bufferedMillis;
                    if (playbackState instanceof PlaybackState.Seekable) {
                        playbackState = ((PlaybackState.Seekable) playbackState).withPreviewPosition((long) previewPosition);
                    }
                }

                // The derived state is stored and reused until the preview value or the holder's
                // state is reported changed.
                $composer.F(playbackState);
                buffer = playbackState;
            }

            PlaybackState bufferedState1 = (PlaybackState) buffer;

            Arrangements.VerticalArrangement matchParentSize = Arrangements.top;
            AlignmentKinds.Horizontal gravity0 = Alignments.Companion.start;

            ColumnPolicy boxMeasurePolicy = ColumnPolicies.create(matchParentSize, gravity0, $composer, 0);

            long cacheId = $composer.T;
            // Same high-half XOR low-half fold of T as in LiveOffsetProgress.
            int cacheKey = (int) (cacheId ^ cacheId >>> 32);
            LocalsMap grid = $composer.Q();

            ComposeKey modifier3 = pd1.c($composer, modifier);

            NodeOps.companion.getClass();
            NodeFactory.Constructor monthListPager = NodeOps.Setters.constructor;

            $composer.t();
            if ($composer.S) {
                $composer.m(monthListPager);
            } else {
                $composer.C();
            }

            ResourceUtilsKt.updateRememberedValue($composer, NodeOps.Setters.setMeasurePolicy, boxMeasurePolicy);
            ResourceUtilsKt.updateRememberedValue($composer, NodeOps.Setters.setLocals, grid);

            NodeOps.Setters.KeyHashSetter monthPagerListener = NodeOps.Setters.setKeyHash;
            if ($composer.S || !uo4.b($composer.g(), cacheKey)) {
                NodeWriterCallback.writeNode(cacheKey, $composer, cacheKey, monthPagerListener);
            }

            ResourceUtilsKt.updateRememberedValue($composer, NodeOps.Setters.setModifier, modifier3);

            ComposeKey.ModifierCompanion base = ComposeKey.ModifierCompanion.Default;

            // A null receiver shows no ProgressStateViews but still opens and closes an empty
            // group under its own key.
            if (receiver != null) {
                $composer.N(848028850);

                ComposeKey container = androidx.compose.foundation.layout.f.j(androidx.compose.foundation.layout.f.h(base, 32.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7);

                container.getClass();

                ScaleChain content = new ScaleChain();
                ComposeKey thumbModifier1 = pd1.a(container, ChainFactories.defaultFactory, content);

                // dirty & 14 passes only receiver's slot.
                ProgressStateViews.render(receiver, thumbModifier1, null, null, null, $composer, dirty & 14);

                $composer.V(false);
            } else {
                $composer.N(848287669);
                $composer.V(false);
            }

            // Inner column for the optional top controls, the seek row and the optional bottom
            // controls.
            ComposeKey playerParams1 = androidx.compose.foundation.layout.g.c(base, 1.0f);

            playerParams1.getClass();

            ScaleChain content = new ScaleChain();
            ComposeKey playerParams1Width = pd1.a(playerParams1, ChainFactories.defaultFactory, content);

            ColumnPolicy columnPolicy = ColumnPolicies.create(matchParentSize, gravity0, $composer, 0);

            long cacheId2 = $composer.T;
            int cacheKey2 = (int) (cacheId2 ^ cacheId2 >>> 32);
            LocalsMap columnLocals = $composer.Q();

            ComposeKey modifier4 = pd1.c($composer, playerParams1Width);

            $composer.t();

            if ($composer.S) {
                $composer.m(monthListPager);
            } else {
                $composer.C();
            }

            ResourceUtilsKt.updateRememberedValue($composer, NodeOps.Setters.setMeasurePolicy, columnPolicy);
            ResourceUtilsKt.updateRememberedValue($composer, NodeOps.Setters.setLocals, columnLocals);

            if ($composer.S || !uo4.b($composer.g(), cacheKey2)) {
                NodeWriterCallback.writeNode(cacheKey2, $composer, cacheKey2, monthPagerListener);
            }

            ResourceUtilsKt.updateRememberedValue($composer, NodeOps.Setters.setModifier, modifier4);

            // With showIcons the controls row sits above the seek row (i = 4, iconPadding 16);
            // otherwise the call after the seek row runs (i = 0, iconPadding 32). Only one of the
            // two calls runs.
            if (showIcons) {

                $composer.N(967043325);

                PlayerControlsRowPadded(held, bufferedState1, hasNextEpisode, showSkipNext, showPreviousSkip, showNext, showNextEpisode, showEpisodeChips, showNextTrack, icons, false, 16.0f, $composer, 54, 4);

                $composer.V(false);

            } else {
                $composer.N(967137503);
                $composer.V(false);
            }

            // showIcons picks the seek row's modifier: j.a() when true, a padded modifier with
            // bottom 14 when false.
            ComposeKey mod = showIcons ? androidx.compose.foundation.j.a()
                    : androidx.compose.foundation.layout.f.j(androidx.compose.foundation.layout.f.h(base, 24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 14.0f, 7);

            AlignmentKinds.Vertical centerVertically = Alignments.Companion.centerVertically;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.start, centerVertically, $composer, 48);

            long cacheId4 = $composer.T;

            int cacheKey3 = (int) (cacheId4 ^ cacheId4 >>> 32);

            LocalsMap rowLocals = $composer.Q();

            ComposeKey modifier5 = pd1.c($composer, mod);

            $composer.t();

            if ($composer.S) {
                $composer.m(monthListPager);
            } else {
                $composer.C();
            }

            ResourceUtilsKt.updateRememberedValue($composer, NodeOps.Setters.setMeasurePolicy, rowPolicy);
            ResourceUtilsKt.updateRememberedValue($composer, NodeOps.Setters.setLocals, rowLocals);
            if ($composer.S || !uo4.b($composer.g(), cacheKey3)) {

                NodeWriterCallback.writeNode(cacheKey3, $composer, cacheKey3, monthPagerListener);
            }

            ResourceUtilsKt.updateRememberedValue($composer, NodeOps.Setters.setModifier, modifier5);

            // FocusIdUpdater is rebuilt when $composer.i reports the focus id from Locals.focusIds
            // as changed.
            int focusId = ((FocusIdSource) $composer.I(Locals.focusIds)).getId();

            // A weight of 1 with fill set lets the seek bar take the row's remaining width.
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);

            boolean focusIdChanged = $composer.i(focusId);
            Object focusUpdater = $composer.g();

            if (focusIdChanged || focusUpdater == empty) {
                focusUpdater = new FocusIdUpdater(focusId);
                $composer.F(focusUpdater);
            }

            ComposeKey playerParamsWidth = androidx.compose.ui.focus.c.a(element, (zq3) focusUpdater);

            Object paramFactory = $composer.g();

            // SeekPreviewSetter depends only on bufferedState, which is created once and reused,
            // so the setter is built only when g returns Empty.
            if (paramFactory == empty) {
                paramFactory = new SeekPreviewSetter(1, bufferedState);
                $composer.F(paramFactory);
            }

            zq3 previewSetter = (zq3) paramFactory;

            // 29360128 covers callback's slot (bits 22–24); 8388608 there means callback was
            // recorded as changed, which rebuilds ProgressPanelSeek around the new callback.
            int callbackChanged = (dirty & 29360128) == 8388608 ? 1 : 0;

            Object playerParamsValue = $composer.g();

            if (callbackChanged != 0 || playerParamsValue == empty) {
                playerParamsValue = new ProgressPanelSeek(bufferedState, callback);
                $composer.F(playerParamsValue);
            }

            // The flags carry viewModelInjector's slot, 384 for the preview setter, showIcons
            // moved from dirty1 bits 1–3 to 10–12 by << 9, and icon moved from dirty1 bits 10–12
            // to 13–15 by << 3.
            SelectionEffectJob.SeekBar(bufferedState1, viewModelInjector, previewSetter,
                     showIcons, icon, playerParamsWidth, (xq3) playerParamsValue,
                    false, 0.0f, $composer,
                    dirty & 112 | 384 | dirty1 << 9 & 7168 | dirty1 << 3 & 57344
            );

            // Closes the seek row; the two V(true) calls below close the inner and outer columns,
            // in reverse order of opening.
            $composer.V(true);

            if (!showIcons) {
                $composer.N(968478439);

                PlayerControlsRowPadded(held, bufferedState1, hasNextEpisode, showSkipNext, showPreviousSkip, showNext,
                        showNextEpisode, showEpisodeChips, showNextTrack, icons, true, 32.0f, $composer, 438, 0);

                $composer.V(false);
            } else {
                $composer.N(968593759);
                $composer.V(false);
            }

            $composer.V(true);
            $composer.V(true);

        } else {
            $composer.x();
        }


        ScopeUpdateRecord scopeWriter = $composer.X();

        if (scopeWriter != null) {
            scopeWriter.block = new ProgressPanelRestart(receiver, viewModelInjector, showNext, showNextEpisode, showEpisodeChips, showSkipNext,
                    showPreviousSkip, callback, showNextTrack, modifier, showIcons, hasNextEpisode, icons, icon, i, i1);
        }

    }

    /**
     * Wraps PlayerControlsRow with a full-width modifier whose bottom padding depends on bit 4 of
     * i. held.visible is the value that drives AnimatedPill. The fixed 905969664 is 805306368 +
     * 100663296, which fills the showNextTrack and iconPadding slots with both bits so those two
     * are not compared; PlayerControlsRow queries every other slot itself.
     */
    public static final void PlayerControlsRowPadded(
        final ProgressHolder held,
        final PlaybackState receiver,
        final boolean showNext,
        final boolean showNextEpisode,
        final boolean showEpisodeChips,
        final boolean showSkipNext,
        final boolean showPreviousSkip,
        final boolean showNextTrack,
        final boolean showIcons,
        final Icon icon,
        final boolean showNextEpisodeLabel,
        final float iconPadding,
        ActionEvent composer,
        final int action,
        final int i
    ) {

        float groupId;

        // From ProgressPanel, i = 4 (controls above the seek row) gives 0 and i = 0 (controls
        // below it) gives 16.
        if ((i & 4) != 0) {
            groupId = 0.0f;
        } else {
            groupId = 16.0f;
        }

        ComposeKey modifier = ComposeKey.ModifierCompanion.Default;

        ComposeKey bottomPadding = androidx.compose.foundation.layout.f.j(androidx.compose.foundation.layout.g.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, groupId, 7);
        PlayerControlsRow(receiver, showNext, showNextEpisode, showEpisodeChips, showSkipNext, showPreviousSkip, showNextTrack, held.visible, showNextEpisodeLabel,
                iconPadding, showIcons, bottomPadding, icon, composer, 905969664
        );
    }
}
