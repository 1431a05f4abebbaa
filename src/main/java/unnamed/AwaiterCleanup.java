/*
 * Cancellation handler attached in FrameClock.awaitFrame. It detaches the awaiter from any later
 * dispatch and takes it out of the pending count, but only when the clock's generation still
 * equals the one the awaiter was registered in.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Clears a cancelled awaiter and removes it from the pending count of its generation.
 */
public final class AwaiterCleanup implements Function1 {
   public final FrameClock.FrameAwaiter<Object> awaiter;
   public final FrameClock clock;
   public final IndexRef slotIndex;

   public AwaiterCleanup(FrameClock.FrameAwaiter<Object> awaiter, FrameClock clock, IndexRef slotIndex) {
      this.awaiter = awaiter;
      this.clock = clock;
      this.slotIndex = slotIndex;
   }

   @Override
   public final Object invoke(Object cause) {
      Throwable error = (Throwable) cause;
      FrameClock.FrameAwaiter<Object> frameAwaiter = awaiter;
      // Clearing the callback makes dispatchFrame skip this awaiter, because dispatchFrame resumes
      // only awaiters whose callback is non-null.
      frameAwaiter.callback = null;
      frameAwaiter.continuation = null;
      AtomicInteger atomicint = clock.pendingCount;
      // Holds the generation that awaitFrame read from bits 27 to 30 of the counter at
      // registration.
      int generation = slotIndex.value;
      int current;
      do {
         current = atomicint.get();
      } while (!atomicint.compareAndSet(current, (current >>> 27 & 0xf) == generation ? current - 1 : current));
      return Unit.INSTANCE;
   }
}
