/*
 * Rebuilds a StringListEntry from a tagged-field parcel. The header gives the end position, and
 * each field is then read by its id until that end is reached: id 1 holds the string list, id 2
 * the string, and other ids are skipped. An absent field stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        String str = null;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header int as the field id. The whole int is
            // still passed to the ParcelUtil readers.
            char c = (char) readInt;
            if (c == 1) {
                arrayList = ParcelUtil.readStringList(parcel, readInt);
            } else if (c != 2) {
                ParcelUtil.skipField(parcel, readInt);
            } else {
                str = ParcelUtil.readString(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the end position given by the header.
        ParcelUtil.ensureAtEnd(parcel, end);
        return new StringListEntry(str, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringListEntry[i];
    }
}
