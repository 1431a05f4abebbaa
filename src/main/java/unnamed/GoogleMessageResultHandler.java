/*
 * Continuation for a task whose result is a Bundle. A failed task, or a bundle without the
 * "google.messenger" key, is returned unchanged; otherwise extras are sent through the client and
 * the resulting task is mapped by ResultMapper on ImmediateExecutor.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class GoogleMessageResultHandler implements ResultTransform {
   public final MessengerClient client;
   public final Bundle extras;

   public GoogleMessageResultHandler(MessengerClient client, Bundle extras) {
      this.client = client;
      this.extras = extras;
   }

   @Override
   public final Object transform(TaskResult task) {
      MessengerClient client = this.client;
      if (!task.isSuccessful()) {
         return task;
      }

      BaseBundle bundle = (Bundle) task.getResult();
      return bundle != null && bundle.containsKey("google.messenger") ? client.sendMessage(this.extras).continueWith(ImmediateExecutor.INSTANCE, ResultMapper.INSTANCE) : task;
   }
}
