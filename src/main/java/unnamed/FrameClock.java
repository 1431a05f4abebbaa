/*
 * Coordinates coroutines waiting for a frame. awaitFrame registers a FrameAwaiter under the lock
 * and increments the packed counter, and the first registration of a generation asks scheduleFrame
 * for a frame. dispatchFrame swaps the two awaiter lists, moves to the next generation and resumes
 * each live awaiter with its callback's result. Cancelling an awaiter runs AwaiterCleanup. A
 * failure from scheduling, or a call to cancelAll, is stored permanently, after which awaitFrame
 * fails at once. The lock guards the lists and the failure. The counter is also changed outside
 * the lock by cleanup, which is why every update uses a CAS loop.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Frame clock that resumes all awaiting callers when a frame is dispatched.
 *
 * The pending counter keeps the number of awaiters in its low 27 bits and a
 * generation number in bits 27 to 30.
 */
public final class FrameClock implements GalaxyElement {
   /**
    * Set once by cancelAll and never cleared; non-null means the clock has failed.
    */
   public Throwable failure;
   public final ScheduleFunction scheduleFrame;
   public final Object lock;
   public final ResetCounter pendingCount;
   /**
    * awaiters receives new registrations. spareAwaiters is the emptied list from the previous
    * dispatch, and the two swap on each dispatch.
    */
   public ListHolder<FrameClock.FrameAwaiter<?>> awaiters;
   public ListHolder<FrameClock.FrameAwaiter<?>> spareAwaiters;

   public FrameClock(ScheduleFunction scheduleFrame) {
      this.scheduleFrame = scheduleFrame;
      lock = new Object();
      pendingCount = new ResetCounter(0);
      awaiters = new ListHolder<>(null);
      spareAwaiters = new ListHolder<>(null);
   }

   /**
    * Fails all current awaiters with the given cause, unless a failure was already recorded.
    */
   public static final void cancelAll(FrameClock clock, Throwable cause) {
      synchronized (clock.lock) {
         // Only the first failure is recorded; later calls leave the state unchanged.
         if (clock.failure == null) {
            clock.failure = cause;
            ListHolderBase awaiterList = clock.awaiters;
            Object[] content = awaiterList.content;
            int size = awaiterList.size;
            for (int k = 0; k < size; k++) {
               CancellableContinuationImpl continuationImpl = ((FrameClock.FrameAwaiter) content[k]).continuation;
               // Awaiters whose continuation was cleared by AwaiterCleanup are skipped.
               if (continuationImpl != null) {
                  continuationImpl.resumeWith(new Result.Failure(cause));
               }
            }
            clock.awaiters.clear();
            AtomicInteger atomicint = clock.pendingCount;
            int current;
            // next generation, no pending awaiters
            do {
               current = atomicint.get();
            } while (!atomicint.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
            Unit unit = Unit.INSTANCE;
            return;
         }
      }
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }

   @Override
   public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public final CoroutineContext.Key getKey() {
      return GalaxyElement.Key.INSTANCE;
   }

   /**
    * Resumes every awaiter registered before this call with the result of its callback.
    */
   public final void dispatchFrame(long frameTimeNanos) {
      synchronized (lock) {
         ListHolder current = this.awaiters;
         // Swapping before the loop means any awaiter added while callbacks run lands in the other
         // list and waits for the next frame.
         this.awaiters = spareAwaiters;
         spareAwaiters = current;
         AtomicInteger atomicint = this.pendingCount;
         int value;
         // next generation, no pending awaiters
         do {
            value = atomicint.get();
         } while (!atomicint.compareAndSet(value, ((value >>> 27 & 0xf) + 1 & 0xf) << 27));
         int size = current.size;
         for (int k = 0; k < size; k++) {
            FrameClock.FrameAwaiter awaiter = (FrameClock.FrameAwaiter) current.get(k);
            Function1 callback = awaiter.callback;
            // A null callback marks an awaiter cancelled through AwaiterCleanup, and it is not
            // resumed.
            if (callback != null) {
               CancellableContinuationImpl continuationImpl = awaiter.continuation;
               if (continuationImpl != null) {
                  Object result;
                  try {
                     // A throwing callback fails only its own awaiter; the loop goes on with the
                     // rest.
                     result = callback.invoke(frameTimeNanos);
                  } catch (Throwable t) {
                     result = new Result.Failure(t);
                  }
                  continuationImpl.resumeWith(result);
               }
            }
         }
         // Emptying the list lets it serve as the registration list after the next swap.
         current.clear();
         Unit unit = Unit.INSTANCE;
      }
   }

   @Override
   public final Object fold(Function2 operation, Object initial) {
      // As a single element, folding calls the operation exactly once, with the initial value and
      // this clock.
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }

   @Override
   public final Object awaitFrame(Continuation continuation, Function1 onFrame) {
      int first = 1;
      CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl<>(1,
            ContinuationIntrinsics.intercepted(continuation));
      continuationImpl.initCancellability();
      FrameClock.FrameAwaiter awaiter = new FrameClock.FrameAwaiter<>(0);
      awaiter.callback = onFrame;
      awaiter.continuation = continuationImpl;
      // Remains -1 if the clock has already failed. In that case registration is skipped and no
      // cleanup handler is attached.
      IndexRef info = new IndexRef();
      info.value = -1;
      Object lock = this.lock;
      registration: {
         synchronized (lock) {
            Throwable failure = this.failure;
            // A failed clock resumes the caller at once with the stored failure and skips both
            // registration and scheduling.
            if (failure != null) {
               continuationImpl.resumeWith(new Result.Failure(failure));
               break registration;
            }
            AtomicInteger atomicint = this.pendingCount;
            int value;
            int next;
            do {
               value = atomicint.get();
               next = value + 1;
            } while (!atomicint.compareAndSet(value, next));
            // only the first pending awaiter schedules a frame
            if ((0x7ffffff & next) != 1) {
               first = 0;
            }
            // Saves the generation so that AwaiterCleanup can tell whether a dispatch has already
            // reset the count.
            info.value = next >>> 27 & 0xf;
            this.awaiters.add(awaiter);
         }
         // Attached after the lock is released, once the awaiter is in the list.
         continuationImpl.invokeOnCancellation(new AwaiterCleanup(awaiter, this, info));
         if (first != 0) {
            ScheduleFunction scheduleFrame = this.scheduleFrame;
            try {
               // Called outside the lock. If scheduling throws, cancelAll fails every registered
               // awaiter, including this one, and stores the failure for later callers.
               scheduleFrame.invoke();
            } catch (Throwable t) {
               cancelAll(this, t);
            }
         }
      }
      // Returns the value right away when the continuation has already been resumed; otherwise the
      // caller suspends.
      return continuationImpl.getResult();
   }

   /**
    * A caller waiting for the next frame.
    */
   public static final class FrameAwaiter<R> {
      /**
       * Both fields are cleared by AwaiterCleanup, and dispatchFrame ignores an awaiter without
       * them.
       */
      public Function1<? super Long, ? extends R> callback;
      public CancellableContinuationImpl continuation;

      public FrameAwaiter() {
         throw null;
      }

      public FrameAwaiter(int unused) {}
   }
}
