/*
 * Builds a ComposeKey that makes an element clickable with a stringResource label, and picks the
 * click action and semantics block by enabled. Each remembered value is rebuilt only when its
 * input (onClick or the content description) changes, or when nothing is stored yet.
 */
package unnamed;

public final class ConditionalButton implements Function3 {
    public final boolean enabled;
    public final Function0 onClick;

    public ConditionalButton(Function0 onClick, boolean enabled) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object number) {
        ComposeKey Modifier = (ComposeKey) modifier;
        ActionEvent ComposerImpl = (ActionEvent) composer;
        ((Integer) number).getClass();

        // The incoming modifier is only null-checked. The result is built from
        // ComposeKey.Companion, not chained onto it.
        Modifier.getClass();
        // Outer group wrapping both branches, closed by the final endReplaceableGroup. Each branch
        // opens its own group with a distinct key, so switching enabled does not reuse the other
        // branch's remembered slots.
        ComposerImpl.startReplaceableGroup(-1634107326);
        String string = StringResources.stringResource(2132020894, ComposerImpl);
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        ComposeKey.Companion companion = ComposeKey.Companion.INSTANCE;
        ActionEvent.Companion.EmptyValue empty = ActionEvent.Companion.Empty;
        ComposeKey result;
        // When disabled, onClick is wrapped in ClickAction2. The semantics block is an EmptyAction
        // remembered once, since it depends on no input.
        if (!enabled) {
            ComposerImpl.startReplaceableGroup(1763052604);
            boolean changed = ComposerImpl.changed(onClick);
            Object remembered = ComposerImpl.rememberedValue();
            // Empty marks a slot that was never written, so the first composition always stores a
            // value even when changed reports false.
            if (changed || remembered == empty) {
                remembered = new ClickAction2(0, onClick);
                ComposerImpl.updateRememberedValue(remembered);
            }

            ComposeKey clickable = androidx.compose.foundation.d.b(companion, string, null, (Function0) remembered, 13);
            Object rememberedProperties = ComposerImpl.rememberedValue();
            if (rememberedProperties == empty) {
                rememberedProperties = new EmptyAction();
                ComposerImpl.updateRememberedValue(rememberedProperties);
            }

            result = SemanticsModifiers.appendSemantics(clickable, false, (Function1) rememberedProperties);
            ComposerImpl.endReplaceableGroup();
        } else {
            // When enabled, a content description is also read. It feeds DescriptionAction, which
            // is rebuilt whenever that string changes.
            ComposerImpl.startReplaceableGroup(1763198769);
            String contentDescription = StringResources.stringResource(2132020729, ComposerImpl);
            boolean changed = ComposerImpl.changed(onClick);
            Object remembered = ComposerImpl.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new ClickActionWithState(onClick);
                ComposerImpl.updateRememberedValue(remembered);
            }

            ComposeKey clickable = androidx.compose.foundation.d.b(companion, string, null, (Function0) remembered, 0xD);
            boolean descriptionChanged = ComposerImpl.changed(contentDescription);
            Object rememberedProperties = ComposerImpl.rememberedValue();
            if (descriptionChanged || rememberedProperties == empty) {
                rememberedProperties = new DescriptionAction(0, contentDescription);
                ComposerImpl.updateRememberedValue(rememberedProperties);
            }

            result = SemanticsModifiers.appendSemantics(clickable, false, (Function1) rememberedProperties);
            ComposerImpl.endReplaceableGroup();
        }

        ComposerImpl.endReplaceableGroup();
        return result;
    }
}
