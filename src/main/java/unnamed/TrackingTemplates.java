package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tracking block as the API sends it; read by Gson and parcelled with its Tracking. Its members
 * are added by the trackers that read them.
 */
public final class TrackingTemplates implements Parcelable {
    public static final Parcelable.Creator<TrackingTemplates> CREATOR = new Parcelable.Creator<TrackingTemplates>() {
        @Override
        public TrackingTemplates createFromParcel(Parcel parcel) {
            return new TrackingTemplates();
        }

        @Override
        public TrackingTemplates[] newArray(int size) {
            return new TrackingTemplates[size];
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
