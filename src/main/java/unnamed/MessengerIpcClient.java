/*
 * Process-wide client that queues IPC requests on a current MessengerConnection and returns each
 * request's task. getInstance lazily builds the one instance with a single-thread scheduled
 * executor. send is synchronized, so checking, replacing and enqueueing on the connection happen
 * as one step.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
   public static MessengerIpcClient instance;
   public final ScheduledExecutorService executor;
   public MessengerConnection queue;
   public final Context context;
   public int nextId;

   public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
      this.queue = new MessengerConnection(this);
      this.nextId = 1;
      this.executor = executor;
      // The application context is kept instead of the caller's, so the long-lived singleton does
      // not hold a short-lived context.
      this.context = context.getApplicationContext();
   }

   public static synchronized MessengerIpcClient getInstance(Context context) {
      if (instance == null) {
         instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
      }

      return instance;
   }

   public final synchronized IpcTask send(IpcRequest request) {
      // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for this
      // tag.
      if (Log.isLoggable("MessengerIpcClient", 3)) {
         Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
      }

      // A connection that no longer accepts requests is replaced by a new one.
      if (!this.queue.enqueue(request)) {
         MessengerConnection connection = new MessengerConnection(this);
         this.queue = connection;
         connection.enqueue(request);
      }

      return request.taskSource.task;
   }
}
