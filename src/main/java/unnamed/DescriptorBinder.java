/*
 * Binder that registers itself as the local interface for a descriptor and routes incoming
 * transactions to dispatchTransaction. Subclasses override dispatchTransaction, and the base
 * version handles none.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DescriptorBinder extends Binder implements IInterface {
    public DescriptorBinder(String str) {
        attachInterface(this, str);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215 go first to Binder's own handling, and if that declines they still
        // reach dispatchTransaction.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Lower codes must carry this descriptor's interface token, which enforceInterface
            // checks before dispatch.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(i, parcel, parcel2);
    }

    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        return false;
    }
}
