/*
 * A value object describing a followed topic. Equality covers all six fields, the hash is built to
 * match, and toString prints each field by name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FollowedTopicEntity {

    public FollowedTopicEntity(
        long id,
        String internalId,
        TeaserKind itemType,
        String title,
        String sharingUrl,
        String newsTopicTag
    ) {
        this.id = id;
        this.internalId = internalId;
        this.itemType = itemType;
        this.title = title;
        this.sharingUrl = sharingUrl;
        this.newsTopicTag = newsTopicTag;
    }

    public final long id;
    public final String internalId;
    public final TeaserKind itemType;
    public final String title;
    public final String sharingUrl;
    public final String newsTopicTag;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FollowedTopicEntity)) return false;
        FollowedTopicEntity that = (FollowedTopicEntity) o;
        // The primitive id and the item type are compared with ==; the string fields use
        // null-tolerant equality.
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.internalId, that.internalId)) return false;
        if (this.itemType != that.itemType) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.sharingUrl, that.sharingUrl)) return false;
        if (!Intrinsics.areEqual(this.newsTopicTag, that.newsTopicTag)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The long id is folded to an int by XOR of its two halves, multiplied by 31, and then
        // combined with internalId through HashUtil.combineHash; for example, id 5 folds to 5 and
        // starts at 155.
        int result = HashUtil.combineHash((int) (id ^ (id >>> 32)) * 31, internalId, 31);
        // Each later field's hash is added, with null as 0, and the sum is multiplied by 31.
        // newsTopicTag is added last with no final multiply.
        result = (result + (itemType != null ? itemType.hashCode() : 0)) * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        result = (result + (sharingUrl != null ? sharingUrl.hashCode() : 0)) * 31;
        return result + (newsTopicTag != null ? newsTopicTag.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output has the form FollowedTopicEntity(id=..., internalId=..., ...), and null
        // fields print as the text null.
        StringBuilder builder = new StringBuilder("FollowedTopicEntity(id=");
        builder.append(this.id);
        builder.append(", internalId=");
        builder.append(this.internalId);
        builder.append(", itemType=");
        builder.append(this.itemType);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", sharingUrl=").append(this.sharingUrl).append(", newsTopicTag=").append(this.newsTopicTag);
        return builder.append(")").toString();
    }
}
