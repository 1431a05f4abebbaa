/*
 * Parcelable creator that rebuilds a UriPayload from a field-tagged parcel: readHeader gives the
 * end position, the low 16 bits of each field header select a URI, bundle, byte array or long, and
 * unknown fields are skipped.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class UriPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] bytes = null;
        int end = ParcelUtil.readHeader(parcel);
        Uri uri = null;
        Bundle bundle = null;
        // Fields absent from the parcel stay null, or 0 for the long.
        long longValue = 0;
        // Fields may arrive in any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; ids 2, 4, 5 and
            // 6 map to uri, bundle, bytes and the long.
            char fieldId = (char) header;
            if (fieldId == 2) {
                uri = ParcelUtil.readParcelable(parcel, header, Uri.CREATOR);
            } else if (fieldId == 4) {
                bundle = ParcelUtil.readBundle(parcel, header);
            } else if (fieldId != 5) {
                if (fieldId != 6) {
                    ParcelUtil.skipUnknownField(parcel, header);
                } else {
                    longValue = ParcelUtil.readLong(parcel, header);
                }
            } else {
                bytes = ParcelUtil.readByteArray(parcel, header);
            }
        }
        ParcelUtil.finishHeader(parcel, end);
        return new UriPayload(uri, bundle, bytes, longValue);
    }

    @Override
    public final Object[] newArray(int i) {
        // A typed array, so callers get a UriPayload[] of the requested length.
        return new UriPayload[i];
    }
}
