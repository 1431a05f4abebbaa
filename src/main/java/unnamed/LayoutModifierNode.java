/*
 * Coordinator that lays out a node with the node's own MeasurePolicy. It measures by running the
 * policy over the child measurables and answers intrinsic size queries through the same policy. It
 * draws placed children in z-order and hit-tests them from the last to the first. A nested
 * LookaheadDelegate repeats measuring, intrinsics and alignment lines for the lookahead pass with
 * lookahead child measurables. That delegate exists from construction when the node has a
 * lookahead root, or after ensureLookaheadDelegate runs. Alignment-line queries record where the
 * lines were used and lay out the children before reading a line's value.
 */
package unnamed;

public final class LayoutModifierNode extends Coordinator {
    /**
     * Shared by all instances: a red stroke of width 1, set up once in the static block and used
     * only to outline bounds in drawContent.
     */
    public static final PaintSpec layoutBoundsPaint;
    /**
     * Tail modifier node returned by getNode. Its aggregateKindSet is zeroed, so it advertises no
     * node kinds, and its coordinator field points back to this instance.
     */
    public final TailNode measureHost;
    /**
     * Null unless the node had a lookahead root at construction or ensureLookaheadDelegate has
     * run. measure with lookahead constraints needs it, and calculateAlignmentLine prefers it when
     * present.
     */
    public LookaheadDelegate lookaheadDelegate;

    public LayoutModifierNode(UiNode uiNode) {
        super(uiNode);
        TailNode tailNode = new TailNode();
        tailNode.aggregateKindSet = 0;
        this.measureHost = tailNode;
        this.measureHost.coordinator = this;
        this.lookaheadDelegate = uiNode.lookaheadRoot != null ? new LookaheadDelegate(this) : null;
    }

    /**
     * Each intrinsic query passes the node's inner coordinator, the regular child measurables and
     * the given size to the matching MeasurePolicy method; the other three queries work the same
     * way.
     */
    @Override
    public final int maxIntrinsicHeight(int i) {
        IntrinsicsHolder intrinsics = this.layoutNode.intrinsics();
        MeasurePolicy policy = intrinsics.policy();
        UiNode node = intrinsics.node;
        return policy.maxIntrinsicHeight(node.nodes.innerCoordinator, node.childMeasurables(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicsHolder intrinsics = this.layoutNode.intrinsics();
        MeasurePolicy policy = intrinsics.policy();
        UiNode node = intrinsics.node;
        return policy.maxIntrinsicWidth(node.nodes.innerCoordinator, node.childMeasurables(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicsHolder intrinsics = this.layoutNode.intrinsics();
        MeasurePolicy policy = intrinsics.policy();
        UiNode node = intrinsics.node;
        return policy.minIntrinsicHeight(node.nodes.innerCoordinator, node.childMeasurables(), i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        IntrinsicsHolder intrinsics = this.layoutNode.intrinsics();
        MeasurePolicy policy = intrinsics.policy();
        UiNode node = intrinsics.node;
        return policy.minIntrinsicWidth(node.nodes.innerCoordinator, node.childMeasurables(), i);
    }

    @Override
    public final void ensureLookaheadDelegate() {
        // Keeps an existing delegate, so repeated calls never replace it or its lookahead results.
        if (this.lookaheadDelegate != null) {
            return;
        }
        this.lookaheadDelegate = new LookaheadDelegate(this);
    }

    /**
     * Tests this node and then its placed children for a hit at position j, as long as hitTarget
     * accepts the node.
     */
    @Override
    public final void hitNear(Coordinator.HitTarget hitTarget, long j, HitResult hitResult, int i, boolean z) {
        boolean z2;
        UiNode uiNode = this.layoutNode;
        if (hitTarget.accepts(uiNode)) {
            // A point inside the bounds always counts. When i is 1, a point outside can still
            // count if its distance to the minimum touch target is finite: with the sign bit
            // cleared, its bit pattern is below that of infinity. In that case z is passed on to
            // the children as false.
            if (isPointerInBounds(j)) {
                z2 = true;
            } else if (i == 1 && (Float.floatToRawIntBits(distanceInMinimumTouchTarget(j, minimumTouchTargetSize())) & Integer.MAX_VALUE) < 2139095040) {
                z2 = true;
                z = false;
            } else {
                z2 = false;
            }
            if (z2) {
                int savedIndex = hitResult.index;
                MutableVector<UiNode> children = uiNode.zSortedChildren();
                Object[] content = children.content;
                int size = children.size;
                // Walks the z-sorted children from last to first, the reverse of drawContent's
                // order, so children drawn later are tested first.
                childLoop:
                for (int i4 = size - 1; i4 >= 0; i4--) {
                    UiNode child = (UiNode) content[i4];
                    // Children that are not placed are skipped entirely.
                    if (child.isPlaced()) {
                        hitTarget.testChild(child, j, hitResult, i, z);
                        long distance = hitResult.lastDistance();
                        // When a child reports a hit with a negative distance, the first flag set
                        // and the second flag clear, testing normally stops at this child. It
                        // continues to the next sibling only if a node in this child shares
                        // pointer input.
                        if (HitDistance.getEncodedFloat(distance) < 0.0f && HitDistance.hasFirstFlag(distance) && !HitDistance.hasSecondFlag(distance)) {
                            Coordinator inner = child.nodes.innerCoordinator;
                            inner.getClass();
                            Modifier2.Node head = inner.headNode(NodeKinds.mask(16));
                            // If the child has no attached head node of kind bit 16, no node can
                            // share input, so the loop stops.
                            if (head == null || !head.attached) {
                                break;
                            }
                            if (!head.node.attached) {
                                Checks.illegalState("visitLocalDescendants called on an unattached node");
                            }
                            Modifier2.Node node = head.node;
                            // The aggregate mask lets the scan skip the whole chain when no node
                            // in it carries kind bit 16.
                            if ((node.aggregateKindSet & 16) != 0) {
                                for (; node != null; node = node.child) {
                                    if ((node.kindSet & 16) != 0) {
                                        Modifier2.Node current = node;
                                        MutableVector stack = null;
                                        // Depth-first walk over each node and its delegates. A
                                        // delegator with exactly one kind-16 delegate continues
                                        // with that delegate directly. With two or more, the
                                        // current node and all matching delegates go onto a stack
                                        // created on demand and are popped in turn.
                                        while (current != null) {
                                            if (current instanceof PointerTarget) {
                                                if (((PointerTarget) current).sharesPointerInput()) {
                                                    // A node that shares input moves the result index to
                                                    // its last entry, and testing resumes with the next
                                                    // child instead of stopping.
                                                    hitResult.index = hitResult.entries.size - 1;
                                                    continue childLoop;
                                                }
                                            } else if ((current.kindSet & 16) != 0 && current instanceof Delegator) {
                                                Modifier2.Node delegate = ((Delegator) current).delegate;
                                                int count = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 16) != 0) {
                                                        if (++count == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new MutableVector<>(new Modifier2.Node[16]);
                                                            }
                                                            if (current != null) {
                                                                stack.add(current);
                                                                current = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (count == 1) {
                                                    continue;
                                                }
                                            }
                                            current = NodeStacks.pop(stack);
                                        }
                                    }
                                }
                            }
                            // No node sharing input was found, so children behind this one are not
                            // tested.
                            break;
                        }
                    }
                }
                // Restores the index saved before the child loop, whatever the loop changed it to.
                hitResult.index = savedIndex;
            }
        }
    }

    @Override
    public final Modifier2.Node getNode() {
        return this.measureHost;
    }

    @Override
    public final void d0(long j, float f, Function1<? super LayerScope, Unit> function1) {
        super.d0(j, f, function1);
        // After the inherited step, the measure pass is told the node was placed, except during a
        // shallow placement.
        if (this.shallowPlacing) {
            return;
        }
        this.layoutNode.layoutDelegate.measurePass.onNodePlaced();
    }

    @Override
    public final void g0(long j, float f, LayerHandle layerHandle) {
        super.g0(j, f, layerHandle);
        // Same rule as d0: a shallow placement skips the notification to the measure pass.
        if (this.shallowPlacing) {
            return;
        }
        this.layoutNode.layoutDelegate.measurePass.onNodePlaced();
    }

    @Override
    public final androidx.compose.ui.layout.v measure(long j) {
        // With useLookaheadConstraints, the incoming constraints are replaced by the value stored
        // on the lookahead delegate. The delegate must exist, or getClass throws
        // NullPointerException.
        if (this.useLookaheadConstraints) {
            androidx.compose.ui.layout.v lookaheadDelegate = this.lookaheadDelegate;
            lookaheadDelegate.getClass();
            j = lookaheadDelegate.d_3;
        }
        j0(j);
        UiNode uiNode = this.layoutNode;
        MutableVector<UiNode> children = uiNode.children();
        Object[] content = children.content;
        int size = children.size;
        // Every child's measure-pass usage is reset to NotUsed before the policy runs, so any
        // usage recorded afterwards comes from this pass.
        for (int i2 = 0; i2 < size; i2++) {
            ((UiNode) content[i2]).layoutDelegate.measurePass.usage = UiNode.Usage.NotUsed;
        }
        // The policy's measure result is applied to this coordinator, which itself is returned as
        // the measured result.
        applyMeasureResult(uiNode.measurePolicy.measure(this, uiNode.childMeasurables(), j));
        onMeasured();
        return this;
    }

    /**
     * Lookahead counterpart of the enclosing coordinator. It uses the same measuring and intrinsic
     * logic, but works on lookahead child measurables and each child's lookahead pass.
     */
    public final class LookaheadDelegate extends LookaheadPlaceable {
        public LookaheadDelegate(Coordinator coordinator) {
            super(coordinator);
        }

        /**
         * Same as the outer intrinsic queries, except that the policy receives the lookahead child
         * measurables.
         */
        @Override
        public final int maxIntrinsicHeight(int i) {
            IntrinsicsHolder intrinsics = this.coordinator.layoutNode.intrinsics();
            MeasurePolicy policy = intrinsics.policy();
            UiNode node = intrinsics.node;
            return policy.maxIntrinsicHeight(node.nodes.innerCoordinator, node.lookaheadChildMeasurables(), i);
        }

        @Override
        public final int maxIntrinsicWidth(int i) {
            IntrinsicsHolder intrinsics = this.coordinator.layoutNode.intrinsics();
            MeasurePolicy policy = intrinsics.policy();
            UiNode node = intrinsics.node;
            return policy.maxIntrinsicWidth(node.nodes.innerCoordinator, node.lookaheadChildMeasurables(), i);
        }

        @Override
        public final int minIntrinsicHeight(int i) {
            IntrinsicsHolder intrinsics = this.coordinator.layoutNode.intrinsics();
            MeasurePolicy policy = intrinsics.policy();
            UiNode node = intrinsics.node;
            return policy.minIntrinsicHeight(node.nodes.innerCoordinator, node.lookaheadChildMeasurables(), i);
        }

        @Override
        public final int minIntrinsicWidth(int i) {
            IntrinsicsHolder intrinsics = this.coordinator.layoutNode.intrinsics();
            MeasurePolicy policy = intrinsics.policy();
            UiNode node = intrinsics.node;
            return policy.minIntrinsicWidth(node.nodes.innerCoordinator, node.lookaheadChildMeasurables(), i);
        }

        @Override
        public final androidx.compose.ui.layout.v measure(long j) {
            j0(j);
            Coordinator owner = this.coordinator;
            MutableVector<UiNode> children = owner.layoutNode.children();
            Object[] content = children.content;
            int size = children.size;
            // Every child needs a lookahead pass; getClass throws NullPointerException when one is
            // missing. Each usage is reset before the policy measures.
            for (int i2 = 0; i2 < size; i2++) {
                LookaheadPass lookaheadPass = ((UiNode) content[i2]).layoutDelegate.lookaheadPass;
                lookaheadPass.getClass();
                lookaheadPass.usage = UiNode.Usage.NotUsed;
            }
            UiNode uiNode = owner.layoutNode;
            LookaheadPlaceable.applyResult(this, uiNode.measurePolicy.measure(this, uiNode.lookaheadChildMeasurables(), j));
            return this;
        }

        @Override
        public final void requestRemeasure() {
            // Remeasure requests go to this node's lookahead pass, which must exist.
            LookaheadPass lookaheadPass = this.coordinator.layoutNode.layoutDelegate.lookaheadPass;
            lookaheadPass.getClass();
            lookaheadPass.invalidate();
        }

        @Override
        public final int calculateAlignmentLine(IntOperationHolder line) {
            LookaheadPass lookaheadAlignmentLines = this.coordinator.layoutNode.layoutDelegate.lookaheadPass;
            lookaheadAlignmentLines.getClass();
            AlignmentLines alignmentLines = lookaheadAlignmentLines.alignmentLines;
            // Usage is recorded only when no query is already in progress. While lookahead
            // measuring, the lines are marked as used in measure, and dirty lines also flag
            // lookahead layout as pending for alignment. In any other phase they are marked as
            // used in layout.
            if (!lookaheadAlignmentLines.queryInProgress) {
                NodeState nodeState = lookaheadAlignmentLines.state;
                if (nodeState.phase == UiNode.Phase.LookaheadMeasuring) {
                    alignmentLines.usedInMeasure = true;
                    if (alignmentLines.dirty) {
                        nodeState.lookaheadLayoutPending = true;
                        nodeState.lookaheadLayoutPendingForAlignment = true;
                    }
                } else {
                    alignmentLines.usedInLayout = true;
                }
            }
            // placingForAlignment is true on the inner lookahead placeable only while
            // layoutChildren runs, and it is false again before the line value is read.
            AlignedPlaceable placeable = lookaheadAlignmentLines.innerCoordinator().lookaheadDelegate;
            if (placeable != null) {
                placeable.placingForAlignment = true;
            }
            lookaheadAlignmentLines.layoutChildren();
            AlignedPlaceable placeable2 = lookaheadAlignmentLines.innerCoordinator().lookaheadDelegate;
            if (placeable2 != null) {
                placeable2.placingForAlignment = false;
            }
            Integer num = (Integer) alignmentLines.values.get(line);
            // A line the children did not provide yields Integer.MIN_VALUE, and the value is also
            // stored in cachedAlignmentLines.
            int intValue2 = num != null ? num.intValue() : Integer.MIN_VALUE;
            cachedAlignmentLines.put(intValue2, line);
            return intValue2;
        }
    }

    static {
        // Runs once when the class loads; every instance draws bounds with this one paint.
        PaintSpec paint = PaintFactory.create();
        paint.setColor(PackedColor.Red);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        layoutBoundsPaint = paint;
    }

    @Override
    public final LookaheadPlaceable getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public final void drawContent(DrawCanvas canvas, LayerHandle layerHandle) {
        UiNode uiNode = this.layoutNode;
        NodeOwner owner = OwnerLookup.requireOwner(uiNode);
        MutableVector<UiNode> children = uiNode.zSortedChildren();
        Object[] content = children.content;
        int size = children.size;
        // Children are drawn in z-sorted order, skipping unplaced ones, and the bounds outline is
        // drawn after all of them.
        for (int i2 = 0; i2 < size; i2++) {
            UiNode child = (UiNode) content[i2];
            if (child.isPlaced()) {
                child.draw(canvas, layerHandle);
            }
        }
        // The outline is drawn only when the owner asks for it. It is inset by half a pixel from
        // the packed size, whose high 32 bits give the right edge and low 32 bits the bottom. For
        // example, a size of 100 by 40 draws from (0.5, 0.5) to (99.5, 39.5).
        if (owner.getShowLayoutBounds()) {
            long j = this.c_3;
            canvas.drawRect(0.5f, 0.5f, ((int) (j >> 32)) - 0.5f, ((int) (j & 4294967295L)) - 0.5f, layoutBoundsPaint);
        }
    }

    @Override
    public final int calculateAlignmentLine(IntOperationHolder intOperationHolder) {
        // When a lookahead delegate exists, it answers the query and the regular measure pass is
        // not consulted.
        LookaheadDelegate delegate = this.lookaheadDelegate;
        if (delegate != null) {
            return delegate.calculateAlignmentLine(intOperationHolder);
        }
        MeasurePass measurePass = this.layoutNode.layoutDelegate.measurePass;
        AlignmentLines alignmentLines = measurePass.alignmentLines;
        // Same bookkeeping as the lookahead version, applied to the regular measure pass and the
        // Measuring phase. Here the value is not cached, and a missing line still yields
        // Integer.MIN_VALUE.
        if (!measurePass.queryInProgress) {
            if (measurePass.state.phase == UiNode.Phase.Measuring) {
                alignmentLines.usedInMeasure = true;
                if (alignmentLines.dirty) {
                    measurePass.layoutPending = true;
                    measurePass.layoutPendingForAlignment = true;
                }
            } else {
                alignmentLines.usedInLayout = true;
            }
        }
        measurePass.innerCoordinator().placingForAlignment = true;
        measurePass.layoutChildren();
        measurePass.innerCoordinator().placingForAlignment = false;
        Integer num = (Integer) alignmentLines.values.get(intOperationHolder);
        if (num != null) {
            return num;
        }
        return Integer.MIN_VALUE;
    }
}
