package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tracking block as the API sends it; read by Gson and parcelled with its Tracking. Its members
 * are added by the trackers that read them: the search's parameters and result count.
 */
public final class Common implements Parcelable {
    public static final Parcelable.Creator<Common> CREATOR = new Parcelable.Creator<Common>() {
        @Override
        public Common createFromParcel(Parcel parcel) {
            return new Common(parcel.readString(), (Integer) parcel.readValue(Integer.class.getClassLoader()));
        }

        @Override
        public Common[] newArray(int size) {
            return new Common[size];
        }
    };

    private final String searchParams;
    private final Integer resultCount;

    public Common(String searchParams, Integer resultCount) {
        this.searchParams = searchParams;
        this.resultCount = resultCount;
    }

    public final String getSearchParams() {
        return searchParams;
    }

    public final Integer getResultCount() {
        return resultCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(searchParams);
        parcel.writeValue(resultCount);
    }
}
