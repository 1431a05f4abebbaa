/*
 * Room entity for a followed topic, keyed by its id; lastAccess defaults to the time the object is
 * created.
 */
package de.syvorix.mobile.base.model.bookmarks

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.annotation.Keep

import java.util.Date

@Keep
@Entity(tableName = "followed_topics")
data class FollowedTopic(
        @PrimaryKey
        var id: String,
        var name: String,
        var sharingUrl: String?,
        var lastAccess: Date = Date()
)
