/*
 * Composable lambda that emits one layout node and calls the wrapped content inside it. The node
 * is given a measure policy from ThemeProvider.create with topStart, the current scope as its
 * local map, the compound key hash, and an empty resolved modifier. When the composer reports no
 * work is needed, it skips to the group end.
 */
package unnamed;

public final class ThemedContentLambda implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public ThemedContentLambda(Function2<? super Composer, ? super Integer, Unit> function2) {
        this.content = (Function2<Composer, Integer, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // shouldExecute receives bit 0 of the changed flags and whether the low two bits differ
        // from 2. For example, 3 gives (1, true) and 2 gives (0, false).
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ShapeProvider shapeProvider = ThemeProvider.create(ContentLocals.Companion.topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            RecomposeScope scope = composer.getCurrentScope();
            Modifier2 modifier = ComposedModifierKt.resolveComposedModifier(composer, Modifier2.ModifierCompanion.empty);
            Nodes.COMPANION.getClass();
            LayoutNodeFactory.Constructor constructor = Nodes.Companion.constructor;
            // A node can only be emitted when an applier is present; otherwise an error is thrown
            // before any node is started.
            if (composer.getApplier() == null) {
                ErrorThrower.throwError();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is built from the constructor; on recomposition, the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.update(composer, Nodes.Companion.setMeasurePolicy, shapeProvider);
            Updaters.update(composer, Nodes.Companion.setLocalMap, scope);
            Nodes.Companion.Updater updater = Nodes.Companion.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, which avoids redundant updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, updater);
            }
            Updaters.update(composer, Nodes.Companion.setModifier, modifier);
            // Content runs between the start of the node and endNode, with changed flags 0, so
            // whatever it emits becomes children of this node.
            this.content.invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
