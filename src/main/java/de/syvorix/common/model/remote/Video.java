/*
 * Describes a playable video that Gson reads from JSON and Android passes between components as a
 * Parcelable. It carries a stream address string, an int duration, two enum values and an external
 * stream id. The parcel writes each enum by its constant name behind a presence flag, and the
 * creator restores it with valueOf in the same order. getGeoLocation replaces a missing value with
 * GEO_NONE, but equals, hashCode and the parcel use the stored field, so null and GEO_NONE stay
 * different there.
 */
package de.syvorix.common.model.remote;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AspectRatio;
import com.google.gson.annotations.SerializedName;
import unnamed.GeoLocation;

public final class Video implements Parcelable {
    public static final Parcelable.Creator<Video> CREATOR = new VideoCreator();
    @SerializedName("aspectRatio")
    private final AspectRatio aspectRatio;
    @SerializedName("duration")
    private final int duration;
    @SerializedName("geoLocation")
    private final GeoLocation geoLocation;
    @SerializedName("streamApiUrlAndroid")
    private final String streamApiUrl;
    @SerializedName("streamExtId")
    private final String streamExtId;

    /**
     * The argument order differs from the field declaration order. The creator passes values in
     * the order it read them, which matches this constructor.
     */
    public Video(String streamApiUrl, int duration, GeoLocation geoLocation, AspectRatio aspectRatio, String streamExtId) {
        this.streamApiUrl = streamApiUrl;
        this.duration = duration;
        this.geoLocation = geoLocation;
        this.aspectRatio = aspectRatio;
        this.streamExtId = streamExtId;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Video)) {
            return false;
        }
        Video video = (Video) obj;
        if (!Intrinsics.areEqual(this.streamApiUrl, video.streamApiUrl)) {
            return false;
        }
        if (this.duration != video.duration) {
            return false;
        }
        // Reference comparison is enough because both fields are enums, whose constants are single
        // instances. Null equals only null.
        if (this.geoLocation != video.geoLocation) {
            return false;
        }
        if (this.aspectRatio != video.aspectRatio) {
            return false;
        }
        return Intrinsics.areEqual(this.streamExtId, video.streamExtId);
    }

    public final AspectRatio getAspectRatio() {
        return this.aspectRatio;
    }

    public final int getDuration() {
        return this.duration;
    }

    /**
     * Never returns null: when geoLocation is absent, the getter returns GEO_NONE instead.
     */
    public final GeoLocation getGeoLocation() {
        GeoLocation geoLocation = this.geoLocation;
        return geoLocation != null ? geoLocation : GeoLocation.GEO_NONE;
    }

    public final String getStreamApiUrl() {
        return this.streamApiUrl;
    }

    public final String getStreamExtId() {
        return this.streamExtId;
    }

    public int hashCode() {
        // Duration enters the hash as its raw int value.
        int result = ((this.streamApiUrl.hashCode() * 31) + this.duration) * 31;
        GeoLocation geoLocation = this.geoLocation;
        int streamExtIdHash = 0;
        result = (result + (geoLocation == null ? 0 : geoLocation.hashCode())) * 31;
        AspectRatio aspectRatio = this.aspectRatio;
        result = (result + (aspectRatio == null ? 0 : aspectRatio.hashCode())) * 31;
        String streamExtId = this.streamExtId;
        if (streamExtId != null) {
            streamExtIdHash = streamExtId.hashCode();
        }
        return result + streamExtIdHash;
    }

    public String toString() {
        return new StringBuilder("Video(streamApiUrlAndroid=").append(this.streamApiUrl).append(", duration=").append(this.duration)
                .append(", geoLocation=").append(this.geoLocation).append(", aspectRatio=").append(this.aspectRatio).append(", streamExtId=").append(this.streamExtId).append(")").toString();
    }

    /**
     * duration is a primitive and needs no flag. Each enum is written as 0 when null, or as 1
     * followed by its name() string.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.streamApiUrl);
        parcel.writeInt(this.duration);
        GeoLocation geoLocation = this.geoLocation;
        if (geoLocation == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(geoLocation.name());
        }
        AspectRatio aspectRatio = this.aspectRatio;
        if (aspectRatio == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(aspectRatio.name());
        }
        parcel.writeString(this.streamExtId);
    }

    public static final class VideoCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            String streamApiUrl = parcel.readString();
            int duration = parcel.readInt();
            // valueOf throws IllegalArgumentException when the written name matches no constant,
            // so renaming an enum constant makes older parcels unreadable.
            GeoLocation geoLocation = parcel.readInt() == 0 ? null : GeoLocation.valueOf(parcel.readString());
            AspectRatio aspectRatio = parcel.readInt() != 0 ? AspectRatio.valueOf(parcel.readString()) : null;
            String streamExtId = parcel.readString();
            return new Video(streamApiUrl, duration, geoLocation, aspectRatio, streamExtId);
        }

        /**
         * Array factory required by Parcelable.Creator; every slot starts out null.
         */
        public Object[] newArray(int i) {
            return new Video[i];
        }
    }
}
