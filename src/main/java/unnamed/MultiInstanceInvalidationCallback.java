/*
 * Binder callback interface that delivers an array of table names to onInvalidation. Replacing
 * each $ with a dot turns DESCRIPTOR into androidx.room.IMultiInstanceInvalidationCallback.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(final String[] tables) throws RemoteException;
}
