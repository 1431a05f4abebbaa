/*
 * Shows a modal bottom sheet whose dismissal and content are wired to onKeyPressed. It adds a
 * key-event modifier and, when enabled, a focus requester plus a launched effect that requests
 * focus. The code follows the Composer's restart-group protocol. It builds a dirty bitmask from
 * changed and skips its body when nothing relevant changed. It resolves the default sheet shape,
 * keeps a coroutine scope, a focus requester and two callbacks in remembered slots, and registers
 * a restart block that replays the call with the same arguments.
 */
package unnamed;

public final class KeyInputField {
    public static final void KeyInputField(Function0 onKeyPressed, Modifier modifier, boolean enabled, Shape painter, ComposableContent content, Composer composer, int changed, int defaultFlags) {
        onKeyPressed.getClass();
        // The group key must stay fixed so the Composer can match this call's slots between
        // compositions.
        ComposerImpl composerImpl = composer.startRestartGroup(-900071453);
        int newChanged0;
        // Each parameter has a three-bit slot in changed and dirty. When the caller left a slot at
        // zero, the value is compared here and 4 (changed) or 2 (same) is written into that slot.
        // For modifier, shifted to bits 4 to 6, these become 32 or 16.
        if ((changed & 6) == 0) {
            if (composerImpl.changedInstance(onKeyPressed)) {
                newChanged0 = 4;
            } else {
                newChanged0 = 2;
            }

            newChanged0 |= changed;
        } else {
            newChanged0 = changed;
        }

        if ((changed & 48) == 0) {
            int newChanged;
            if (composerImpl.changed(modifier)) {
                newChanged = 32;
            } else {
                newChanged = 16;
            }

            newChanged0 |= newChanged;
        }

        // 384 is written into the enabled slot, bits 7 to 9, without any comparison.
        int dirty = newChanged0 | 384;
        if ((changed & 3072) == 0) {
            int shapeChanged;
            // A set 8 bit in defaultFlags means painter was not passed. Its slot is then marked
            // 1024 (same) without comparing, since the default shape is resolved further down.
            if ((defaultFlags & 8) == 0) {
                if (composerImpl.changed(painter)) {
                    shapeChanged = 2048;
                } else {
                    shapeChanged = 1024;
                }

                dirty |= shapeChanged;
            } else {
                dirty |= 1024;
            }
        }

        if ((changed & 24576) == 0) {
            int contentChanged;
            if (composerImpl.changedInstance(content)) {
                contentChanged = 16384;
            } else {
                contentChanged = 8192;
            }

            dirty |= contentChanged;
        }

        // The second argument is false only when the checked bits equal 9362. That happens when
        // every slot's lowest bit is set, as written for same, and bit 0 is clear; in that case
        // the body is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            composerImpl.startDefaults();
            // When the caller marks defaults as already applied and they are still valid, the
            // defaults group is skipped and the passed values are kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultFlags & 8) != 0) {
                    // -7169 clears bits 10 to 12 (7168 = 1024 + 2048 + 4096), removing the painter
                    // slot's state.
                    dirty &= -7169;
                }
            } else {
                if ((defaultFlags & 8) != 0) {
                    SheetDefaults sheetDefaults = SheetDefaults.INSTANCE;
                    painter = ShapeResolver.resolve(ShapeKey.DEFAULT, composerImpl);
                    dirty &= -7169;
                }

                enabled = true;
            }

            composerImpl.endDefaults();
            SheetState sheetState = BottomSheets.rememberSheetState(6, 2, composerImpl);
            // Remembered slots are read by position, so the scope, focus requester, hide callback
            // and dismiss callback must stay in this order across compositions. An EMPTY slot
            // means the first composition, and a new value is stored there.
            Object scopeValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.EMPTY;
            if (scopeValue == empty) {
                EmptyContext emptyContext = Effects.EMPTY_CONTEXT;
                CoroutineContext applyContext = composerImpl.getApplyCoroutineContext();
                // The scope runs on the Composer's apply coroutine context and is created only
                // once.
                ContextScope contextScope = new ContextScope(applyContext);
                composerImpl.updateRememberedValue(contextScope);
                scopeValue = contextScope;
            }

            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object focusValue = composerImpl.rememberedValue();
            if (focusValue == empty) {
                focusValue = new FocusRequester();
                composerImpl.updateRememberedValue(focusValue);
            }

            FocusRequester focusRequester = (FocusRequester) focusValue;
            KeyboardController keyboardController = (KeyboardController) composerImpl.consume(CompositionLocals.KEYBOARD_CONTROLLER);
            // The hide callback is rebuilt when the scope or sheet state instance changes, or when
            // onKeyPressed's slot (dirty & 14) reads 4, meaning it changed.
            boolean hideInvalid = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(sheetState);
            int callbackBits = dirty & 14;
            boolean callbackInvalid = hideInvalid | callbackBits == 4;
            Object hideValue = composerImpl.rememberedValue();
            if (callbackInvalid || hideValue == empty) {
                hideValue = new HideSheetAction(coroutineScope, onKeyPressed, sheetState);
                composerImpl.updateRememberedValue(hideValue);
            }

            Function0 hideSheet = (Function0) hideValue;
            modifier.getClass();
            hideSheet.getClass();
            // Key events go to KeyEventHandler, which holds the hide callback.
            Modifier keyModifier = androidx.compose.ui.input.key.a.a(modifier, new KeyEventHandler(hideSheet));
            Modifier emptyModifier = Modifier.Companion.INSTANCE;
            // When enabled, the focus requester is attached to an empty modifier, the result is
            // passed to e.a, and that is chained after the key modifier. When disabled, only the
            // key modifier applies.
            Modifier sheetModifier = keyModifier.then(enabled ? androidx.compose.foundation.e.a(androidx.compose.ui.focus.d.a(emptyModifier, focusRequester)) : emptyModifier);
            // The dismiss callback depends only on onKeyPressed, so only that slot's change value
            // of 4 forces it to be rebuilt.
            int callbackChanged = callbackBits == 4 ? 1 : 0;
            Object dismissValue = composerImpl.rememberedValue();
            if (callbackChanged != 0 || dismissValue == empty) {
                dismissValue = new DismissCallback(1, onKeyPressed);
                composerImpl.updateRememberedValue(dismissValue);
            }

            // Shifting dirty left by 6 moves the painter slot from bits 10 to 12 up to bits 16 to
            // 18, which the 458752 mask keeps. For example, 2048 << 6 = 131072, which lies inside
            // the mask.
            BottomSheets.ModalBottomSheet((Function0) dismissValue, sheetModifier, sheetState, 0.0F, false, painter, 0L, 0L, 0L, null, new SheetOptions(), null, ComposableLambdas.remember(1141770945, new SheetContent(keyboardController, content, coroutineScope, sheetState, onKeyPressed), composerImpl), composerImpl, dirty << 6 & 458752, 5080);
            // The two branches use different replace-group keys, so the slot table stays aligned
            // when enabled flips between compositions.
            if (enabled) {
                composerImpl.startReplaceGroup(-546334619);
                Unit unit = Unit.INSTANCE;
                Object effectValue = composerImpl.rememberedValue();
                if (effectValue == empty) {
                    // The effect is created once and keyed on Unit, so it launches once while this
                    // branch stays in composition.
                    effectValue = new RequestFocusEffect(focusRequester, null);
                    composerImpl.updateRememberedValue(effectValue);
                }

                Effects.launchedEffect(composerImpl, (Function2) effectValue, unit);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(-546248129);
                composerImpl.endReplaceGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        // A non-null scope means the Composer may rerun this call. The stored block replays it
        // with the original arguments and both flag words.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new KeyInputFieldRecompose(onKeyPressed, modifier, enabled, painter, content, changed, defaultFlags);
        }

    }
}
