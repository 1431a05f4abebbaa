/*
 * Runnable that reaches the hb handler through the dispatcher's listener and hands handler.k(), a
 * fixed int and a new y9 to its l method.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
  public final k00 dispatcher;
  public final xl3 callback;
  public final v12 request;

  public DispatchRunnable2(k00 dispatcher, xl3 callback, v12 request) {
     this.dispatcher = dispatcher;
     this.callback = callback;
     this.request = request;
  }

  @Override
  public final void run() {
     n89.a listener = this.dispatcher.b;
     hb handler = listener.this$0.g;
     handler.l(handler.k(), 1010, new y9());
  }
}
