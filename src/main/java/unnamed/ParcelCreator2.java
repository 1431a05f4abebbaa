/*
 * Rebuilds an IntStringParcel by reading a header that gives the end position, reading fields
 * until the parcel reaches that position, then finishing the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {
    @Override public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        int num = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of each header: id 2 reads the int, id 3 the string,
            // and other ids are skipped, so missing fields stay 0 and null.
            switch ((char) header) {
                case 2:
                    num = ParcelUtil.readIntField(parcel, header);
                    break;
                case 3:
                    str = ParcelUtil.readStringField(parcel, header);
                    break;
                default:
                    ParcelUtil.skipField(parcel, header);
            }
        }
        ParcelUtil.finishHeader(parcel, end);
        return new IntStringParcel(num,str);
    }

    @Override public final Object[] newArray(int size) {
        return new IntStringParcel[size];
    }
}
