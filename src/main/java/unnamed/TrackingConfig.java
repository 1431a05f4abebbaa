package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tracking block as the API sends it; read by Gson and parcelled with its Tracking. Its members
 * are added by the trackers that read them.
 */
public final class TrackingConfig implements Parcelable {
    public static final Parcelable.Creator<TrackingConfig> CREATOR = new Parcelable.Creator<TrackingConfig>() {
        @Override
        public TrackingConfig createFromParcel(Parcel parcel) {
            return new TrackingConfig();
        }

        @Override
        public TrackingConfig[] newArray(int size) {
            return new TrackingConfig[size];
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
