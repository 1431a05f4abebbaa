/*
 * Walks the owner's modifier node chain and hands the sw8 held in resultHolder to every yw8 node
 * whose kind flags include 8. Before handing it over, the holder gets a fresh sw8 with d set
 * whenever the node's r0() is true, and c is set on the sw8 whenever t1() is true. An lc2 node is
 * expanded into its own children that carry flag 8; a pending vector is used only when more than
 * one child matches. The method returns Unit.
 */
package unnamed;

public final class ModifierNodeChainRunner extends Lambda implements Function0 {
    public final r25 owner;
    public final ObjectRef<sw8> resultHolder;

    public ModifierNodeChainRunner(r25 owner, ObjectRef<sw8> resultHolder) {
        super(0);
        this.owner = owner;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object invoke() {
        pq6 nodeChain = this.owner.F;
        // Walks the chain from tail to head, visiting every node (including delegates) of kind 8.
        if ((nodeChain.f.d_3 & 8) != 0) {
            // The aggregate flags on nodeChain.f are tested first, so a chain with no flag-8 node
            // costs a single mask check.
            for (Modifier.Node node = nodeChain.e; node != null; node = node.e_2) {
                if ((node.c & 8) != 0) {
                    Modifier.Node current = node;
                    MutableVector<Modifier.Node> pending = null;
                    while (current != null) {
                        if (current instanceof yw8) {
                            yw8 matchingNode = (yw8) current;
                            // When r0() is false the sw8 already in the holder is reused, so
                            // several yw8 nodes can receive and mutate one shared instance.
                            boolean needsRefresh = matchingNode.r0();
                            ObjectRef<sw8> holder = this.resultHolder;
                            if (needsRefresh) {
                                sw8 newState = new sw8();
                                holder.element = newState;
                                newState.d = true;
                            }
                            // The c flag set here stays on that sw8 for every later node that
                            // reuses it.
                            if (matchingNode.t1()) {
                                holder.element.c = true;
                            }
                            matchingNode.r1(holder.element);
                        } else if ((current.c & 8) != 0 && (current instanceof lc2)) {
                            // Children with flag 8 are counted. The first becomes current
                            // directly. From the second match on, current and each further match
                            // are pushed onto pending, so a single match descends without
                            // allocating the vector.
                            Modifier.Node child = ((lc2) current).p;
                            int count = 0;
                            for (; child != null; child = child.f) {
                                if ((child.c & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (pending == null) {
                                            pending = new MutableVector<>(new Modifier.Node[16]);
                                        }
                                        if (current != null) {
                                            pending.b(current);
                                            current = null;
                                        }
                                        pending.b(child);
                                    }
                                }
                            }
                            // Exactly one matching child is visited next at once. With none or
                            // several matches, control falls through to take the next node from
                            // pending.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // This is also reached after a yw8 node. ec2.b(pending) supplies the next
                        // node, and the inner loop ends once it yields null.
                        current = ec2.b(pending);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
