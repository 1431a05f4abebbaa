/*
 * Drops the connection record keyed by the client's messenger binder from the service's connection
 * map and, when one was present, unregisters that record as the death recipient of its own
 * client's binder.
 */
package unnamed;

import android.os.IBinder;

/**
 * Removes the connection registered for the client's binder and stops watching that binder for death.
 */
public final class BinderUnlinkTask implements Runnable {
	
	public final BrowserService.BinderImpl outer;
	public final BrowserService.MessengerCallbacks client;
	
	public BinderUnlinkTask(BrowserService.BinderImpl outer, BrowserService.MessengerCallbacks client) {
		this.outer = outer;
		this.client = client;
	}
	
	@Override
	public final void run() {
		IBinder binder = client.messenger.getBinder();
		BrowserService.ConnectionRecord record = outer.service.connections.remove(binder);
		// A missing record, because it was already removed or never added, turns the task into a
		// no-op, so a second run does nothing.
		if (record != null) {
			BrowserService.MessengerCallbacks recordClient = (BrowserService.MessengerCallbacks) record.callbacks;
			recordClient.messenger.getBinder().unlinkToDeath(record, 0);
		}
	}
}
