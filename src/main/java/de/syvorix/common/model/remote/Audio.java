/*
 * Holds one remote audio item (URL, duration, title and an optional timestamp) that Gson fills
 * through the serialized names and that Android passes between components as a Parcelable. The
 * constructor rejects a null URL or title but accepts a null time. Value equality and hashing
 * cover all four fields, so equal items hash alike. The nested creator rebuilds an item from a
 * parcel by reading the fields in the same order writeToParcel wrote them.
 */
package de.syvorix.common.model.remote;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.ZonedDateTime;

import com.google.gson.annotations.SerializedName;
import unnamed.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class Audio implements Parcelable {
    public static final Parcelable.Creator<Audio> CREATOR = new AudioCreator();
    @SerializedName(value = "url")
    private final String url;
    @SerializedName(value = "duration")
    private final int duration;
    @SerializedName(value = "title")
    private final String title;
    @SerializedName(value = "time")
    private final ZonedDateTime time;

    public Audio(String url, int duration, String title, ZonedDateTime time) {
        // Calling getClass() on a null url or title throws a NullPointerException, so both are
        // required, while time is stored even when null.
        url.getClass();
        title.getClass();
        this.url = url;
        this.duration = duration;
        this.title = title;
        this.time = time;
    }

    public final int getDuration() {
        return duration;
    }

    public final ZonedDateTime getTime() {
        return time;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public final int hashCode() {
        // For example, with duration 120 and a url hash of h, result starts as 120 + 31 * h before
        // the title is folded in.
        int result = duration + url.hashCode() * 31;
        String titleValue = title;
        result = HashUtil.combineHash(result * 31, titleValue, 31);
        ZonedDateTime timeValue = time;
        int timeHash;
        // A null time adds 0, so two items that differ only by both having null times still hash
        // alike, matching equals.
        if (timeValue == null) {
            timeHash = 0;
        } else {
            timeHash = timeValue.hashCode();
        }

        return result + timeHash;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Audio)) {
            return false;
        } else {
            Audio audio = (Audio)other;
            // Intrinsics.areEqual is a null-safe equals, so two null times count as equal here.
            if (!Intrinsics.areEqual(url, audio.url)) {
                return false;
            } else {
                if (duration != audio.duration) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(title, audio.title)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(time, audio.time);
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        String urlValue = url;
        int durationValue = duration;
        String titleValue = title;
        ZonedDateTime timeValue = time;
        StringBuilder builder = new StringBuilder();
        builder.append("Audio(url=");
        builder.append(urlValue);
        builder.append(", duration=");
        builder.append(durationValue);
        builder.append(", title=");
        builder.append(titleValue);
        builder.append(", time=");
        builder.append(timeValue);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // The write order (url, duration, title, time) must stay identical to the read order in
        // createFromParcel, or fields are read into the wrong slots.
        parcel.writeString(this.url);
        parcel.writeInt(this.duration);
        parcel.writeString(this.title);
        // The time goes in as a Serializable, so a null time round-trips as null.
        parcel.writeSerializable(this.time);
    }

    public static final class AudioCreator implements Parcelable.Creator {
        @Override
        public final Audio createFromParcel(Parcel parcel) {
            parcel.getClass();
            // If the parcel yields a null string for url or title, the constructor's null check
            // throws instead of building an item.
            return new Audio(parcel.readString(), parcel.readInt(), parcel.readString(), (ZonedDateTime)parcel.readSerializable());
        }

        @Override
        public final Audio[] newArray(int size) {
            return new Audio[size];
        }
    }
}
