package de.syvorix.mobile.base.model.bookmarks

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.annotation.Keep

/**
 * Bookmarked content with the data needed to show and share it.
 */
@Entity(tableName = "bookmarks")
@Keep
data class Bookmark(
        var id: String?,
        var type: String?,
        var url: String?,
        var sharingUrl: String?,
        var headline: String?,
        var title: String?,
        var length: Int, // length in secs
        var aboBrandId: String?,
        var externalId: String?) {
    /**
     * Room assigns this key on insert; 0 marks a bookmark that is not stored yet.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0

    companion object {
        /**
         * Column name used by BookmarkImage's foreign key.
         */
        const val UID = "uid"
    }
}
