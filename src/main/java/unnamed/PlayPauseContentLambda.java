/*
 * Composes a toggle-style button whose icon and state label depend on isChecked, with optional
 * start and end content around it. Unless the composer may skip, it resets the transition state
 * and creates three labels. It remembers the constrain, click and semantics blocks, keyed on the
 * values they capture. It then emits a centered box holding the icon and an overlay, and adds
 * start and end content placed against the center label. Remembered values are read in a fixed
 * order that must stay the same on every composition.
 */
package unnamed;

public final class PlayPauseContentLambda extends BaseFunction0 implements Function2 {
    public final LazyState pressedState;
    public final FocusState transitionState;
    public final Function0 onClick;
    public final boolean isChecked;
    public final FocusRequester focusRequester;
    public final AnimationValue color;
    public final boolean visible;
    public final float cornerRadius;
    public final boolean showStart;
    public final boolean showEnd;
    public final float iconSize;
    public final float strokeWidth;


    public PlayPauseContentLambda(final LazyState pressedState, final FocusState transitionState, final Function0 onClick, final boolean isChecked, final FocusRequester focusRequester, final AnimationValue color, final boolean visible, final float cornerRadius, final boolean showStart, final boolean showEnd, final float iconSize,
                           final float strokeWidth) {
        super(2);
        this.pressedState = pressedState;
        this.transitionState = transitionState;
        this.onClick = onClick;
        this.isChecked = isChecked;
        this.focusRequester = focusRequester;
        this.color = color;
        this.visible = visible;
        this.cornerRadius = cornerRadius;
        this.showStart = showStart;
        this.showEnd = showEnd;
        this.iconSize = iconSize;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object value, Object bottomEnd) {
        final ActionEvent composer = (ActionEvent) value;
        // The body is skipped only when the low two bits of the flags argument equal 2 and the
        // composer reports that skipping is allowed.
        if ((((Number) bottomEnd).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.pressedState.setValue(Unit.INSTANCE);
            // Clears the scope's queued tasks and zeroes helperId before any reference is created,
            // so each full run starts from a cleared state.
            final FocusState scope = this.transitionState;
            scope.state.tasks.clear();
            scope.helperId = 0;
            // This group stays open until the endReplaceGroup at the end of the body; the two
            // calls must stay balanced.
            composer.startReplaceGroup(886606278);
            // The pair supplies the interaction value used by the clickable chain and the float
            // passed to each icon draw.
            final Pair2 alphaAnim = PressAnimations.rememberAlpha("playPauseAlphaAnim", composer, 6);
            final AnimationValue interaction = (AnimationValue) alphaAnim.first;
            final float floatValue = ((Number) alphaAnim.second).floatValue();
            final AnimatedState pressed = InteractionStates.collectAsState(interaction, composer, 0);
            FocusState.References references = scope.references;
            // Created at most once per scope and then kept on the scope for later compositions.
            if (references == null) {
                references = scope.new References();
                scope.references = references;
            }
            // the references helper creates its labels through the scope that owns it
            final FocusLabel startRef = scope.createReference();
            final FocusLabel centerRef = scope.createReference();
            final FocusLabel endRef = scope.createReference();
            final String description = StringResources.get(2132020887, composer);
            final boolean isChecked = this.isChecked;
            final String stateLabel = StringResources.get(isChecked ? 2132020889 : 2132020891, composer);
            Object centerBlock = composer.rememberedValue();
            final ActionEvent.Companion.Empty empty = ActionEvent.Companion.EMPTY;
            // EMPTY marks a slot that has nothing stored yet. This block has no keys, so it is
            // stored once and reused from then on.
            if (centerBlock == empty) {
                centerBlock = CenterConstrainBlock.INSTANCE;
                composer.updateRememberedValue(centerBlock);
            }
            final Function1 centerConstraints = (Function1) centerBlock;
            final ComposeKey focusModifier = androidx.compose.ui.focus.d.a(new FocusState.FocusKey(centerRef, centerConstraints), this.focusRequester);
            final ClickableOptions role = new ClickableOptions(0);
            final boolean checkedChanged = composer.changed(isChecked);
            final AnimationValue color = this.color;
            // The non-short-circuit | makes both changed() calls run every time, because each call
            // consumes its own slot; with || the slot order would shift.
            final boolean clickKeysChanged = checkedChanged | composer.changed(color);
            Object clickAction = composer.rememberedValue();
            if (clickKeysChanged || clickAction == empty) {
                clickAction = new PlayPauseClickAction(isChecked, color);
                composer.updateRememberedValue(clickAction);
            }
            final ComposeKey clickModifier = PressEffects.apply(androidx.compose.foundation.d.a(focusModifier, interaction, null, false, null, role, (Function0) clickAction, 12),
                    (Boolean) pressed.getValue(), PressEffect.INSTANCE);
            final boolean visible = this.visible;
            // The semantics block is rebuilt whenever visible, description or stateLabel changes.
            final boolean semanticsKeysChanged = composer.changed(visible) | composer.changed(description) | composer.changed(stateLabel);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsKeysChanged || semanticsBlock == empty) {
                semanticsBlock = new PlayPauseSemantics(description, stateLabel, visible);
                composer.updateRememberedValue(semanticsBlock);
            }
            final ComposeKey semanticsModifier = SemanticsModifiers.semantics(clickModifier, true, (Function1) semanticsBlock);
            final LayoutPolicy policy = BoxLayouts.measurePolicy(ComposeModifier.Companion.CENTER, false);
            final int keyInt;
            final long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit hash into an int by XOR-ing its halves; for example,
            // 0x0000000100000002 gives 3.
            keyInt = (int)(keyHash ^ keyHash >>> 32);
            final LocalValueMap localMap = composer.getCurrentLocalMap();
            final ComposeKey materialized = ComposedModifiers.materialize(composer, semanticsModifier);
            final UiLayoutNode.Constructor constructor = LayoutNode.Companion.CONSTRUCTOR;
            if (composer.getApplier() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created while inserting; otherwise the existing node at this position
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, LayoutNode.Companion.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, LayoutNode.Companion.SET_LOCAL_MAP, localMap);
            final LayoutNode.Companion.SetKeyHash setKeyHash = LayoutNode.Companion.SET_KEY_HASH;
            // The key hash is written only on insert or when the stored value differs, which
            // avoids redundant updates.
            if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), keyInt)) {
                KeyHashUpdater.update(keyInt, composer, keyInt, setKeyHash);
            }
            NodeUpdater.set(composer, LayoutNode.Companion.SET_MODIFIER, materialized);
            // Each branch gets its own group key, so switching isChecked replaces the icon content
            // instead of matching the old slots; the branches pass different drawable ids.
            if (isChecked) {
                composer.startReplaceGroup(-279145785);
                PlayPauseIcon.draw(2131231337, this.iconSize, interaction, floatValue, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-278860120);
                PlayPauseIcon.draw(2131231340, this.iconSize, interaction, floatValue, null, composer, 0);
                composer.endReplaceGroup();
            }
            // Passes visible, fadeIn and fadeOut transitions, and a remembered OverlayIconContent
            // built from iconSize.
            androidx.compose.animation.d.b(this.visible, null, FadeTransitions.fadeIn(null, 3), FadeTransitions.fadeOut(null, 3), null, ComposableLambdas.remember(-616772167, new OverlayIconContent(this.iconSize), composer), composer, 200064, 18);
            // Closes the box node, so the start and end content below are siblings of the box, not
            // children.
            composer.endNode();
            final boolean centerChanged = composer.changed(centerRef);
            final float cornerRadius = this.cornerRadius;
            final boolean startKeysChanged = centerChanged | composer.changed(cornerRadius);
            Object startBlock = composer.rememberedValue();
            if (startKeysChanged || startBlock == empty) {
                startBlock = new StartConstrainBlock(centerRef, cornerRadius);
                composer.updateRememberedValue(startBlock);
            }
            final FocusState.FocusKey startKey = new FocusState.FocusKey(startRef, (Function1) startBlock);
            final float strokeWidth = this.strokeWidth;
            androidx.compose.animation.d.b(this.showStart, startKey, FadeTransitions.fadeIn(null, 3), FadeTransitions.fadeOut(null, 3), null, ComposableLambdas.remember(-259013709, new StartButtonContent(strokeWidth, color), composer), composer, 200064, 16);
            // changed() is called again for the same values because each call reads its own slot
            // in order.
            final boolean endKeysChanged = composer.changed(centerRef) | composer.changed(cornerRadius);
            Object endBlock = composer.rememberedValue();
            if (endKeysChanged || endBlock == empty) {
                endBlock = new EndConstrainBlock(centerRef, cornerRadius);
                composer.updateRememberedValue(endBlock);
            }
            final FocusState.FocusKey endKey = new FocusState.FocusKey(endRef, (Function1) endBlock);
            androidx.compose.animation.d.b(this.showEnd, endKey, FadeTransitions.fadeIn(null, 3), FadeTransitions.fadeOut(null, 3), null, ComposableLambdas.remember(1060680682, new EndButtonContent(strokeWidth, color), composer), composer, 200064, 16);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
