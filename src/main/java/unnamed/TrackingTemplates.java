package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * URL templates of the tracking pixels as the API sends them: the teaser's on a click and the
 * page's on a page view. Read by Gson and parcelled with its Tracking.
 */
public final class TrackingTemplates implements Parcelable {
    public static final Parcelable.Creator<TrackingTemplates> CREATOR = new Parcelable.Creator<TrackingTemplates>() {
        @Override
        public TrackingTemplates createFromParcel(Parcel parcel) {
            return new TrackingTemplates(parcel.readString(), parcel.readString());
        }

        @Override
        public TrackingTemplates[] newArray(int size) {
            return new TrackingTemplates[size];
        }
    };

    private final String url;
    private final String nextUrl;

    public TrackingTemplates(String url, String nextUrl) {
        this.url = url;
        this.nextUrl = nextUrl;
    }

    public final String getUrl() {
        return url;
    }

    public final String getNextUrl() {
        return nextUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(url);
        parcel.writeString(nextUrl);
    }
}
