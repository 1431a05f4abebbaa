/*
 * An immutable Parcelable pair of URL and title for a web story, written to and read from a parcel
 * in that order. Equality compares both fields with null-aware checks, and toString prints both.
 */
package de.syvorix.mobile.ui.webstory;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WebStoryArgs implements Parcelable {
    public static final Parcelable.Creator<WebStoryArgs> CREATOR = new ArgsCreator();
    public final String title;
    public final String url;

    public static final class ArgsCreator implements Parcelable.Creator<WebStoryArgs> {
        @Override
        public WebStoryArgs createFromParcel(Parcel parcel) {
            // The first string read is the URL and the second is the title, matching the order in
            // which writeToParcel writes them. Swapping either side would mix the two fields up.
            return new WebStoryArgs(parcel.readString(), parcel.readString());
        }

        @Override
        public WebStoryArgs[] newArray(int size) {
            return new WebStoryArgs[size];
        }
    }

    public WebStoryArgs(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebStoryArgs)) {
            return false;
        }
        WebStoryArgs webStoryArgs = (WebStoryArgs) obj;
        return Intrinsics.areEqual(this.url, webStoryArgs.url) && Intrinsics.areEqual(this.title, webStoryArgs.title);
    }

    public int hashCode() {
        // Combines the two field hashes with the multiplier 31, so instances with an equal URL and
        // title give equal hash codes.
        return (this.url.hashCode() * 31) + this.title.hashCode();
    }

    public String toString() {
        return "WebStoryArgs(url=" + this.url + ", title=" + this.title + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.url);
        parcel.writeString(this.title);
    }
}
