/*
 * Coroutine state machine that runs BookmarkSync.run once. invoke builds a fresh job through
 * create and starts it, and invokeSuspend uses label to tell the first call apart from the
 * resumption after run suspended.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that App launches in its scope at start: runs the bookmark sync.
 */
public final class BookmarkSyncJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BookmarkSync sync;
    public int label;

    public BookmarkSyncJob(BookmarkSync sync, Continuation<?> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.sync = sync;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((BookmarkSyncJob) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new BookmarkSyncJob(this.sync, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // label is set before run is called, so the resumption after a suspension takes the
            // else branch and does not call run a second time.
            this.label = 1;
            if (this.sync.run(this) == suspended) {
                return suspended;
            }
        } else {
            // On resumption, result carries the outcome of run, and throwOnFailure rethrows any
            // exception that ended it.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
