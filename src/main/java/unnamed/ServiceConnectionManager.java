/*
 * Shares service bindings per connection config. Each config maps to one ConnectionState that
 * collects callbacks and performs the bind. D1 registers a callback, creates and binds the state
 * on first use, and reports whether the state is bound. A handler on the given looper gets
 * messages keyed by config.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionManager extends k01 {
    public final Context context;
    public volatile LooperHandler handler;
    public final rh1 connectionMonitor;
    public final long bindTimeoutMs;
    public final long unbindDelayMs;
    /**
     * Keyed by ConnectionConfig. Every read and write in D1 holds this map's lock, which also
     * serialises callback registration.
     */
    public final HashMap connections = new HashMap();

    public ServiceConnectionManager(Context appContext, Looper handlerLooper) {
        super(1);
        HandlerCallback callback = new HandlerCallback(this);
        // The application context is stored rather than the context passed in.
        this.context = appContext.getApplicationContext();
        LooperHandler looperHandler = new LooperHandler(handlerLooper, callback);
        Looper.getMainLooper();
        this.handler = looperHandler;
        this.connectionMonitor = rh1.a();
        // Fixed at 5000 ms and 300000 ms (five minutes); the constructor gives no way to set
        // either value.
        this.bindTimeoutMs = 5000L;
        this.unbindDelayMs = 300000L;
    }

    @Override
    public final boolean D1(ConnectionConfig serviceConfig, ServiceConnectionCallback callback, String action, Executor executor) {
        boolean flag;
        synchronized (this.connections) {
            ConnectionState connectionState = (ConnectionState) this.connections.get(serviceConfig);
            Executor actualExecutor = executor != null ? executor : null;
            if (connectionState == null) {
                connectionState = new ConnectionState(this, serviceConfig);
                connectionState.callbacks.put(callback, callback);
                connectionState.bind(action, actualExecutor);
                this.connections.put(serviceConfig, connectionState);
            } else {
                // Cancels any queued message 0 whose object is this config before the new callback
                // joins the existing state.
                this.handler.removeMessages(0, serviceConfig);
                if (connectionState.callbacks.containsKey(callback)) {
                    // Registering the same callback twice for one config throws instead of adding
                    // it again.
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=".concat(serviceConfig.toString()));
                }
                connectionState.callbacks.put(callback, callback);
                int state = connectionState.state;
                // State 1 hands the new callback the stored component name and binder at once, and
                // state 2 starts a new bind. Any other state only registers the callback.
                if (state == 1) {
                    callback.onServiceConnected(connectionState.componentName, connectionState.binder);
                } else if (state == 2) {
                    connectionState.bind(action, actualExecutor);
                }
            }
            // Returns the bound flag as read under the lock, whichever branch ran.
            flag = connectionState.bound;
        }
        return flag;
    }
}
