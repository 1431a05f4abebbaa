/*
 * A Parcelable holder for one nullable title that Gson reads from the JSON key "title". Equality,
 * hash and text form all depend on that title alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class Label implements Parcelable {
    public static final Parcelable.Creator<Label> CREATOR = new LabelCreator();
    @SerializedName("title")
    private final String title;

    public static final class LabelCreator implements Parcelable.Creator<Label> {
        @Override // android.os.Parcelable.Creator
        public Label createFromParcel(Parcel parcel) {
            // Reads back exactly the single string that writeToParcel writes. Adding a field means
            // updating both sides in the same order.
            return new Label(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public Label[] newArray(int size) {
            return new Label[size];
        }
    }

    public Label(String title) {
        this.title = title;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Label)) {
            return false;
        }
        // Intrinsics.areEqual treats two null titles as equal.
        return Intrinsics.areEqual(this.title, ((Label) obj).title);
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        String title = this.title;
        // A null title hashes to 0, which keeps hashCode consistent with equals for two null
        // titles.
        return title == null ? 0 : title.hashCode();
    }

    public String toString() {
        return "Label(title=" + this.title + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
    }
}
