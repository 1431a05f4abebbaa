/*
 * Runnable whose kind picks one of two jobs. Kind 0 sends an analytics event for the listener held
 * by a ListenerRelay target. Any other kind runs the target Runnable and then lets a
 * SerialExecutor start its next task.
 */
package unnamed;

public final class TaskWrapper implements Runnable {
   public final int kind;
   public final Object target;
   public final Object resource;

   public TaskWrapper(int kind, Object target, Object resource) {
      this.kind = kind;
      this.target = target;
      this.resource = resource;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object resource = this.resource;
      Object target = this.target;
      switch (kind) {
         case 0: {
            PlaybackEngine.Listener listener = ((ListenerRelay)target).listener;
            int sdkLevel = DeviceInfo.SDK_INT;
            AnalyticsSink analytics = listener.this$0.analytics;
            // Event id 1018 is sent with the sink's current event time.
            analytics.send(analytics.currentEventTime(), 1018, new AnalyticsEventAction());
            return;
         }
         default: {
            Runnable runnable = (Runnable)target;
            SerialExecutor executor = (SerialExecutor)resource;
            try {
               runnable.run();
            } finally {
               // Runs in finally so the executor moves on even when the task throws, and the
               // exception still propagates.
               executor.scheduleNext();
            }

            return;
         }
      }
   }
}
