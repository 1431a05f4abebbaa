/*
 * Base node that resolves a shared state from pointer events. A type-4 event on a matching pointer
 * makes the node pending and, unless an ancestor is already pending, applies the nearest found
 * ancestor's default state or else its own. A type-5 event, detach, release and reset clear
 * pending and let the nearest ancestor re-apply its state, or set null when there is no such
 * ancestor.
 */
package unnamed;

import java.util.List;

public abstract class LayoutBehavior extends ComposeKey.Node implements ModifierNode, PointerInputModifierNode, DrawModifierNode {
    public boolean pending;
    public LayoutOwner owner;
    public ResolvedState defaultState;

    public abstract boolean matchesKey(int i);

    /**
     * Uses the found ancestor's default when that default is non-null; otherwise falls back to
     * this node's own default, which may itself be null.
     */
    public final void applyAncestorState() {
        ResolvedState resolvedState;
        Holder<LayoutBehavior> holder = new Holder<>();
        TreeUtils.findNearestAncestor(this, new AncestorStateVisitor(holder));
        LayoutBehavior layoutBehavior2 = holder.value;
        if (layoutBehavior2 != null && (resolvedState = layoutBehavior2.defaultState) != null) {
            setResolvedState(resolvedState);
        } else {
            setResolvedState(this.defaultState);
        }
    }

    public final void checkAncestorsAndApply() {
        BooleanRef booleanRef = new BooleanRef();
        // Starts true; PendingAncestorFinder sets it to false and stops the walk at the first
        // pending ancestor, so nothing is applied while an ancestor is pending.
        booleanRef.value = true;
        TreeUtils.searchAncestors(this, new PendingAncestorFinder(booleanRef));
        if (booleanRef.value) {
            applyAncestorState();
        }
    }

    public abstract void setResolvedState(ResolvedState resolvedState);

    public LayoutBehavior(ResolvedState resolvedState, LayoutOwner layoutOwner) {
        this.owner = layoutOwner;
        this.defaultState = resolvedState;
    }

    public final void resetPendingUpdate() {
        // The flag is cleared before anything else, so only the first of repeated detach, release
        // or reset calls does any work.
        if (this.pending) {
            this.pending = false;
            if (this.isAttached) {
                Holder<LayoutBehavior> holder = new Holder<>();
                TreeUtils.findNearestAncestor(this, new TypedVisitor(1, holder));
                LayoutBehavior layoutBehavior = holder.value;
                if (layoutBehavior != null) {
                    layoutBehavior.applyAncestorState();
                    return;
                }
                setResolvedState(null);
            }
        }
    }

    @Override
    public final void onDetach() {
        onResetState();
    }

    @Override
    public final void onReset() {
        resetPendingUpdate();
    }

    @Override
    public final long computeInsets() {
        // Without an owner the insets stay unspecified; otherwise 10, 40, 10 and 40 dp are rounded
        // to pixels in that order, giving 20, 80, 20 and 80 at density 2.0.
        if (this.owner != null) {
            Density density = LayoutNodeUtils.requireCoordinator(this).density;
            int stability = InsetsUtils.stability;
            return InsetsUtils.Companion.create(density.roundToPx(10.0f), density.roundToPx(40.0f), density.roundToPx(10.0f), density.roundToPx(40.0f));
        }
        return InsetsUtils.UNSPECIFIED;
    }

    @Override
    public final boolean isPermanent() {
        return false;
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pointerEventPass, long j) {
        // Only the Main pass is handled, and only for the first change whose id matches; type 4
        // marks the node pending, type 5 resets it, and any other type returns with no change.
        if (pointerEventPass == PointerEventPass.Main) {
            List<PointerInputChange> list = pointerEvent.changes;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (matchesKey(list.get(i).id)) {
                    int i2 = pointerEvent.type;
                    if (i2 == 4) {
                        this.pending = true;
                        checkAncestorsAndApply();
                        return;
                    } else if (i2 == 5) {
                        resetPendingUpdate();
                        return;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onRelease() {
        onResetState();
    }

    @Override
    public final void onResetState() {
        resetPendingUpdate();
    }

    @Override
    public final void onInit() {
    }
}
