/*
 * Runs cleanup for one registration: it removes the service binder's recipient from the owner's
 * map and unlinks that recipient from the binder. When no recipient was stored for the binder,
 * nothing is unlinked.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceDeathRecipient implements Runnable {
    public final ConnectionPublisher.Connection outer;
    public final ConnectionPublisher.Registration registration;

    public ServiceDeathRecipient(ConnectionPublisher.Connection connection, ConnectionPublisher.Registration registration) {
        this.outer = connection;
        this.registration = registration;
    }

    @Override
    public final void run() {
        IBinder binder = this.registration.service.getBinder();
        ConnectionPublisher.DirectTimesCounter removedRecipient = this.outer.owner.recipients.remove(binder);
        if (removedRecipient != null) {
            binder.unlinkToDeath(removedRecipient, 0);
        }
    }
}
