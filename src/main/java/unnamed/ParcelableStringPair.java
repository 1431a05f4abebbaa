/*
 * A StringPair that can be sent through a Parcel. CREATOR rebuilds an instance by passing the
 * parcel to the StringPair constructor, and newArray supplies typed arrays. The two-string
 * constructor builds an instance directly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair extends StringPair {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new Parcelable.Creator<ParcelableStringPair>() {
        @Override
        public ParcelableStringPair createFromParcel(Parcel parcel) {
            return new ParcelableStringPair(parcel);
        }

        @Override
        public ParcelableStringPair[] newArray(int i) {
            return new ParcelableStringPair[i];
        }
    };

    public ParcelableStringPair(String str, String str2) {
        super(str, str2);
    }

    public ParcelableStringPair(Parcel parcel) {
        super(parcel);
    }
}
