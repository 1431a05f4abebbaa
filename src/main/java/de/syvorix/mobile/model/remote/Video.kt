/*
 * Describes a video stream that Gson deserializes and that is passed between Android components as
 * a Parcelable. Nullable enum fields travel in the parcel as a presence flag followed by the
 * constant's name. CREATOR reads the fields in exactly the order writeToParcel writes them. equals
 * and hashCode cover all five fields and use the raw nullable geo location, not the defaulted one.
 */
package de.syvorix.mobile.model.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Video(
    @SerializedName("streamApiUrlAndroid") private val streamApiUrlAndroid: String,
    @SerializedName("duration") private val duration: Int,
    @SerializedName("geoLocation") private val rawGeoLocation: GeoLocation?,
    @SerializedName("aspectRatio") val aspectRatio: AspectRatio?,
    @SerializedName("streamExtId") val streamExtId: String?
) : Parcelable {

    /**
     * A missing geoLocation reads as GEO_NONE here, but the raw null is what gets parcelled and
     * compared.
     */
    val geoLocation get() = rawGeoLocation ?: GeoLocation.GEO_NONE

    val streamApiUrl get() = streamApiUrlAndroid

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(streamApiUrl)
        parcel.writeInt(duration)
        // The name string is written only when the flag is 1, so the reader must check the flag
        // before reading a string.
        parcel.writeInt(if (rawGeoLocation != null) 1 else 0)
        rawGeoLocation?.let { parcel.writeString(it.name) }
        parcel.writeInt(if (aspectRatio != null) 1 else 0)
        aspectRatio?.let { parcel.writeString(it.name) }
        // Written without a flag because writeString accepts null, and readString on the other
        // side returns that null.
        parcel.writeString(streamExtId)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Video) return false

        if (streamApiUrl != other.streamApiUrl) return false
        if (duration != other.duration) return false
        if (rawGeoLocation != other.rawGeoLocation) return false
        if (aspectRatio != other.aspectRatio) return false
        if (streamExtId != other.streamExtId) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier combination, with null fields contributing 0. This keeps the
     * hash consistent with equals over the same five fields.
     */
    override fun hashCode(): Int {
        var result = streamApiUrl.hashCode()
        result = 31 * result + duration
        result = 31 * result + (rawGeoLocation?.hashCode() ?: 0)
        result = 31 * result + (aspectRatio?.hashCode() ?: 0)
        result = 31 * result + (streamExtId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Video(" +
            "streamApiUrlAndroid=$streamApiUrl, " +
            "duration=$duration, " +
            "geoLocation=$rawGeoLocation, " +
            "aspectRatio=$aspectRatio, " +
            "streamExtId=$streamExtId)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Video> = object : Parcelable.Creator<Video> {

            // valueOf throws if a parcelled name no longer matches an enum constant.
            override fun createFromParcel(parcel: Parcel): Video = Video(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else GeoLocation.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else AspectRatio.valueOf(parcel.readString()!!),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
        }
    }
}
