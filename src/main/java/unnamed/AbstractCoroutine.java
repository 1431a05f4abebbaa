/*
 * Base class for a coroutine that is also its own job. The constructor can attach it to the
 * parent's job and then builds its context by adding itself to the parent context. start launches
 * the block according to the start mode. When the block finishes, resumeWith turns the outcome
 * into a completion state through tryMakeCompleting and passes it to afterCompletion. handleResult
 * sends a final state either to onCancelled or to onSuccess, the hooks that subclasses override.
 */
package unnamed;

public abstract class AbstractCoroutine<T> extends JobBase implements Continuation<T>, CoroutineScopeProvider {
   public final CoroutineContext context;

   public AbstractCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
      super(active);
      if(initParentJob) {
         // The parent is taken from the job stored under the job key of the parent context. This
         // happens before context is assigned.
         this.initParentJob(parentContext.get(JobKey.Key.KEY));
      }

      // Adding this object to the parent context means getContext and getCoroutineContext both
      // return a context that contains this job.
      this.context = parentContext.plus(this);
   }

   @Override
   public final String cancellationMessage() {
      return this.getClass().getSimpleName().concat(" was cancelled");
   }

   @Override
   public final void invokeOnCancellation(CancelHandler handler) {
      CancelHandlers.install(this.context, handler);
   }

   public void onCancelled(Throwable cause, boolean handled) {
   }

   public void onSuccess(T value) {
   }

   @Override
   public final void resumeWith(Object result) {
      Throwable exception = FailureUtils.exceptionOrNull(result);
      // A failure is wrapped as CompletedExceptionally with its handled flag set to false. A
      // success value is passed on unchanged.
      Object state = this.tryMakeCompleting(exception != null ? new CompletedExceptionally(exception, false) : result);
      // If tryMakeCompleting answers with the RETRY marker, afterCompletion is skipped.
      if(state == JobSupportMarkers.RETRY) {
         return;
      }

      this.afterCompletion(state);
   }

   public final void start(CoroutineStart start, AbstractCoroutine receiver, Function2 block) {
      // Ordinal 0 resumes a newly created, intercepted coroutine through the cancellable path.
      // Ordinal 1 does nothing here. Ordinal 2 resumes a new intercepted coroutine directly.
      // Ordinal 3 runs the block at once on the calling thread. Any other ordinal goes to
      // throwUnsupported.
      int ordinal = start.ordinal();
      if(ordinal != 0) {
         if(ordinal != 1) {
            if(ordinal != 2) {
               if(ordinal != 3) {
                  FileHelpers.throwUnsupported();
                  return;
               }

               Object result;
               try {
                  CoroutineContext context = this.context;
                  // The thread context is restored in the finally block, so it is reset even when
                  // the block throws.
                  Object oldValue = ThreadContextUtils.updateThreadContext(context, null);
                  try {
                     // A ContinuationLambda is invoked directly, with this object as its
                     // completion. Any other block goes through startUndispatched.
                     if(!(block instanceof ContinuationLambda)) {
                        result = CoroutineIntrinsics.startUndispatched(block, receiver, this);
                     } else {
                        FunctionMarkers.mark(2, block);
                        result = block.invoke(receiver, this);
                     }
                  } finally {
                     ThreadContextUtils.restoreThreadContext(context, oldValue);
                  }
               } catch (Throwable e) {
                  // A thrown exception becomes a failure result. A DispatcherException is
                  // unwrapped to its cause first.
                  this.resumeWith(ResultUtils.wrapException(e instanceof DispatcherException ? ((DispatcherException)e).cause : e));
                  return;
               }

               // If the block suspended, completion comes later through resumeWith. Otherwise the
               // returned value completes the coroutine at once.
               if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                  this.resumeWith(result);
                  return;
               }
            } else {
               block.getClass();
               CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutine(receiver, this, block)).resumeWith(Unit.INSTANCE);
            }
         }

         return;
      }

      try {
         CancellableContinuations.resume(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutine(receiver, this, block)), Unit.INSTANCE);
         return;
      } catch (Throwable e) {
         ExceptionReporter.report(this, e);
         throw null;
      }
   }

   @Override
   public final void handleResult(Object state) {
      if(state instanceof CompletedExceptionally) {
         CompletedExceptionally completed = (CompletedExceptionally)state;
         // The handled argument is true only when the handled updater reads 1.
         this.onCancelled(completed.cause, CompletedExceptionally.handledUpdater.get(completed) == 1);
         return;
      }

      this.onSuccess((T)state);
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.context;
   }
}
