/*
 * Runnable that drains a connection's pending request queue while its state is 2. Under the
 * connection's lock it takes the next request, records it as in flight by id and schedules a
 * 30-second timeout. Outside the lock it builds a Message and sends it through the primary
 * messenger or else the fallback. An empty queue calls finish and ends the loop.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class MessengerRequestSender implements Runnable {

  public final MessengerConnection client;

  public MessengerRequestSender(MessengerConnection client) {
    this.client = client;
  }

  @Override
  public final void run() {
    while (true) {
      IpcRequest request;
      synchronized (client) {
        // Any state other than 2 stops sending at once and leaves queued requests in place.
        if (client.state != 2) {
          return;
        }
        if (client.pending.isEmpty()) {
          // Nothing left to send: close the connection if needed.
          client.finish();
          return;
        }
        // Take the first request in the queue (FIFO).
        request = (IpcRequest) client.pending.poll();
        // The request is recorded in flight and its timeout scheduled before the message is sent,
        // all while the lock is held.
        client.inFlight.put(request.id, request);

        // Start the timeout clock.
        client.ipcClient.executor.schedule(new TimeoutTask(client, request), 30L, TimeUnit.SECONDS);
      }

      // Logging and sending run outside the lock, so other threads can use the connection in the
      // meantime.
      if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
        Log.d("MessengerIpcClient", "Sending " + request);
      }

      Context context = client.ipcClient.context;
      Message msg = Message.obtain();
      msg.what = request.what;
      // arg1 carries the request id, the same key used in inFlight.
      msg.arg1 = request.id;
      msg.replyTo = client.replyTo;
      Bundle data = new Bundle();
      data.putBoolean("oneWay", request.isOneWay());
      data.putString("pkg", context.getPackageName());
      data.putBundle("data", request.data);
      msg.setData(data);
      try {
        MessengerPair messengers = client.messengers;
        if (messengers.primary != null) {
          messengers.primary.send(msg);
        } else if (messengers.fallback != null) {
          messengers.fallback.messenger.send(msg);
        } else {
          // This IllegalStateException is not a RemoteException, so it is not caught below and
          // escapes run.
          throw new IllegalStateException("Both messengers are null");
        }
      } catch (RemoteException e) {
        // A send failure fails all requests with the exception message, and the loop then goes
        // back to check state and queue.
        client.failAll(e.getMessage());
      }
    }
  }
}
