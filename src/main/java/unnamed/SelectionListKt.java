/*
 * Builds an options screen with Jetpack Compose composable functions for items that have a key,
 * title, description, required flag and optional children. searchPanel remembers two focus
 * requesters, works out whether the window is handheld, and gives a SearchBar a leading slot
 * (iconButton, on handheld only) and a content slot that renders optionCard. optionCard lays out a
 * column with the item's title, its description, on non-handheld windows an optionsHeader of two
 * radio rows, and then optionList with one row per child. Selection arrives as a read-only set of
 * selected keys, and the row actions shown here report upward through onSelectionChanged(key,
 * accepted) or onOptionAction(key) instead of editing that set. Every function opens a restart
 * group and, when the composer returns a scope, installs a block that re-runs it with the same
 * arguments.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SelectionListKt {
    public static final void searchPanel(ConsentItem c, ReadOnlySet<String> set, Function0<Unit> onIconClick, Function2<? super String, ? super Boolean, Unit> onSelectionChanged, Function1<? super String, Unit> onOptionAction, Composer composer, int changed) {
        Function3<ScrollOffsets, Composer, Integer, Unit> mergedScaffoldContent;
        Function2<Composer, Integer, Unit> leadingContent;

        ComposerImpl composer_impl;

        composer_impl = composer.startRestartGroup(590560862);
        composer_impl.startReplaceableGroup(-492369756);
        Object object_val = composer_impl.rememberedValue();
        if (object_val == Composer.Companion.EMPTY) {
            FocusRequester focus_state_object = FocusRequester.DEFAULT;
            object_val = Placeholder.INSTANCE;
            composer_impl.updateRememberedValue(object_val);
        }
        Object requesters_val = composer_impl.rememberedValue();
        if (requesters_val == Composer.Companion.EMPTY) {
            // Created once and kept across recompositions, so the same instances reach the
            // search-bar modifier, the card and the focus handler; index 0 is the search bar,
            // index 1 the panel.
            requesters_val = new FocusRequester[] { new FocusRequester(), new FocusRequester() };
            composer_impl.updateRememberedValue(requesters_val);
        }
        composer_impl.end(false);
        ((Placeholder) object_val).getClass();
        FocusRequester focus_request_search_bar = ((FocusRequester[]) requesters_val)[0];
        FocusRequester focus_request_panel = ((FocusRequester[]) requesters_val)[1];

        // Determine if the window type is handheld
        boolean is_handheld = WindowSizeModifiers.isHandheldWindow(WindowSizeLayouts.defaultWindowType, composer_impl);

        // Leading content: icon button shown on handheld windows
        leadingContent = (innerComposer, flags) -> {
            int changedBits = flags.intValue();
            // Standard skip check: when the flags mark no input as changed and the composer is
            // skipping, the previous output is kept.
            if ((changedBits & 0xb) == 2 && innerComposer.isSkipping()) {
                innerComposer.skipToGroupEnd();
            } else if (is_handheld) {
                // onIconClick is parameter 2 here, so its change bits sit at bits 7–9 (mask
                // 0x380); shifting right by 6 and masking with 0xe moves them to bits 1–3, the
                // slot iconButton checks against onClick.
                SelectionListKt.iconButton(changed >> 6 & 0xe, innerComposer, onIconClick, null);
            }
            return Unit.INSTANCE;
        };

        // Main content: the option card inside the scaffold padding
        mergedScaffoldContent = (scroll_offsets, innerComposer, flags) -> {
            int changedBits = flags.intValue();
            // If the caller left the scroll offsets' bits unset, they are filled from changed(): 4
            // when different, 2 when the same; the masked value 18 then means nothing changed.
            if (((((changedBits & 0xe) == 0 ? changedBits | (innerComposer.changed(scroll_offsets) ? 4 : 2) : changedBits) & 0x5b) == 18) && innerComposer.isSkipping()) {
                innerComposer.skipToGroupEnd();
            } else {
                innerComposer.startReplaceableGroup(1618982084);
                FocusRequester searchFocus = focus_request_search_bar;
                boolean searchChanged = innerComposer.changed(searchFocus);
                FocusRequester panelFocus = focus_request_panel;
                boolean anyChanged = searchChanged | innerComposer.changed(panelFocus);
                Function1<? super String, Unit> selection_callback = onOptionAction;
                anyChanged |= innerComposer.changed(selection_callback);
                Object remembered = innerComposer.rememberedValue();
                // Rebuilt only when a requester or onOptionAction changed, so across other
                // recompositions the card receives the same callback instance.
                if (anyChanged || remembered == Composer.Companion.EMPTY) {
                    remembered = new OptionFocusHandler(searchFocus, panelFocus, selection_callback);
                    innerComposer.updateRememberedValue(remembered);
                }
                innerComposer.endReplaceableGroup();
                Function1<String, Unit> calls = (Function1<String, Unit>) remembered;
                Modifier2 paddedModifier = androidx.compose.foundation.layout.f.e(Modifier2.ModifierCompanion.INSTANCE, scroll_offsets);
                // onSelectionChanged is parameter 3 here (bits 10–12) but parameter 4 of
                // optionCard (bits 13–15), so shifting left by 3 and masking with 0xe000 carries
                // its change bits across.
                int cardFlags = 8 | changed << 3 & 0xe000;
                SelectionListKt.optionCard(c, set, is_handheld, focus_request_panel, onSelectionChanged, (Function1) calls, paddedModifier, innerComposer, cardFlags);
            }
            return Unit.INSTANCE;
        };

        // Focusable root modifier bound to the search bar focus requester
        Modifier2 leaf = androidx.compose.ui.focus.d.a(androidx.compose.foundation.layout.g.c, focus_request_search_bar);

        Modifier2 rootModifier = androidx.compose.foundation.e.a(leaf);
        // The two lambdas are wrapped under fixed keys so the composer can track them as the same
        // composable lambdas from one recomposition to the next.
        SearchBar.show(rootModifier, ComposableLambdas.composableLambda(composer_impl, 2066516506, leadingContent), null, null, null, 0, 0L, 0L, null, ComposableLambdas.composableLambda(composer_impl, 1034402479, mergedScaffoldContent), composer_impl, 805306416, 508);

        // Hands the search-bar requester to FocusRequesterEffect after the bar that carries it has
        // been emitted in this composition.
        FocusRequesterEffect.launch(focus_request_search_bar, composer_impl, 0);

        ScopeUpdateScope scopeUpdateScope = composer_impl.endRestartGroup();
        // endRestartGroup may return null; only when it returns a scope is a re-run block
        // installed.
        if (scopeUpdateScope == null) return;
        scopeUpdateScope.block = (innerComposer, flags) -> {
            // ORs in bit 0 and passes the result through ChangedFlags.update, so the re-run gets
            // the same arguments with refreshed flags.
            int updatedFlags = ChangedFlags.update(changed | 1);
            SelectionListKt.searchPanel(c, set, onIconClick, onSelectionChanged, onOptionAction, (Composer) innerComposer, updatedFlags);
            return Unit.INSTANCE;
        };
    }

    public static final void optionList(ConsentItem c, boolean isHandheld, ReadOnlySet<String> set, Function2<? super String, ? super Boolean, Unit> onSelectionChanged, Function1<? super String, Unit> onOptionAction, Composer composer, int changed) {
        ComposerImpl composer_impl;

        composer_impl = composer.startRestartGroup(-870653584);
        List<ConsentItem> list = c.children;
        // A null children list is treated as empty: an item without children emits no rows, but
        // the restart group is still opened and closed.
        Iterator<ConsentItem> iter = ((Iterable<ConsentItem>) (list == null ? EmptyLists.INSTANCE : list)).iterator();
        while (iter.hasNext()) {
            ConsentItem child = iter.next();
            String key = child.key;
            // The movable group is keyed by each child's key, so rows keep their identity when
            // children are reordered; keys are expected to be unique among siblings.
            composer_impl.startMovableGroup(1852485660, key);
            Modifier2.ModifierCompanion modifierCompanion = Modifier2.ModifierCompanion.INSTANCE;
            // Handheld windows get a switch row followed by the description; other windows get a
            // toggle row with a second callback and no description.
            if (isHandheld) {
                composer_impl.startReplaceableGroup(1852485706);
                // Checked state is the child's key being in the selected set; toggling sends the
                // key and the new value upward without touching the set.
                DividerSwitchToggle.switchRow(child.title, child.isRequired, set.contains(key), btn -> {
                    String key_new = child.key;
                    onSelectionChanged.invoke(key_new, (Boolean) btn);
                    return Unit.INSTANCE;
                }, composer_impl, 0);
                int paddingMask = 1;
                DividerSwitchToggle.bodyText(48, composer_impl, androidx.compose.foundation.layout.f.h(modifierCompanion, 0.0F, 16.0F, paddingMask), child.description);
                composer_impl.end(false);
            } else {
                composer_impl.startReplaceableGroup(1852486183);
                Modifier2 rowModifier = androidx.compose.foundation.layout.f.j(modifierCompanion, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                String title = child.title;
                boolean required = child.isRequired;
                Function1<Boolean, Unit> onToggle = (Boolean btn) -> {
                    String key_new = child.key;
                    onSelectionChanged.invoke(key_new, btn);
                    return Unit.INSTANCE;
                };

                Function0<Unit> onClick = () -> {
                    String key_new = child.key;
                    onOptionAction.invoke(key_new);
                    return Unit.INSTANCE;
                };
                // The row gets two callbacks: onToggle sends the key with the new checked value to
                // onSelectionChanged, onClick sends only the key to onOptionAction.
                ConsentRows.toggleRow(title, set.contains(key), required, onToggle, rowModifier, onClick, null, composer_impl, 24576, 64);
                composer_impl.end(false);
            }
            composer_impl.end(false);
        }
        ScopeUpdateScope scopeUpdateScope = composer_impl.endRestartGroup();
        if (scopeUpdateScope == null) return;
        scopeUpdateScope.block = (innerComposer, flags) -> {
            int updatedFlags = ChangedFlags.update(changed | 1);
            SelectionListKt.optionList(c, isHandheld, set, onSelectionChanged, onOptionAction, (Composer) innerComposer, updatedFlags);
            return Unit.INSTANCE;
        };
    }

    public static final void optionsHeader(ConsentItem c, ReadOnlySet<String> set, Function2<? super String, ? super Boolean, Unit> onSelectionChanged, ReadOnlyList<ConsentItem> options, Composer composer, int changed) {
        ComposerImpl composer_impl;

        composer_impl = composer.startRestartGroup(1619162341);
        boolean required = c.isRequired;
        Modifier2.ModifierCompanion modifierCompanion = Modifier2.ModifierCompanion.INSTANCE;
        // A required item shows one row fixed as selected with no click handler, so it cannot be
        // switched off here; otherwise two rows present the two states.
        if (required) {
            composer_impl.startReplaceableGroup(-541582108);
            Modifier2 alwaysOnModifier = androidx.compose.foundation.layout.f.j(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            ConsentRows.radioRow(StringResources.get(2132020925, composer_impl), true, alwaysOnModifier, null, null, composer_impl, 432, 24);
            composer_impl.end(false);
        } else {
            composer_impl.startReplaceableGroup(-541581904);
            // One boolean drives both rows: the first is selected when the key is in the set, the
            // second when it is not, so exactly one shows as selected.
            boolean contains = set.contains(c.key);
            Modifier2 acceptModifier = androidx.compose.foundation.layout.f.j(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            // The first row reports (key, true) and the second (key, false); neither edits the
            // set, so the radio state only changes once the caller updates it.
            Function0<Unit> onSelectAll = () -> {
                String key = c.key;
                Boolean accepted = Boolean.TRUE;
                onSelectionChanged.invoke(key, accepted);
                return Unit.INSTANCE;
            };
            ConsentRows.radioRow(StringResources.get(2132020929, composer_impl), contains, acceptModifier, onSelectAll, null, composer_impl, 384, 16);
            Modifier2 rejectModifier = androidx.compose.foundation.layout.f.j(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            Function0<Unit> onDeselectAll = () -> {
                String key = c.key;
                Boolean accepted = Boolean.FALSE;
                onSelectionChanged.invoke(key, accepted);
                return Unit.INSTANCE;
            };
            ConsentRows.radioRow(StringResources.get(2132020928, composer_impl), !contains, rejectModifier, onDeselectAll, null, composer_impl, 384, 16);
            composer_impl.end(false);
        }
        // The heading is added only when there are children; an item with an empty list gets the
        // radio rows alone.
        if (!options.isEmpty()) {
            Modifier2 headingModifier = androidx.compose.foundation.layout.f.j(modifierCompanion, 0.0F, 28.0F, 0.0F, 12.0F, 5);
            DividerSwitchToggle.headingText(48, composer_impl, headingModifier, StringResources.get(2132020930, composer_impl));
        }
        ScopeUpdateScope scopeUpdateScope = composer_impl.endRestartGroup();
        if (scopeUpdateScope == null) return;
        scopeUpdateScope.block = (innerComposer, flags) -> {
            int updatedFlags = ChangedFlags.update(changed | 1);
            optionsHeader(c, set, onSelectionChanged, options, (Composer) innerComposer, updatedFlags);
            return Unit.INSTANCE;
        };
    }

    /**
     * Shows a top bar with the fixed TopBarContent.title lambda and an IconButtonContent built
     * from the flags and onClick; the bar always uses the empty Modifier companion, which is also
     * what the restart block receives after a full run.
     */
    public static final void iconButton(int changed, Composer composer, Function0 onClick, Modifier2 modifier) {
        ComposerImpl composer_impl;
        int changed_l;

        changed_l = changed;
        composer_impl = composer.startRestartGroup(1660200018);
        // If the caller left onClick's bits unset, they are filled from changedInstance: 4 when
        // the lambda instance differs, 2 when it is the same.
        if ((changed & 0xe) == 0) {
            changed_l = changed | (composer_impl.changedInstance(onClick) ? 4 : 2);
        }
        int flags = changed_l | 0x30;
        // Skips when the masked flags equal 18, meaning no input is marked changed, and the
        // composer allows skipping.
        if ((flags & 0x5b) == 18 && composer_impl.isSkipping()) {
            composer_impl.skipToGroupEnd();
        } else {
            DefaultColors default_colors = BarColors.colors(PackedColor.DEFAULT, composer_impl);
            ComposableLambda composable_lambda = TopBarContent.title;
            ComposableLambda content = ComposableLambdas.composableLambda(composer_impl, -2024191208, new IconButtonContent(flags, onClick));
            Modifier2.ModifierCompanion companion_modifier = Modifier2.ModifierCompanion.INSTANCE;
            TopBars.topBar(composable_lambda, companion_modifier, content, null, null, default_colors, composer_impl, (flags & 0x70) | 0x186, 88);
            modifier = companion_modifier;
        }
        ScopeUpdateScope scopeUpdateScope = composer_impl.endRestartGroup();
        if (scopeUpdateScope == null) return;
        scopeUpdateScope.block = new IconButtonUpdate(changed, onClick, modifier);
    }

    public static final void optionCard(ConsentItem c, ReadOnlySet set, boolean is_handheld, FocusRequester focus_requester_panel, Function2 onSelectionChanged, Function1 selection_callback, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composer_impl;

        composer_impl = composer.startRestartGroup(-2036671736);
        // The remembered padding feeds both the modifier chain and ScreenPaddingEffect, so both
        // work on the same state.
        ContentPadding padding = ContentPaddingKt.remember(composer_impl);
        // 0xfe3fffff clears bits 22–24 of changed; the other bits are used below to build the
        // children's flags.
        int keyMask = changed & 0xfe3fffff;
        composer_impl.startReplaceableGroup(-492369756);
        Object object_val = composer_impl.rememberedValue();
        if (object_val == Composer.Companion.EMPTY) {
            // Starts at 0 and is created only once; ScreenPaddingLambda and ScreenPaddingEffect
            // share this same instance.
            object_val = StateFlowKt.mutableFloatOf(0.0f);
            composer_impl.updateRememberedValue(object_val);
        }
        composer_impl.end(false);
        MutableValue scroll_value_mutable = (MutableValue) object_val;

        // The chain starts from the caller's modifier and the panel requester, applies the
        // remembered padding through ContentPaddingKt.apply, adds a ScreenPaddingLambda over the
        // shared scroll value, and ends with withScreenPadding.
        Modifier2 composed_modifier = WindowSizeModifiers.withScreenPadding(androidx.compose.foundation.f.a(ContentPaddingKt.apply(androidx.compose.ui.focus.d.a(modifier, focus_requester_panel), padding, false, 14), new ScreenPaddingLambda(scroll_value_mutable)));

        // Column layout node
        composer_impl.startReplaceableGroup(-483455358);
        // Children are stacked from the top with start alignment; the node below is created on
        // first composition and reused afterwards.
        ColumnMeasure column_measure = ColumnKt.measurePolicy(Arrangement.top, Alignment.Companion.start, composer_impl, 0);
        composer_impl.startReplaceableGroup(-1323940314);
        int keyHash = composer_impl.getCompositeKeyHash();
        ComposerState composer_state = composer_impl.getLocalMap();
        LayoutNode.COMPANION.getClass();
        LayoutTreeNode.LayoutNodeFactory layout_node_factory = LayoutNode.Companion.factory;
        ComposableLambda composable_lambda = LayoutApplier.contentFor(composed_modifier);
        composer_impl.startNode();
        // inserting is true on first composition, when a new layout node is created; otherwise the
        // existing node is reused and only its properties are updated.
        if (composer_impl.inserting) {
            composer_impl.createNode(layout_node_factory);
        } else {
            composer_impl.useNode();
        }
        NodeWriterCallback.set(composer_impl, LayoutNode.Companion.setMeasurePolicy, column_measure);
        NodeWriterCallback.set(composer_impl, LayoutNode.Companion.setLocalMap, composer_state);
        LayoutNode.Companion.LayoutNodeUpdate layout_node_update = LayoutNode.Companion.setKeyHash;
        // The key hash is written only when inserting or when it differs from the remembered
        // value, which avoids repeating the same node update on every recomposition.
        if (composer_impl.inserting || !Intrinsics.areEqual(composer_impl.rememberedValue(), keyHash)) {
            KeyHashUpdater.apply(keyHash, composer_impl, keyHash, layout_node_update);
        }
        composable_lambda.invoke(new ComposerHolder<>(composer_impl), composer_impl, 0);
        composer_impl.startReplaceableGroup(2058660585);
        Modifier2.ModifierCompanion modifier_companion = Modifier2.ModifierCompanion.INSTANCE;

        // Handheld shows a header toggle bound to the item's own key; other windows show plain
        // title text with top spacing and leave selection to optionsHeader.
        if (is_handheld) {
            composer_impl.startReplaceableGroup(-1448547285);
            ConsentRows.headerToggle(c.title, c.isRequired, set.contains(c.key), new HeaderToggleHandler(onSelectionChanged, c), null, composer_impl, 0);
            composer_impl.end(false);
        } else {
            composer_impl.startReplaceableGroup(-1448546925);

            Modifier2 headerModifier = androidx.compose.foundation.layout.f.j(modifier_companion, 0.0F, 40.0F, 0.0F, 0.0F, 13);
            String header_label_text = c.title;
            DividerSwitchToggle.titleText(48, composer_impl, headerModifier, header_label_text);

            composer_impl.end(false);
        }
        // Description spacing is 16 on handheld and 20 otherwise.
        DividerSwitchToggle.bodyText(0, composer_impl, androidx.compose.foundation.layout.f.h(modifier_companion, 0.0F, is_handheld ? 16.0F : 20.0F, 1), c.description);
        List<ConsentItem> data_list_option = c.children;
        ReadOnlyList option_sequence;
        // Null children become an empty read-only list, so optionsHeader's isEmpty check always
        // has a list to test.
        option_sequence = ReadOnlyCollections.toReadOnlyList((Iterable) (data_list_option == null ? EmptyLists.INSTANCE : data_list_option));
        composer_impl.startReplaceableGroup(-1448546501);
        if (!is_handheld) {
            // set is parameter 1 in both signatures, so (changed & 0x70) keeps it in place;
            // onSelectionChanged moves from bits 13–15 here to bits 7–9 there through the right
            // shift by 6 and the 0x380 mask.
            SelectionListKt.optionsHeader(c, set, onSelectionChanged, option_sequence, composer_impl, (changed & 0x70) | 0x1008 | ((keyMask >> 6) & 0x380));
        }
        composer_impl.end(false);
        int value = keyMask;
        // Each parameter's change bits move because the two signatures order them differently:
        // is_handheld goes from bits 7–9 to 4–6, set from 4–6 to 7–9, onSelectionChanged from
        // 13–15 to 10–12, and the callback from 16–18 to 13–15.
        SelectionListKt.optionList(c, is_handheld, set, onSelectionChanged, selection_callback, composer_impl, (0xe000 & (value >> 3)) | (0x1c00 & (value >> 3)) | ((changed << 3) & 0x380) | 8 | ((value >> 3) & 0x70));
        // The groups close in reverse order of opening: the content group, the layout node (true),
        // the composite-key group, then the column group; another order would leave the composer's
        // groups unbalanced.
        composer_impl.end(false);
        composer_impl.end(true);
        composer_impl.end(false);
        composer_impl.end(false);
        Unit loop;
        loop = Unit.INSTANCE;
        // Launched with the constant Unit as its key, together with the shared scroll value and
        // padding.
        Effects.launch(composer_impl, new ScreenPaddingEffect(scroll_value_mutable, padding, null), loop);
        ScopeUpdateScope scopeUpdateScope = composer_impl.endRestartGroup();
        if (scopeUpdateScope == null) return;
        // Unlike the other restart blocks, this one also carries the remembered padding along with
        // the original arguments.
        scopeUpdateScope.block = new OptionCardUpdate(c, set, is_handheld, focus_requester_panel, onSelectionChanged, selection_callback, modifier, padding, changed);
    }
}
