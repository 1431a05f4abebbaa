/*
 * Emits one box layout node, tagged "Container", that draws through a ContainerDrawModifier. The
 * modifier gets a reference to the view model's value getter, the container state and an alignment
 * remembered for the position scope. The nested content is then composed inside that node. When
 * the change flags allow skipping, the body skips to the group end instead.
 */
package unnamed;

public final class ContainerContent implements Function2 {
    public final ComposeState viewModel;
    public final ContainerLayout.Position scope;
    public final Function2 content;
    public final ContainerState state;

    public ContainerContent(ComposeState viewModel, ContainerLayout.Position scope, ContainerState state, Function2 content) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        ActionEvent event = (ActionEvent) obj;
        int intValue = ((Number) changed).intValue();
        // Bit 0 of changed is passed as is. The second argument is true unless the low two bits
        // equal 2. For example, changed=2 gives (0, false), and changed=3 gives (1, true).
        if (event.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ComposeKey layoutModifier = androidx.compose.ui.layout.h.b(ComposeKey.ModifierCompanion.DEFAULT, "Container");
            // The draw modifier is handed a reference to ComposeState's value getter, not the
            // value read at this point.
            ValueReference valueReference = new ValueReference(this.viewModel, ComposeState.class, "value", "getValue()Ljava/lang/Object;", 0);
            ComposeModifier.Alignment alignment = AlignmentHelper.rememberAlignment(this.scope);
            ComposeKey then = androidx.compose.ui.draw.a.c(layoutModifier, new ContainerDrawModifier(valueReference, this.state, alignment));
            // Children are centered in the box; the second argument is true.
            LayoutPolicy measurePolicy = MeasurePolicies.boxMeasure(ComposeModifier.Companion.CENTER, true);
            int currentHash = event.currentCompositeKeyHash();
            Applier applier = event.getApplier();
            ComposeKey modifier = ComposedModifierKt.resolveComposedModifier(event, then);
            ComposeNodes.CONSTRUCTOR.getClass();
            NodeFactory nodeFactory = ComposeNodes.Nodes.createNode;
            // With no current node, check() runs and a NullPointerException is thrown, so
            // composition stops here.
            if (event.currentNode() == null) {
                ComposeChecks.check();
                throw null;
            }
            event.startReusableNode();
            // On first insertion a node is built by the factory; on recomposition the existing
            // node is reused.
            if (event.isInserting()) {
                event.createNode(nodeFactory);
            } else {
                event.useNode();
            }
            ResourceUtilsKt.updateRememberedValue(event, ComposeNodes.Nodes.setMeasurePolicy, measurePolicy);
            ResourceUtilsKt.updateRememberedValue(event, ComposeNodes.Nodes.setApplier, applier);
            SetCompositeKeyHash setCompositeKeyHash = ComposeNodes.Nodes.setCompositeKeyHash;
            // The key hash is written only on insertion or when the node's stored hash differs
            // from the current one.
            if (event.isInserting() || !ComparisonUtilsKt.objectEquals(event.getCompositeKeyHash(), currentHash)) {
                Reconciler.updateCompositeKeyHash(currentHash, event, currentHash, setCompositeKeyHash);
            }
            ResourceUtilsKt.updateRememberedValue(event, ComposeNodes.Nodes.setModifier, modifier);
            Integer zero = 0;
            // The content lambda runs with change flags 0 before endNode, so whatever it emits
            // becomes children of this node.
            this.content.invoke(event, zero);
            event.endNode();
        } else {
            event.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
