/*
 * Composable body that chains the captured modifier with a FillElement and renders the captured
 * items through ItemListLayout. It keeps one ItemSelectionHandler, built from the item builder,
 * scope provider, sheet state and dismiss callback, in the composer's remembered slot, and
 * rebuilds it only when one of those inputs changes.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

public final /* synthetic */ class LayoutComposable implements Function3 {
    public final /* synthetic */ ComposeKey $modifier;
    public final /* synthetic */ List $items;
    public final /* synthetic */ Function1 $itemBuilder;
    public final /* synthetic */ CoroutineScopeProvider $colors;
    public final /* synthetic */ SheetState $shape;
    public final /* synthetic */ Function0 $onDismiss;

    public LayoutComposable(ComposeKey modifier, List items, Function1 itemBuilder, CoroutineScopeProvider colors, SheetState shape, Function0 onDismiss) {
        this.$modifier = modifier;
        this.$items = items;
        this.$itemBuilder = itemBuilder;
        this.$colors = colors;
        this.$shape = shape;
        this.$onDismiss = onDismiss;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope scope = (LayoutScope) obj;
        ActionEvent actionEvent = (ActionEvent) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        // When the composer reports nothing to execute, the whole group is skipped and the
        // remembered value is left untouched.
        if (!actionEvent.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            actionEvent.skipToGroupEnd();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.g.c;
            ComposeKey f = this.$modifier.then(fillElement);
            List list = this.$items;
            Function1 function1 = this.$itemBuilder;
            boolean M = actionEvent.changed(function1);
            CoroutineScopeProvider coroutineScopeProvider = this.$colors;
            // The checks are joined with | rather than ||, so every changed call runs even after
            // an earlier one reports a change; the scope provider is compared by instance.
            boolean l = M | actionEvent.changedInstance(coroutineScopeProvider);
            SheetState sheetState = this.$shape;
            boolean M2 = l | actionEvent.changed(sheetState);
            Function0 function0 = this.$onDismiss;
            boolean M3 = M2 | actionEvent.changed(function0);
            Object g = actionEvent.rememberedValue();
            // Empty means nothing has been remembered yet, so the first composition always builds
            // the handler.
            if (M3 || g == ActionEvent.Companion.Empty) {
                ItemSelectionHandler handler = new ItemSelectionHandler(function1, coroutineScopeProvider, sheetState, function0);
                actionEvent.updateRememberedValue(handler);
                g = handler;
            }
            ItemListLayout.render(list, f, (Function1) g, actionEvent, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
