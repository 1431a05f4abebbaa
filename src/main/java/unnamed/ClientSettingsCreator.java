package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ClientSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Bundle bundle = new Bundle();
        Scope[] scopes = ClientSettings.DEFAULT_SCOPES;
        FeatureInfo[] defaultFeatures = ClientSettings.DEFAULT_FEATURES;
        int versionCode = 0;
        int sessionId = 0;
        int callingUid = 0;
        int clientType = 0;
        boolean requestFlag = false;
        boolean optionFlag = false;
        String packageName = null;
        IBinder iBinder = null;
        Account account = null;
        FeatureInfo[] requiredFeatures = defaultFeatures;
        FeatureInfo[] optionalFeatures = requiredFeatures;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header carry the field id
            switch ((char) header) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    sessionId = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    callingUid = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    packageName = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    iBinder = ParcelReader.readBinder(parcel, header);
                    break;
                case 6:
                    scopes = ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                case '\b':
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case '\t':
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
                case '\n':
                    requiredFeatures = ParcelReader.readTypedArray(parcel, header, FeatureInfo.CREATOR);
                    break;
                case '\u000b':
                    optionalFeatures = ParcelReader.readTypedArray(parcel, header, FeatureInfo.CREATOR);
                    break;
                case '\f':
                    requestFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\r':
                    clientType = ParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    optionFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    tag = ParcelReader.readString(parcel, header);
                    break;
            }
        }
        ParcelReader.validateHeader(parcel, end);
        return new ClientSettings(versionCode, sessionId, callingUid, packageName, iBinder, scopes, bundle, account, requiredFeatures, optionalFeatures, requestFlag, clientType, optionFlag, tag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ClientSettings[i];
    }

    public static void writeToParcel(ClientSettings settings, Parcel parcel, int i) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        int versionCode = settings.versionCode;
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        int sessionId = settings.sessionId;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(sessionId);
        int callingUid = settings.callingUid;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(callingUid);
        ParcelWriter.writeString(parcel, 4, settings.packageName);
        ParcelWriter.writeBinder(parcel, 5, settings.callbackBinder);
        ParcelWriter.writeTypedArray(parcel, 6, settings.scopes, i);
        ParcelWriter.writeBundle(parcel, 7, settings.extras);
        ParcelWriter.writeParcelable(parcel, 8, settings.account, i);
        ParcelWriter.writeTypedArray(parcel, 10, settings.requiredFeatures, i);
        ParcelWriter.writeTypedArray(parcel, 11, settings.optionalFeatures, i);
        int requestFlag = settings.requestFlag ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(requestFlag);
        int clientType = settings.clientType;
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(clientType);
        int optionFlag = settings.optionFlag ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(optionFlag);
        ParcelWriter.writeString(parcel, 15, settings.tag);
        ParcelWriter.endHeader(parcel, start);
    }
}
