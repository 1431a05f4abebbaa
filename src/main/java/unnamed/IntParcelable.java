/*
 * Parcelable holding one int. writeToParcel opens an object header, writes a field header and the
 * value, then closes the header with the position that beginObjectHeader returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new ParcelCreator();
    public final int value;

    public IntParcelable(int i) {
        this.value = i;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int k = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.value);
        ParcelWriter.finishObjectHeader(dest, k);
    }
}
