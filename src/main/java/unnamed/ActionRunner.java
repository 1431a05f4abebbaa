/*
 * Puts three zero-argument actions behind one Function0, chosen by the int kind fixed at
 * construction; invoke casts the stored target to fit that kind.
 */
package unnamed;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 0 and 1 both run the target as a Function0 and return Unit.
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            // Any other kind treats the target as a BookmarksViewModel and collects its
            // saved-state flow in that view model's coroutine scope.
            default:
                BookmarksViewModel viewModel = (BookmarksViewModel) target;
                return FlowUtilsKt.collectIn(viewModel.savedState.flowHolder.flow(), ViewUtils.getViewModelScope(viewModel));
        }
    }
}
