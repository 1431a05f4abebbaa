/*
 * Reads an IntentResult from a parcel in the SafeParcelReader field format. Field ids 1 and 2 are
 * ints, id 3 is an Intent and any other id is skipped. Fields that are absent stay 0 or null.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int i3 = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            char c = (char) i3;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, i3);
            } else if (c == 2) {
                i2 = SafeParcelReader.readInt(parcel, i3);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, i3);
            } else {
                intent = SafeParcelReader.createParcelable(parcel, i3, Intent.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, iValidateObjectHeader);
        return new IntentResult(i, i2, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntentResult[i];
    }
}
