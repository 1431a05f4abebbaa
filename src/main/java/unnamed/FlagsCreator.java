/*
 * Rebuilds a FlagsParcel from a parcel laid out as tagged fields. Reading runs from the header up
 * to its end position; fields 2, 3 and 4 fill the number and the two flags, and any other field is
 * skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        // Fields that never appear keep these defaults of 0 and false.
        int number = 0;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, e.g. a header of 0x00040003
            // gives id 3.
            char fieldId = (char) fieldHeader;
            if (fieldId == 2) {
                number = ParcelUtil.readInt(parcel, fieldHeader);
            } else if (fieldId == 3) {
                firstFlag = ParcelUtil.readBoolean(parcel, fieldHeader);
            } else if (fieldId != 4) {
                ParcelUtil.skipUnknownField(parcel, fieldHeader);
            } else {
                secondFlag = ParcelUtil.readBoolean(parcel, fieldHeader);
            }
        }
        ParcelUtil.finishHeader(parcel, end);
        return new FlagsParcel(number, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlagsParcel[size];
    }
}
