/*
 * Parcelable result carrying an integer status code and a payload, written as a framed object of
 * two numbered fields, with CREATOR supplying the reverse direction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelable extends BaseParcelable {
    public static final Parcelable.Creator<ResultParcelable> CREATOR = new ResultParcelableCreator();

    public final int statusCode;
    public final Payload payload;

    public ResultParcelable(int statusCode, Payload payload) {
        this.statusCode = statusCode;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header, then field 1 (a 4-byte int) and field 2 (the payload).
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.statusCode);
        ParcelWriter.writeParcelable(parcel, 2, this.payload, flags);
        // endObject must receive the position that beginObject returned, so the pair brackets
        // exactly the fields written between them.
        ParcelWriter.endObject(parcel, start);
    }
}
