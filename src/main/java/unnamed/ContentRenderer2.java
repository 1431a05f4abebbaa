/*
 * Composable lambda that emits one layout node. When the composer allows execution, it creates or
 * reuses the node and stores its scope, remembered reference, composite key and modifier. It then
 * runs the wrapped content inside the node and closes it. Otherwise it skips the whole group.
 */
package unnamed;

public final class ContentRenderer2 implements BinaryFunction {

    public final ComposableLambda content;

    public ContentRenderer2(ComposableLambda content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Bit 0 and the low two bits of changed decide, together with the composer, whether this
        // group must run.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ScopeHolder scopeHolder = ComposableCore.create(Groups.DEFAULT, Sections.Defaults.alignment, composer, 0);
            int currentGroupKey = composer.currentGroupKey();
            Ref rememberedValue = composer.rememberedValue();
            Modifier2 modifier = ComposedModifierKt.resolveComposedModifier(composer, Modifier2.ModifierCompanion.INSTANCE);
            NodeFactory.Constructor constructor = ComposeNodes.Node.constructor;
            // Without an applier the node cannot be emitted, so an error is reported and the
            // method goes no further.
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is built from the constructor; otherwise the existing
            // node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ResourceUtilsKt.updateRememberedValue(composer, ComposeNodes.Node.updateScope, scopeHolder);
            ResourceUtilsKt.updateRememberedValue(composer, ComposeNodes.Node.setRemembered, rememberedValue);
            ComposeNodes.Node.KeySetter setBlock = ComposeNodes.Node.setBlock;
            // The key is written only for a new node or when the stored slot differs, which avoids
            // redundant updates.
            if (composer.getInserting() || !ComparisonUtilsKt.objectEquals(composer.nextSlot(), currentGroupKey)) {
                CompositeKeys.update(currentGroupKey, composer, currentGroupKey, setBlock);
            }

            ResourceUtilsKt.updateRememberedValue(composer, ComposeNodes.Node.setModifier, modifier);
            Integer changedFlags = 6;
            // The content receives the alignment factory, the same composer and changed flags of
            // 6.
            this.content.invoke(HorizontalAlignFactory.INSTANCE, composer, changedFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
