/*
 * Rebuilds an IntFrame from a Parcel by walking header-tagged fields up to the end position
 * returned by ParcelUtil.readHeader, keeping field 2 as the int value and skipping every other
 * field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntFrameCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new IntFrame[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        // Stays 0 when field 2 is absent; if field 2 appears twice, the later value wins.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the field header hold the field id
            if ((65535 & readInt) != 2) {
                ParcelUtil.skipField(parcel, readInt);
            } else {
                i = ParcelUtil.readInt(parcel, readInt);
            }
        }
        ParcelUtil.checkEnd(parcel, end);
        return new IntFrame(i);
    }
}
