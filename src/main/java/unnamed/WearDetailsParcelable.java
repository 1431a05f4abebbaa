/*
 * Parcelable value pairing a watch-face flag with a list of watch-face categories. Equality needs
 * the exact same class, an equal flag and lists that are both null or equal, and hashCode covers
 * the same two values. writeToParcel emits a framed block with the flag as field 1 and the list as
 * field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WearDetailsParcelable extends ParcelableBase {

    public final boolean isWatchface;

    public final List watchfaceCategories;

    public static final Parcelable.Creator<WearDetailsParcelable> CREATOR = new WearDetailsCreator();

    public WearDetailsParcelable(ArrayList watchfaceCategories, boolean isWatchface) {
        this.isWatchface = isWatchface;
        this.watchfaceCategories = watchfaceCategories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj != null) {
            Class clazz = obj.getClass();
            if (WearDetailsParcelable.class == clazz) {
                WearDetailsParcelable other = (WearDetailsParcelable)obj;
                if (this.isWatchface == other.isWatchface) {
                    List otherCategories = other.watchfaceCategories;
                    List categories = this.watchfaceCategories;
                    if (categories == otherCategories || categories != null && categories.equals(otherCategories))
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.isWatchface), this.watchfaceCategories});
    }

    @Override
    public final String toString() {
        String categories = String.valueOf(this.watchfaceCategories);
        // String.valueOf prints a null list as "null" instead of throwing.
        return "AppWearDetailsParcelable{isWatchface=" + this.isWatchface + ", watchfaceCategories=" + categories + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is handed to endHeader, which closes the block after both
        // fields are written.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        // The flag goes out as an int, 1 for true and 0 for false, after a field-1 header sized 4.
        parcel.writeInt(this.isWatchface ? 1 : 0);
        ParcelWriter.writeTypedList(parcel, 2, this.watchfaceCategories);
        ParcelWriter.endHeader(parcel, start);
    }
}
