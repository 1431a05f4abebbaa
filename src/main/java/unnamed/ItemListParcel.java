/*
 * Parcelable carrying a version, an optional item list and an optional n0c header. They are
 * written as numbered fields 1 to 3 between an iv7.n call and the matching iv7.o call, and g2c is
 * the CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class ItemListParcel extends q2 {
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new g2c();
    public final int version;
    @Nullable
    public final List items;
    @Nullable
    public final n0c header;

    public ItemListParcel(int version, @Nullable ArrayList items, @Nullable n0c header) {
        this.version = version;
        this.items = items;
        this.header = header;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int n = iv7.n(parcel, 20293);
        // The 4 given for field 1 matches the byte width of the int written next.
        iv7.p(parcel, 1, 4);
        parcel.writeInt(this.version);
        iv7.m(parcel, 2, this.items);
        iv7.i(parcel, 3, this.header, flags);
        // Closes with the value iv7.n returned, after every field has been written.
        iv7.o(parcel, n);
    }
}
