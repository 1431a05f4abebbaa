/*
 * Rebuilds a Scope from a Parcel that holds tagged fields. Field 1 is read as an int and field 2
 * as a string, and the two become the constructor arguments. Unknown fields are skipped, and
 * ensureAtEnd checks the position against the end from the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.validateObjectHeader(parcel);
        String scope = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header as the field id; for example,
            // header 524290 gives id 2.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelUtil.skipUnknownField(parcel, header);
                } else {
                    scope = ParcelUtil.createString(parcel, header);
                }
            } else {
                version = ParcelUtil.readInt(parcel, header);
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        return new Scope(version, scope);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
