/*
 * Room entity storing one image's url and size, tied to a Bookmark row through bookmark_uid; the
 * CASCADE foreign key deletes a bookmark's images along with it, and the index on bookmark_uid
 * serves lookups by parent.
 */
package de.syvorix.mobile.base.model.bookmarks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.annotation.Keep

@Entity(tableName = "bookmark_images",
        indices = [Index(value = [BookmarkImage.BOOKMARK_UID])],
        foreignKeys = [ForeignKey(
                entity = Bookmark::class,
                parentColumns = [Bookmark.UID],
                childColumns = [BookmarkImage.BOOKMARK_UID],
                onDelete = CASCADE)])
@Keep
data class BookmarkImage(val url: String?,
                         val width: Int,
                         val height: Int) {
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0

    /**
     * Starts at 0, so set it to the parent Bookmark's generated uid before inserting; the foreign
     * key needs that row to exist.
     */
    @ColumnInfo(name = BOOKMARK_UID)
    var bookmarkUid: Long = 0

    companion object {
        const val UID = "uid"
        const val BOOKMARK_UID = "bookmark_uid"
    }
}
