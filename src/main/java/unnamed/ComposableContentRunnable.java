/*
 * Composable body that emits one layout node with a fixed weighted modifier and a box layout
 * policy, then runs the wrapped content inside it. If the composer reports nothing to run, it
 * skips the group instead. The node is inserted during insertion and reused otherwise. The policy,
 * locals, key hash and modifier are written to it before the content runs and finishNode closes
 * it.
 */
package unnamed;

public final class ComposableContentRunnable implements nr3 {
    public final ca1 content;

    public ComposableContentRunnable(ca1 content) {
        this.content = content;
    }

    @Override public final Object m(Object input1, Object input2) {
        final ActionEvent composer = (ActionEvent) input1;
        final int changed = ((Number) input2).intValue();
        // The changed flags drive skipping: changed 2 passes 0 and false, letting the composer
        // skip, while changed 1 passes 1 and true.
        if (!composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            composer.skipGroup();
            return gra.a;
        }
        final ComposeKey modifier = androidx.compose.foundation.layout.f.j(
            ModifierHelpers.weight(),
            0.0f, 0.0f, 0.0f, 0.0f,
            10
        );
        LayoutPolicy policy = BoxPolicies.policyFor(ComposeModifier.Presets.origin, false);
        int compositeKeyHash = composer.compoundKeyHash();
        LocalValues locals = composer.currentLocals();
        ComposeKey materialized = pd1.resolveComposedModifier(composer, modifier);
        UiNode.companion.getClass();
        final Factories.NodeFactory constructor = UiNode.Companion.nodeFactory;
        // A node can only be emitted through an applier; without one the error helper runs and
        // throw null ends the call.
        if (composer.applier() == null) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composer.beginReusableNode();
        if (!composer.isInserting()) {
            composer.reuseNode();
        } else {
            composer.insertNode(constructor);
        }
        ResourceUtilsKt.updateRememberedValue(composer, UiNode.Companion.setPolicy, policy);
        ResourceUtilsKt.updateRememberedValue(composer, UiNode.Companion.setLocals, locals);
        UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.setKeyHash;
        // The key hash is rewritten only on insert or when the remembered value differs, so
        // recomposition with an equal hash skips the update.
        if (composer.isInserting() || !ComparisonUtilsKt.objectEquals(composer.peekRemembered(), compositeKeyHash)) {
            CompositeKeys.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
        }
        ResourceUtilsKt.updateRememberedValue(composer, UiNode.Companion.setModifier, materialized);
        Integer integer = 0;
        // The content runs with changed flags of 0 while this node is still open.
        content.m(composer, integer);
        composer.finishNode();
        return gra.a;
    }
}
