/*
 * Parcelable holding an int code and four boolean flags, written field by field in a
 * header-and-length layout through iv7 helpers; the vtb CREATOR reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagsParcelable extends q2 {

    public static final Parcelable.Creator<FlagsParcelable> CREATOR = new vtb();
    public final int code;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final boolean expanded;

    public FlagsParcelable(int code, boolean enabled, boolean visible, boolean selected, boolean expanded) {
        this.code = code;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.expanded = expanded;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel destination, int flags) {
        // Opens the object header with marker 20293 and keeps its position n so o can close it at
        // the end.
        int n = iv7.n(destination, 20293);
        // Each field gets a header with its id and a 4-byte size before the value; booleans are
        // written as 1 or 0.
        iv7.p(destination, 1, Integer.BYTES);
        destination.writeInt(this.code);
        iv7.p(destination, 2, Integer.BYTES);
        destination.writeInt(this.enabled ? 1 : 0);
        iv7.p(destination, 3, Integer.BYTES);
        destination.writeInt(this.visible ? 1 : 0);
        iv7.p(destination, 4, Integer.BYTES);
        destination.writeInt(this.selected ? 1 : 0);
        iv7.p(destination, 5, Integer.BYTES);
        destination.writeInt(this.expanded ? 1 : 0);
        iv7.o(destination, n);
    }
}
