package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tracking block as the API sends it; read by Gson and parcelled with its Tracking. Its members
 * are added by the trackers that read them.
 */
public final class Common implements Parcelable {
    public static final Parcelable.Creator<Common> CREATOR = new Parcelable.Creator<Common>() {
        @Override
        public Common createFromParcel(Parcel parcel) {
            return new Common();
        }

        @Override
        public Common[] newArray(int size) {
            return new Common[size];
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
