/*
 * Holds three optional tracking configurations that Gson reads from the keys szmng, atInternet and
 * nielsen, and exposes them through read-only properties. It also makes the bundle Parcelable.
 * writeToParcel writes each part as a 1 or 0 presence flag followed by that part's own parcel
 * data. CREATOR reads the parts back in the same order, so the two methods must stay in step.
 */
package de.syvorix.mobile.model.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tracking(
    @SerializedName("szmng")
    private val szmngTracking: SzmngTracking? = null,

    @SerializedName("atInternet")
    private val atInternetTracking: AtInternetTracking? = null,

    @SerializedName("nielsen")
    private val nielsenTracking: NielsenTracking? = null,
) : Parcelable {

    val atInternet get() = atInternetTracking

    val nielsen get() = nielsenTracking

    val szmng get() = szmngTracking

    /**
     * The order szmng, atInternet, nielsen must match createFromParcel. An absent part costs only
     * its 0 flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (szmngTracking != null) 1 else 0)
        szmngTracking?.writeToParcel(parcel, flags)
        parcel.writeInt(if (atInternetTracking != null) 1 else 0)
        atInternetTracking?.writeToParcel(parcel, flags)
        parcel.writeInt(if (nielsenTracking != null) 1 else 0)
        nielsenTracking?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "Tracking(szmng=$szmngTracking, atInternet=$atInternetTracking, nielsen=$nielsenTracking)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tracking> = object : Parcelable.Creator<Tracking> {

            // Constructor arguments are evaluated left to right, so each flag is read just before
            // its part. Flags 0, 1, 0, for example, restore only atInternet.
            override fun createFromParcel(parcel: Parcel): Tracking = Tracking(
                if (parcel.readInt() == 0) null else SzmngTracking.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AtInternetTracking.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NielsenTracking.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Tracking?> = arrayOfNulls(size)
        }
    }
}
