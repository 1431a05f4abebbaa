/*
 * Suspendable two-argument lambda that dismisses its controller's side sheet when run. invoke
 * builds a fresh copy bound to the given continuation and runs it at once with Unit. create
 * captures the same controller, so each call starts from a new object.
 */
package unnamed;

@DebugMetadata(c = "de.ralvarex.android.zappp2.ui.shared.controls.sheets.ZapppSideSheetKt$ZapppSideSheet$1$6$1$1", f = "ZapppSideSheet.kt", l = {}, m = "invokeSuspend", v = 2)
public final class SideSheetContinuation extends SuspendLambda implements Function2 {

    public final SideSheetController $controller;

    public SideSheetContinuation(SideSheetController sideSheetController, Continuation<? super SideSheetContinuation> continuation) {
        super(2, continuation);
        this.$controller = sideSheetController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SideSheetContinuation) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SideSheetContinuation(this.$controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the dismiss runs.
        ResultKt.throwOnFailure(result);
        SideSheetController.dismiss(this.$controller);
        return Unit.INSTANCE;
    }
}
