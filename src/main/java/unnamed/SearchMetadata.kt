/*
 * Carries the search query, which may be null, between screens as a Parcelable; only the query
 * string is written and then read back.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The search a result page was reached from. */
class SearchMetadata(val query: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(query)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchMetadata> {
            override fun createFromParcel(source: Parcel) = SearchMetadata(source.readString())

            override fun newArray(size: Int) = arrayOfNulls<SearchMetadata>(size)
        }
    }
}
