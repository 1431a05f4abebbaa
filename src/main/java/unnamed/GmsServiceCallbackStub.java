/*
 * Decodes the post-initialization callbacks of a remote service binding and forwards them to the
 * client held by the GmsServiceClient subclass. Code 1 carries a result code, a service binder and
 * a bundle. Code 3 carries the same plus connection info, which is stored on the client and may
 * update the shared ConfigManager config. Code 2 is read and ignored. After forwarding, the client
 * reference is cleared, so only one completion is forwarded until a client is set again. Unknown
 * codes return false and leave the reply untouched.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

public abstract class GmsServiceCallbackStub extends DescriptorBinder {

    public GmsServiceCallbackStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i == 1) {
            int readInt = parcel.readInt();
            IBinder readStrongBinder = parcel.readStrongBinder();
            Bundle bundle = (Bundle) ParcelReader.readParcelable(parcel, Bundle.CREATOR);
            ParcelReader.finishRead(parcel);
            // Assumes every subclass is a GmsServiceClient, since any other subclass fails this
            // cast.
            GmsServiceClient gmsServiceClient = (GmsServiceClient) this;
            Checks.requireNotNull("onPostInitComplete can be called only once per call to getRemoteService", gmsServiceClient.client);
            gmsServiceClient.client.onPostInit(readInt, readStrongBinder, bundle, gmsServiceClient.options);
            // Cleared after forwarding, so a repeat callback finds client null at the
            // requireNotNull check.
            gmsServiceClient.client = null;
        } else if (i != 2) {
            if (i != 3) {
                return false;
            }
            int readInt2 = parcel.readInt();
            IBinder readStrongBinder2 = parcel.readStrongBinder();
            ConnectionInfo connectionInfo = (ConnectionInfo) ParcelReader.readParcelable(parcel, ConnectionInfo.CREATOR);
            ParcelReader.finishRead(parcel);
            GmsServiceClient gmsServiceClient2 = (GmsServiceClient) this;
            BaseGmsClient baseGmsClient = gmsServiceClient2.client;
            Checks.requireNotNull("onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService", baseGmsClient);
            Checks.checkNotNull(connectionInfo);
            baseGmsClient.connectionInfo = connectionInfo;
            if (baseGmsClient instanceof ConfigurableClient) {
                Config config = connectionInfo.config;
                ConfigManager configManager = ConfigManager.getInstance();
                ParcelObject parcelObject = config == null ? null : config.parcelObject;
                // Under the manager's lock, a missing incoming config installs the default.
                // Otherwise a newer version replaces the stored one: with 3 stored, an incoming 5
                // replaces it and an incoming 2 leaves 3 in place.
                synchronized (configManager) {
                    if (parcelObject == null) {
                        parcelObject = ConfigManager.DEFAULT_CONFIG;
                        configManager.config = parcelObject;
                    } else {
                        ParcelObject parcelObject2 = configManager.config;
                        if (parcelObject2 == null || parcelObject2.version < parcelObject.version) {
                            configManager.config = parcelObject;
                        }
                    }
                }
            }
            // Here the extras travel inside the connection info instead of as a separate bundle.
            Bundle bundle2 = connectionInfo.extras;
            Checks.requireNotNull("onPostInitComplete can be called only once per call to getRemoteService", gmsServiceClient2.client);
            gmsServiceClient2.client.onPostInit(readInt2, readStrongBinder2, bundle2, gmsServiceClient2.options);
            gmsServiceClient2.client = null;
        } else {
            int readInt3 = parcel.readInt();
            Bundle bundle3 = (Bundle) ParcelReader.readParcelable(parcel, Bundle.CREATOR);
            ParcelReader.finishRead(parcel);
            // The fields are read and discarded, and only a log entry records the call.
            Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
        }
        // Reached only by the three handled codes, and signals success to the caller.
        parcel2.writeNoException();
        return true;
    }
}
