/*
 * Reads a ConnectionResponse from a parcel in the field-header format handled by SafeParcelReader.
 * Field 1 is an int, field 2 a ConnectionResult and field 3 an ExtraData, and any other field id
 * is skipped. Fields that are absent keep 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ConnectionResult connectionResult = null;
        int i = 0;
        ExtraData extraData = null;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int i2 = parcel.readInt();
            // Casting the header word to char keeps its low 16 bits, which carry the field id.
            char c = (char) i2;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, i2);
            } else if (c == 2) {
                connectionResult = SafeParcelReader.createParcelable(parcel, i2, ConnectionResult.CREATOR);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, i2);
            } else {
                extraData = SafeParcelReader.createParcelable(parcel, i2, ExtraData.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, iValidateObjectHeader);
        return new ConnectionResponse(i, connectionResult, extraData);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionResponse[i];
    }
}
