/*
 * Counts the users of an event loop and keeps a lazily created queue of tasks, each call to
 * processNextTask running one of them. Use counts rise and fall in pairs. When the count falls to
 * zero or below while shutdownRequested is set, shutdown runs, and here shutdown does nothing
 * unless a subclass overrides it.
 */
package unnamed;

public abstract class EventLoop extends Dispatcher {
   public static final int NONE = 0;
   public long useCount;
   public boolean shutdownRequested = false;
   public TaskDeque<QueuedTask<?>> taskQueue;

   // Unconfined users weigh 2^32, all others weigh 1
   public final void decrementUseCount(boolean unconfined) {
      this.useCount -= unconfined ? 4294967296L : 1L;
      // Example: one confined increment gives a count of 1 and sets the flag, and the matching
      // decrement brings it to 0 and calls shutdown.
      if (this.useCount <= 0L && this.shutdownRequested) {
         this.shutdown();
      }
   }

   public final void enqueue(QueuedTask<?> task) {
      TaskDeque current = this.taskQueue;
      TaskDeque queue = current;
      // The queue is created on the first enqueue.
      if (current == null) {
         queue = new TaskDeque<>();
         this.taskQueue = queue;
      }

      queue.addLast(task);
   }

   public final void incrementUseCount(boolean unconfined) {
      this.useCount += unconfined ? 4294967296L : 1L;
      if (!unconfined) {
         this.shutdownRequested = true;
      }
   }

   @Override
   public final Dispatcher limitedParallelism(int parallelism) {
      // Returns this loop itself, whatever parallelism is asked for.
      ParallelismChecks.check(1);
      return this;
   }

   public long nextTime() {
      // Returns 0 after running one task, or Long.MAX_VALUE when nothing ran.
      return !this.processNextTask() ? Long.MAX_VALUE : 0L;
   }

   /**
    * Runs at most one task, taken from the front of the queue. Returns false when there is no
    * queue or it is empty.
    */
   public final boolean processNextTask() {
      boolean initial = false;
      TaskDeque queue = this.taskQueue;
      boolean processed = initial;
      if (queue != null) {
         QueuedTask task;
         if (queue.isEmpty()) {
            task = null;
         } else {
            task = (QueuedTask)queue.removeFirst();
         }

         processed = initial;
         if (task != null) {
            task.run();
            processed = true;
         }
      }

      return processed;
   }

   public void shutdown() {
   }
}
