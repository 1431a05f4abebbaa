/*
 * Composable lambda body that emits one layout node. It combines the modifier with a remembered
 * handler built from items and uses a top-start box policy. It runs the content lambda between the
 * node's start and end. When the composer says not to execute, the whole group is skipped.
 */
package unnamed;

public final class LayoutContentFactory implements Function2 {
    public final Modifier2 modifier;
    public final LazyState<NodeCoordinates> items;
    public final ComposableLambda content;

    public LayoutContentFactory(Modifier2 modifier2, LazyState lazyState, ComposableLambda composableLambda) {
        this.modifier = modifier2;
        this.items = lazyState;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument is false only when the low two bits of the flags are exactly 2. For
        // example, flags 2 pass false, while flags 0, 1 or 3 pass true.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The handler is created only while the slot still holds the EMPTY marker and is
            // stored at once, so later recompositions reuse the same instance.
            Object g = composer.rememberedValue();
            if (g == Composer.Markers.EMPTY) {
                g = new MultiActionHandler(0, this.items);
                composer.updateRememberedValue(g);
            }
            Function1 function1 = (Function1) g;
            Modifier2 a = androidx.compose.ui.layout.s.a(this.modifier, function1);
            MeasurePolicy policy = BoxPolicies.rememberPolicy(Alignments.Defaults.topStart, true);
            long y = composer.compoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XOR-ing its high and low halves.
            int i = (int) (y ^ (y >>> 32));
            LocalValues locals = composer.currentLocals();
            Modifier2 resolvedModifier = ComposedModifierKt.resolveComposedModifier(composer, a);
            UiNodeSetters.COMPANION.getClass();
            UiNode.Factory factory = UiNodeSetters.Slots.constructor;
            // Emitting a node needs an applier; throw null makes sure control never continues past
            // this branch.
            if (composer.applier() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node at this
            // position is reused.
            if (composer.inserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ResourceUtilsKt.updateRememberedValue(composer, UiNodeSetters.Slots.measurePolicy, policy);
            ResourceUtilsKt.updateRememberedValue(composer, UiNodeSetters.Slots.localValues, locals);
            UiNodeSetters.Slots.KeyHashSlot keyHashSlot = UiNodeSetters.Slots.compositeKeyHash;
            // The key hash is written on insert or when the stored value differs from i, so an
            // unchanged hash is not rewritten.
            if (composer.inserting() || !ValueChecks.equalsInt(composer.rememberedValue(), i)) {
                KeyHashUpdater.apply(i, composer, i, keyHashSlot);
            }
            ResourceUtilsKt.updateRememberedValue(composer, UiNodeSetters.Slots.modifier, resolvedModifier);
            // Content runs with changed flags 0 while the node is open, and endNode closes the
            // node afterwards.
            Integer changed = 0;
            this.content.invoke(composer, changed);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
