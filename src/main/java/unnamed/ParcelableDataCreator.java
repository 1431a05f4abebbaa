/*
 * Rebuilds FileDescriptorData from a Parcel written as headered fields. readHeader gives the end
 * position, and each field header is dispatched on its low 16 bits through the char cast. Field 2
 * yields the int and field 3 the ParcelFileDescriptor, while unknown fields are skipped. Absent
 * fields stay 0 and null, and finishHeader is called with the end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ParcelableDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        int i = 0;

        while (parcel.dataPosition() < validateObjectHeader) {
            int val = parcel.readInt();
            switch ((char) val) {
                case 2:
                    i = ParcelUtil.readInt(parcel, val);
                    break;
                case 3:
                    parcelFileDescriptor = ParcelUtil.readParcelable(parcel, val, ParcelFileDescriptor.CREATOR);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, val);
                    break;
            }
        }

        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        return new FileDescriptorData(i, parcelFileDescriptor);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FileDescriptorData[i];
    }
}
