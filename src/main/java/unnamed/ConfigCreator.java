/*
 * Rebuilds an ezb from a Parcel. ii8.p gives the end position of the object, then each field
 * header token is dispatched by its low 16 bits to the matching reader, and unknown ids are
 * skipped through ii8.o. ii8.h is then called with that end position before the four values reach
 * the ezb constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int headerEnd = ii8.p(parcel);
        // Fields absent from the parcel keep these defaults: null strings, id 0 and false.
        String name = null;
        String value = null;
        int id = 0;
        boolean isStructured = false;

        while (parcel.dataPosition() < headerEnd) {
            final int token = parcel.readInt();
            switch ((char) token) {
                case 2:
                    name = ii8.d(parcel, token);
                    break;
                case 3:
                    value = ii8.d(parcel, token);
                    break;
                case 4:
                    id = ii8.l(parcel, token);
                    break;
                case 5:
                    isStructured = ii8.i(parcel, token);
                    break;
                default:
                    ii8.o(parcel, token);
            }

        }

        ii8.h(parcel, headerEnd);
        return new ezb(id, name, value, isStructured);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ezb[size];
    }

}
