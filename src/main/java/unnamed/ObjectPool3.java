package unnamed;

import java.util.Arrays;

/**
 * Slot pool whose fields are guarded by this instance's monitor. The count flow and waiters are
 * notified only after the lock is released.
 */
public abstract class ObjectPool3<S extends PoolSlot<?>> {

  public S[] slots;

  public int acquiredCount;

  public int nextIndex;

  public CountFlow countFlow; // nullable

  /**
   * Acquires a free slot from this pool.
   */
  @SuppressWarnings("unchecked")
  public final S acquire() {
    S slot;
    CountFlow flow;

    synchronized (this) {
      S[] foundSlots = slots;

      // Allocate the slots lazily and double the array once all of them are taken.
      if (foundSlots == null) {
        foundSlots = (S[]) newSlotArray();
        slots = foundSlots;
      } else if (acquiredCount >= foundSlots.length) {
        // Doubling only when every slot is taken ensures a free slot exists, so the scan
        // terminates. For example, 4 taken of 4 grows the array to 8.
        slots = foundSlots = Arrays.copyOf(foundSlots, foundSlots.length * 2);
      }

      // Starting at nextIndex find the free slot to use:
      int i = nextIndex;
      // Scans round-robin from nextIndex and creates empty slots on the way. Slots whose
      // tryAcquire fails are skipped.
      while (true) {
        slot = foundSlots[i];

        if (slot == null) {
          // Create the slot lazily:
          slot = newSlot();
          foundSlots[i] = slot;
        }

        i++; // next time start with the next slot

        if (i >= foundSlots.length) {
          i = 0;
        }

        if (slot.tryAcquire(this)) {
          // Acquired... update the other fields and finish

          nextIndex = i; // next time we will start with the next slot
          acquiredCount++;
          break;
        }
      }

      flow = this.countFlow;
    }

    // Notify that the number of acquired slots grew by 1
    if (flow != null) {
      // Runs outside the lock.
      flow.increment(1);
    }

    return slot;
  }

  public final CountFlow getCountFlow() {
    CountFlow flow;

    synchronized (this) {
      flow = countFlow;

      if (flow == null) {
        int count = acquiredCount;
        // Created on first request, with the current acquired count as its first value. When full
        // it drops the oldest values.
        flow = new CountFlow(1, Integer.MAX_VALUE, OverflowStrategy.DROP_OLDEST);
        flow.emit(count);
        countFlow = flow;
      }
    }

    return flow;
  }

  public final void release(final S slot) {
    Continuation[] takeWaiters = null; // nullable
    CountFlow flow;

    synchronized (this) {
      // Release the slot.

      --acquiredCount;

      flow = this.countFlow;

      // Once no slot is held, scanning restarts at index 0.
      if (acquiredCount == 0) {
        nextIndex = 0;
      }

      // Waiters are collected under the lock but resumed after it is released. Null entries are
      // skipped.
      takeWaiters = slot.takeWaiters(this);
    }

    // Resume the waiters handed back by the released slot.
    for (var continuation : takeWaiters) {
      if (continuation != null) {
        continuation.resumeWith(Unit.INSTANCE);
      }
    }

    // Notify that the number of acquired slots decreased by 1
    if (flow != null) {
      flow.increment(-1);
    }
  }

  public abstract PoolSlot[] newSlotArray();

  public abstract S newSlot();
}
