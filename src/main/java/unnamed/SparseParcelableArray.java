/*
 * A SparseArray of Parcelables that can be written to a Parcel and rebuilt from one. writeToParcel
 * stores the entry count, then the keys as an int array, then the values as a Parcelable array,
 * all in index order. The parcel constructor reads them back in the same order and puts each key
 * with its value. CREATOR passes on a class loader when it is given one and null otherwise.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableArray extends SparseArray<Parcelable> implements Parcelable {
    public static final Parcelable.Creator<SparseParcelableArray> CREATOR = new Parcelable.ClassLoaderCreator<SparseParcelableArray>() {
        @Override
        public SparseParcelableArray createFromParcel(Parcel parcel) {
            return new SparseParcelableArray(parcel, (ClassLoader) null);
        }

        @Override
        public SparseParcelableArray createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new SparseParcelableArray(parcel, classLoader);
        }

        @Override
        public SparseParcelableArray[] newArray(int i) {
            return new SparseParcelableArray[i];
        }
    };

    public SparseParcelableArray() {
    }

    public SparseParcelableArray(Parcel parcel, ClassLoader classLoader) {
        // The read order must match writeToParcel exactly: count, keys, values. The key array is
        // sized from the count because readIntArray fills an array of the written length.
        int readInt = parcel.readInt();
        int[] iArr = new int[readInt];
        parcel.readIntArray(iArr);
        Parcelable[] parcelableArr = parcel.readParcelableArray(classLoader);
        int i = 0;
        while (i < readInt) {
            // Keys and values are paired by index. For example, count 2 with keys [3, 7] maps 3 to
            // the first value and 7 to the second. A count of 0 makes no puts.
            put(iArr[i], parcelableArr[i]);
            i++;
        }
    }

    @Override
    public final int describeContents() {
        // 0 declares no special contents, such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int size = size();
        int[] iArr = new int[size];
        Parcelable[] parcelableArr = new Parcelable[size];
        for (int i2 = 0; i2 < size; i2++) {
            iArr[i2] = keyAt(i2);
            parcelableArr[i2] = (Parcelable) valueAt(i2);
        }
        parcel.writeInt(size);
        parcel.writeIntArray(iArr);
        // The caller's flags are passed on to the writing of each value.
        parcel.writeParcelableArray(parcelableArr, i);
    }
}
