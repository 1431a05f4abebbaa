/*
 * Composable lambda that emits a clickable row for a small teaser with two children. The first is
 * a box holding the card header; the second is the item details, which fill the remaining width
 * with weight 1. The click callback is remembered and rebuilt only when onClick changes. Each
 * layout node is emitted by hand: start a reusable node, create or reuse it, set its measure
 * policy, local map, compound key hash and materialized modifier, then call endNode.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightedRowContent implements Function2
{
    public final Function0 onClick;
    public final SmallTeaser teaser;
    
    public WeightedRowContent(final Function0 onClick, final SmallTeaser teaser) {
        this.onClick = onClick;
        this.teaser = teaser;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UiComposer composer = (UiComposer)o;
        final int intValue = (int)o2;
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            final Function0 function0 = this.onClick;
            final boolean changed = composer.changed(function0);
            Object o4 = composer.rememberedValue();
            // The ClickCallback wrapper is rebuilt only when onClick differs from the last
            // composition or nothing is remembered yet; otherwise the same instance is reused.
            if (changed || o4 == UiComposer.Companion.EMPTY) {
                o4 = new ClickCallback(3, function0);
                composer.updateRememberedValue(o4);
            }
            final Function0 function2 = (Function0)o4;
            final Modifier2.Companion companion = Modifier2.Companion.INSTANCE;
            final Modifier2 rowModifier = androidx.compose.foundation.layout.g.c(androidx.compose.foundation.layout.f.j(androidx.compose.foundation.d.b(companion, null, null, function2, 15), 0.0f, 0.0f, 12.0f, 0.0f, 11), 1.0f);
            final RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, Alignments.Companion.TOP, composer, 0);
            final long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XOR-ing its high and low halves;
            // 0x0000000100000002 gives 3.
            final int i = (int)(keyHash ^ keyHash >>> 32);
            final LocalMap localMap = composer.getLocalMap();
            final Modifier2 materialized = ComposedModifiers.materialize(composer, rowModifier);
            final NodeConstructor constructor = UiNode.Companion.constructor;
            // A missing applier fails composition before any node is started.
            if (composer.getApplier() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is created with the UiNode constructor; otherwise the
            // existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final MeasurePolicySetter setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            final LocalMapSetter setLocalMap = UiNode.Companion.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, localMap);
            final KeyHashSetter setKeyHash = UiNode.Companion.setCompoundKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a redundant node update.
            if (composer.getInserting() || !ValueEquality.equalsInt(composer.rememberedValue(), i)) {
                KeyHashUpdate.apply(i, composer, i, setKeyHash);
            }
            final ModifierSetter setModifier = UiNode.Companion.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            final Modifier2 boxModifier = androidx.compose.foundation.layout.g.q(androidx.compose.foundation.layout.f.j(companion, 16.0f, 12.0f, 0.0f, 12.0f, 4), 3);
            final BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.Companion.TOP_START, false);
            final long keyHash2 = composer.getCompoundKeyHash();
            final int i2 = (int)(keyHash2 ^ keyHash2 >>> 32);
            final LocalMap localMap2 = composer.getLocalMap();
            final Modifier2 materialized2 = ComposedModifiers.materialize(composer, boxModifier);
            if (composer.getApplier() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocalMap, localMap2);
            if (composer.getInserting() || !ValueEquality.equalsInt(composer.rememberedValue(), i2)) {
                KeyHashUpdate.apply(i2, composer, i2, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, materialized2);
            final SmallTeaser teaser = this.teaser;
            TeaserCardLayout.CardHeader(teaser, composer, 0);
            // Closing the box here makes ItemDetails the row's second child rather than a child of
            // the box.
            composer.endNode();
            // LayoutWeightElement with weight 1 and fill true makes the details take all the width
            // left after the box.
            TeaserCardLayout.ItemDetails(androidx.compose.foundation.layout.f.j(new LayoutWeightElement(1.0f, true), 8.0f, 12.0f, 0.0f, 12.0f, 4), teaser, false, composer, 0, 4);
            // Closes the row node opened by the first startReusableNode.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
