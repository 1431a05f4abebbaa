/*
 * Rebuilds an IntParcelable from a parcel laid out as a header followed by tagged fields. Fields
 * are read until the header's end position, and the value comes from field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for {@link IntParcelable}; the value is read from field 2.
 */
public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);

        // Stays 0 when field 2 is absent.
        int value = 0;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. Other fields are
            // skipped using their header, and a repeated field 2 overwrites the earlier value.
            if ((char) readHeader != 2) {
                ParcelReader.skipField(parcel, readHeader);
                continue;
            }
            value = ParcelReader.readIntField(parcel, readHeader);
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntParcelable(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntParcelable[size];
    }
}
