/*
 * Helpers for channel coroutines: closing a write channel, writing a byte array and waiting until
 * the channel is ready, and starting a producer coroutine. closeWithCause with a null cause starts
 * the channel's flushAndClose as a coroutine; with any other cause it closes the channel directly.
 * produce creates one channel and shares it with three users: the launched producer block, a
 * completion handler on the job, and the returned handle.
 */
package unnamed;

public final class ChannelUtils {
    /**
     * Continuation with an empty context whose resumeWith discards whatever it is given;
     * closeWithCause passes it to the exception reporter when starting the flush coroutine fails.
     */
    public static final CoroutineContinuation<Object> noopContinuation = new CoroutineContinuation<Object>() {
        @Override
        public final CoroutineCtx getContext() {
            return EmptyCtx.INSTANCE;
        }

        @Override
        public final void resumeWith(Object obj) {
        }
    };

    /**
     * A null cause means a normal close that first flushes pending data through a coroutine; any
     * other cause closes the channel at once with that cause.
     */
    public static final void closeWithCause(WriteChannel sendChannel, Throwable th) {
        if (th == null) {
            // Function reference to the channel's suspending flushAndClose.
            final class FlushAndClose extends FunctionRef implements Func1 {
                /**
                 * Gets the continuation as its only argument and returns flushAndClose's result
                 * from the bound channel, which may be the suspend marker.
                 */
                @Override
                public final Object invoke(Object obj) {
                    CoroutineContinuation continuation = (CoroutineContinuation) obj;
                    return ((WriteChannel) receiver).flushAndClose(continuation);
                }

                public FlushAndClose(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
                    super(arity, boundReceiver, owner, name, signature, flags);
                }
            }
            // Arity 1 matches the single continuation argument, and the channel is bound as
            // receiver, so the reference needs no other input.
            FlushAndClose flushAndClose = new FlushAndClose(1, sendChannel, WriteChannel.class, "flushAndClose",
                    "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            CoroutineContinuation continuation = noopContinuation;
            try {
                // Wraps the reference in a suspend block and starts it with Unit as its input
                // value; any throwable raised while creating or starting it reaches the catch
                // below.
                ContinuationStarter.startCoroutine(CoroutineIntrinsics.createCoroutine(new SuspendBlock(flushAndClose)), UnitValue.INSTANCE);
            } catch (Throwable th2) {
                // The failure goes to the reporter together with the no-op continuation.
                ExceptionReporter.report(continuation, th2);
                throw null;
            }
        } else {
            sendChannel.close(th);
        }
    }

    /**
     * Appends all of bArr to the channel's buffer, then waits for readiness; it returns the
     * suspend marker when the wait suspends, so the caller's state machine resumes later, and Unit
     * otherwise.
     */
    public static Object writeAndAwait(WriteChannel sendChannel, byte[] bArr, ContinuationBase continuation) {
        int length = bArr.length;
        // The full array length is passed, so an empty array writes nothing but still waits for
        // readiness.
        sendChannel.getBuffer().write(length, bArr);
        Object awaitUntilReady = StateSegmentKt.awaitUntilReady(sendChannel, continuation);
        if (awaitUntilReady == SuspendMarker.COROUTINE_SUSPENDED) {
            return awaitUntilReady;
        }
        return UnitValue.INSTANCE;
    }

    public static final ProducerHandle produce(CoroutineScopeProvider coroutineScopeProvider, CoroutineCtx coroutineContext, Func2 function2) {
        CoroutineScopeProvider coroutineScopeProvider2 = coroutineScopeProvider;
        CoroutineCtx coroutineContext2 = coroutineContext;
        Func2 function22 = function2;
        // The same channel instance goes to the producer block, the completion handler and the
        // returned handle.
        BufferChannel rendezvousChannel = new BufferChannel(0);
        // The trailing mask 2 tells launch$default to use its default for the second optional
        // argument, which is passed here as null.
        LaunchedJob launch$default = Launcher.launch$default(coroutineScopeProvider2, coroutineContext2, null, new ProducerBlock(function22, rendezvousChannel, null), 2);
        // Registered right after launch, so the channel is handed to CloseOnCompletion whether the
        // job completes normally or fails.
        launch$default.invokeOnCompletion(new CloseOnCompletion(rendezvousChannel));
        return new ProducerHandle(rendezvousChannel, launch$default);
    }

    public static ProducerHandle produceDefault$default(CoroutineScopeProvider coroutineScopeProvider, CoroutineCtx coroutineContext, Func2 function2, int i) {
        // Default-argument bridge: when bit 0 of i is set, the given context is replaced by
        // EmptyCtx; for example, i = 1 uses EmptyCtx and i = 0 keeps coroutineContext.
        return produce(coroutineScopeProvider, (i & 1) != 0 ? EmptyCtx.INSTANCE : coroutineContext, function2);
    }
}
