/*
 * An immutable image description made of a URL, a width and a height. It has value equality, Gson
 * field names and Android Parcelable support. The writeToParcel method writes url, width and
 * height in that order. ImageSpecCreator reads them back in the same order through the
 * constructor, so the two must change together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageSpec implements Parcelable {

    @SerializedName("height")
    private final int height;

    @SerializedName("url")
    private final String url;

    @SerializedName("width")
    private final int width;
    public static final Creator<ImageSpec> CREATOR = new ImageSpecCreator();

    public ImageSpec(String url, int width, int height) {
        // A null url throws a NullPointerException here, so the url field is never null.
        url.getClass();
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageSpec)) {
            return false;
        } else {
            ImageSpec spec = (ImageSpec)other;
            if (!Intrinsics.areEqual(this.url, spec.url)) {
                return false;
            } else if (this.width != spec.width) {
                return false;
            } else {
                return this.height == spec.height;
            }
        }
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final String getUrl() {
        return this.url;
    }

    public int hashCode() {
        // Uses the same three fields as equals, so equal specs hash alike. For example, url hash
        // h, width 100 and height 50 give (h*31+100)*31+50.
        return ((this.url.hashCode() * 31 + this.width) * 31) + this.height;
    }

    public String toString() {
        String url = this.url;
        int width = this.width;
        int height = this.height;
        StringBuilder builder = new StringBuilder();
        // Output looks like ZdfImageSpec(url=..., width=100, height=50).
        builder.append("ZdfImageSpec(url=");
        builder.append(url);
        builder.append(", width=");
        builder.append(width);
        builder.append(", height=");
        builder.append(height);
        builder.append(")");
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeString(this.url);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }

    public static final class ImageSpecCreator implements Creator<ImageSpec> {
        public ImageSpec createFromParcel(Parcel parcel) {
            parcel.getClass();
            // Java evaluates arguments left to right, so the first readInt is the width and the
            // second is the height, matching writeToParcel. A null string read back fails the
            // constructor's null check.
            return new ImageSpec(parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        public ImageSpec[] newArray(int size) {
            return new ImageSpec[size];
        }
    }
}
