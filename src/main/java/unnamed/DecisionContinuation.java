/*
 * Continuation that uses one atomically updated int to decide whether its resumption or its
 * suspension came first, and acts on the parent continuation accordingly.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Continuation whose resumption races with its suspension. The decision field is 0 while
 * undecided, 1 once suspended and 2 once resumed.
 */
public final class DecisionContinuation<T> extends ContinuationBase<T> {
   /**
    * A field updater gives compare-and-set on the volatile int without a separate atomic object
    * for each instance.
    */
   public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(DecisionContinuation.class,
         "_decision$volatile");
   private volatile int _decision$volatile;

   @Override
   public final void afterCompletion(Object state) {
      // Completion is handled exactly like a resumption.
      afterResume(state);
   }

   @Override
   public final void afterResume(Object state) {
      AtomicIntegerFieldUpdater updater;
      do {
         updater = DecisionContinuation.decisionUpdater;
         int decision = updater.get(this);
         // A zero decision means nothing has been decided yet, so control falls through to the CAS
         // below.
         if (decision != 0) {
            if (decision == 1) {
               // The other side has already suspended, so the parent continuation is resumed
               // through its interceptor with the state passed through recoverResult.
               ResumeUtils.resumeCancellableWith(ContinuationIntrinsics.intercepted(parentContinuation),
                     ResultUtils.recoverResult(state));
               return;
            }
            // Any other value means this continuation was already resumed, and a second resume is
            // reported as an error.
            Checks.error("Already resumed");
            return;
         }
      } while (!updater.compareAndSet(this, 0, 2));
   }

   public DecisionContinuation() {
      super(null, null);
      throw null;
   }

   public DecisionContinuation(Continuation continuation, CoroutineContext context) {
      super(continuation, context);
   }
}
