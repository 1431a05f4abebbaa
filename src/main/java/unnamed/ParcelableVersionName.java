/*
 * Holds an int code and a name and writes them as a SafeParcel object. CREATOR rebuilds instances
 * from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableVersionName extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableVersionName> CREATOR = new VersionNameCreator();
    public final int code;
    public final String name;

    public ParcelableVersionName(int i, String str) {
        this.code = i;
        this.name = str;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Field 2 gets an explicit 4-byte header before its raw int, and field 3 is written as a
        // string. finishObjectHeader then fills in the object size from the position that
        // beginObjectHeader returned, so the two calls must stay paired.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        SafeParcelWriter.writeString(parcel, 3, this.name);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
