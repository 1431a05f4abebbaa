/*
 * Rebuilds a StringTriple from a parcel written as tagged fields. ParcelUtil.readHeader gives the
 * end position, then each field header is read and dispatched by its id. Ids 2, 3 and 4 fill the
 * first, second and third strings. Any other id is skipped, and absent fields stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringTripleCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        // Reading continues until the end position, so fields may come in any order and a repeated
        // id keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 2:
                    first = ParcelUtil.readString(parcel, header);
                    break;
                case 3:
                    second = ParcelUtil.readString(parcel, header);
                    break;
                case 4:
                    third = ParcelUtil.readString(parcel, header);
                    break;
                default:
                    ParcelUtil.skipField(parcel, header);
                    break;
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        return new StringTriple(first, second, third);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringTriple[i];
    }
}
