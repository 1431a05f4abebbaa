package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tracking block as the API sends it; read by Gson and parcelled with its Tracking. Its members
 * are added by the trackers that read them.
 */
public final class AtInternet implements Parcelable {
    public static final Parcelable.Creator<AtInternet> CREATOR = new Parcelable.Creator<AtInternet>() {
        @Override
        public AtInternet createFromParcel(Parcel parcel) {
            return new AtInternet();
        }

        @Override
        public AtInternet[] newArray(int size) {
            return new AtInternet[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
