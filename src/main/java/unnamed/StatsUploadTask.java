/*
 * Runnable that, when run, posts a new EventRecord with code 1009 to the event queue reached
 * through the owner's listener. It passes the queue's current task along with the record.
 */
package unnamed;

public final class StatsUploadTask implements Runnable {
   public final EventDispatcher owner;
   public final String tag;
   public final long startMillis;
   public final long endMillis;

   public StatsUploadTask(EventDispatcher owner, String tag, long startMillis, long endMillis) {
      this.owner = owner;
      this.tag = tag;
      this.startMillis = startMillis;
      this.endMillis = endMillis;
   }

   @Override
   public final void run() {
      EventSource.EventListener listener = this.owner.listener;
      int size = EmptyBytes.SIZE;
      EventQueue queue = listener.outer.queue;
      queue.post(queue.getCurrentTask(), 1009, new EventRecord());
   }
}
