/*
 * Rebuilds a ParcelResult from a parcel that holds a run of tagged fields, reading until the end
 * position returned by ParcelUtil.readSize.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readSize(parcel);
        ResultItem product = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. Id 2 is the int
            // value and id 3 the ResultItem, and any other id is skipped, so absent fields stay 0
            // and null.
            switch ((char) readInt) {
                case 2:
                    value = ParcelUtil.readInt(parcel, readInt);
                    break;
                case 3:
                    product = (ResultItem) ParcelUtil.readParcelable(parcel, readInt, ResultItem.CREATOR);
                    break;
                default:
                    ParcelUtil.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelUtil.finishRead(parcel, end);
        ParcelResult child = new ParcelResult(value, product);
        return child;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelResult[size];
    }
}
