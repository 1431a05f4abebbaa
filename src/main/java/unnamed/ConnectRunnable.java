/*
 * Registers one media browser client when run. Any record already keyed by the client's callback
 * binder is removed, and a new ConnectionRecord is built from package, uid, pid and callbacks,
 * with its root taken from getRoot. The record is stored in connections and linked to the binder's
 * death. A reply with request code 1 is sent only when a session token already exists.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

final public class ConnectRunnable implements Runnable {

	public final MediaBrowserServiceBase.ServiceBinder connectionHolder;
	public final MediaBrowserServiceBase.ServiceCallbacks rootCallback;
	public final int pid;
	public final String pkg;
	public final int uid;

	public ConnectRunnable(int uid, int pid, MediaBrowserServiceBase.ServiceBinder connectionRequest,
			MediaBrowserServiceBase.ServiceCallbacks rootCallback, Bundle rootHints, String pkg) {
		this.connectionHolder = connectionRequest;
		this.rootCallback = rootCallback;
		this.pkg = pkg;
		this.uid = uid;
		this.pid = pid;
	}

	@Override
	public final void run() {
		final MediaBrowserServiceBase.ServiceCallbacks callbacks = this.rootCallback;
		final IBinder binder = callbacks.messenger.getBinder();
		final MediaBrowserServiceBase.ServiceBinder serviceBinder = this.connectionHolder;
		// Update the maps
		serviceBinder.outer.connections.remove(binder);
		final MediaBrowserServiceBase service = serviceBinder.outer;
		final int uid = this.uid;
		final int pid = this.pid;
		final String pkg = this.pkg;
		final MediaBrowserServiceBase.ConnectionRecord connection = service.new ConnectionRecord(pkg, uid, pid, callbacks);
		connection.root = service.getRoot(pkg);
		try {
			service.connections.put(binder, connection);
			// Linking after the put means that if the client is already gone, linkToDeath throws
			// and the catch removes the entry just stored.
			binder.linkToDeath(connection, 0);
			final MediaSessionCompat.Token token = service.sessionToken;
			if (token != null) {
				MediaBrowserServiceBase.BrowserRoot rootHints = connection.root;
				Bundle extras = rootHints.extras;
				// When the root has extras, the version key is written into that same Bundle. Only
				// a missing one is replaced by a new Bundle.
				if (extras == null) {
					extras = new Bundle();
				}
				extras.putInt("extra_service_version", 2);
				Bundle bundle = new Bundle();
				bundle.putString("data_media_item_id", "de.syvorix.podcastservice.BROWSER_ROOT_ID");
				bundle.putParcelable("data_media_session_token", token);
				bundle.putBundle("data_root_hints", extras);
				callbacks.sendRequest(1, bundle);
				return;
			}
		} catch (RemoteException exc) {
			Log.w("MBServiceCompat", "Calling onConnect() failed. Dropping client. pkg=".concat(pkg));
			service.connections.remove(binder);
		}
	}
}
