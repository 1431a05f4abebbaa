/*
 * Coroutine block that takes a flow collector and a throwable cause, ignores both, and unregisters
 * the activity's action receiver when one is set. Each invoke creates a fresh instance bound to
 * the given continuation and runs it at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "de.ralvarex.android.zappp2.pip.ZapppPictureInPictureActivity$registerPipActionReceiver$2", f = "ZapppPictureInPictureActivity.kt", l = {}, m = "invokeSuspend", v = 2)
public final class PipReceiverUnregister extends SuspendLambda implements Function3<Object, Object, Continuation<? super Unit>, Object> {
    public final PipActivityBase<PlaybackController> activity;

    public PipReceiverUnregister(PipActivityBase<PlaybackController> activity, Continuation<? super PipReceiverUnregister> continuation) {
        super(3, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Continuation<? super Unit> obj3) {
        FlowCollector collector = (FlowCollector) obj;
        Throwable cause = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps one run's coroutine state apart from another's.
        return new PipReceiverUnregister(this.activity, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any receiver is touched.
        ResultKt.throwOnFailure(obj);
        PipActivityBase<PlaybackController> pipActivityBase = this.activity;
        PlayerControlsReceiver playerControlsReceiver = pipActivityBase.actionReceiver;
        // Unregisters only an existing receiver, so calling this block when no receiver is set
        // does nothing but clear the field.
        if (playerControlsReceiver != null) {
            pipActivityBase.unregisterReceiver(playerControlsReceiver);
        }
        // The field is cleared even when it was already null, so a later run finds null and never
        // unregisters the same receiver twice.
        pipActivityBase.actionReceiver = null;
        return Unit.INSTANCE;
    }
}
