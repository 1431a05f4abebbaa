/*
 * Lambda with captured arguments that calls StateListLayout.render again with the stored list
 * state, modifier and sheet content, taking the composer from its first argument. The Integer
 * second argument is unboxed and otherwise ignored.
 */
package unnamed;

public final /* synthetic */ class InvokeBlock implements Function2 {
    public final /* synthetic */ ListState $listState;
    public final /* synthetic */ ComposeKey $modifier;
    public final /* synthetic */ Function3 $sheetContent;
    public final /* synthetic */ int $$changed;

    public InvokeBlock(ListState listState, ComposeKey modifier, Function3 sheetContent, int changed) {
        this.$listState = listState;
        this.$modifier = modifier;
        this.$sheetContent = sheetContent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionEvent actionEvent = (ActionEvent) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored changed flags is forced on before UnitDensity.spreadBits produces
        // the flags passed to render.
        int d = UnitDensity.spreadBits(this.$$changed | 1);
        ListState listState = this.$listState;
        ComposeKey composeKey = this.$modifier;
        Function3 function3 = this.$sheetContent;
        StateListLayout.render(listState, composeKey, function3, actionEvent, d);
        return Unit.INSTANCE;
    }
}
