/*
 * Scrolls the list back to offset 0 when invoked, but only if a SkipIntroConfig was supplied; with
 * a null one it just returns Unit.
 */
package unnamed;

public final class DismissAction implements Function0 {
    public final SkipIntroConfig flag;
    public final ListState listState;

    public DismissAction(SkipIntroConfig flag, ListState listState) {
        this.flag = flag;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        if (this.flag != null) {
            this.listState.scrollToOffset(0L);
        }

        return Unit.INSTANCE;
    }
}
