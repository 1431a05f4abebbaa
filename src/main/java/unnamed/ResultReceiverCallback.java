/*
 * Binder interface that delivers an int result code with an optional Bundle across processes.
 * Proxy writes the call into a parcel and sends transaction 1, and Stub.onTransact reads the same
 * layout back and calls onResult. Both sides therefore rely on one field order: descriptor token,
 * result code, presence flag, then the bundle.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiverCallback extends IInterface {

    /**
     * Replacing '$' with '.' gives the dotted descriptor that writeInterfaceToken sends and
     * enforceInterface checks.
     */
    String RESULT_RECEIVER_DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void onResult(int resultCode, Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements ResultReceiverCallback {
        public static final int NONE;

        static {
            NONE = 0;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        public static final class Proxy implements ResultReceiverCallback {
            /**
             * Must point at the remote binder before onResult is called, since the transaction
             * goes through it.
             */
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void onResult(int resultCode, Bundle bundle) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(ResultReceiverCallback.RESULT_RECEIVER_DESCRIPTOR);
                    parcel.writeInt(resultCode);
                    // The 1 or 0 written here tells the receiver whether a bundle follows.
                    if (bundle != null) {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // One-way call
                    this.remote.transact(1, parcel, null, 1);
                } finally {
                    // The parcel is recycled even when transact throws.
                    parcel.recycle();
                }
            }
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bundle bundle;
            // Only codes from 1 through 16777215 have their interface token checked.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(ResultReceiverCallback.RESULT_RECEIVER_DESCRIPTOR);
            }
            // Interface descriptor query
            if (code == 1598968902) {
                reply.writeString(ResultReceiverCallback.RESULT_RECEIVER_DESCRIPTOR);
                return true;
            }
            // Codes other than 1 and the descriptor query fall through to Binder's own handling.
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            int resultCode = data.readInt();
            // Mirrors the proxy: a nonzero flag means a bundle follows, and a zero flag delivers
            // null to onResult.
            if (data.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(data);
            } else {
                bundle = null;
            }
            onResult(resultCode, bundle);
            return true;
        }
    }
}
