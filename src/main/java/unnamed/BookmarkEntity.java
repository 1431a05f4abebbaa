/*
 * Immutable record of one bookmarked teaser: the constructor sets sixteen final fields once, and
 * equals, hashCode and toString all work over those same fields in the same order. equals and
 * hashCode must stay in step, so a field added to or dropped from one needs the same change in the
 * other, or two equal bookmarks could hash differently.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

public final class BookmarkEntity {
    public final long id;
    /**
     * documentId is folded into the hash through HashUtil.combineHash, while every later field is
     * added inline.
     */
    public final String documentId;
    public final String externalId;
    public final String headline;
    public final String title;
    public final String description;
    public final String sharingUrl;
    public final ZdfImage teaserImage;
    public final TeaserKind teaserItemType;
    public final ContentType teaserContentType;
    public final String teaserExternalUrl;
    public final TeaserType teaserFormat;
    public final Footline teaserFootline;
    public final Infoline teaserInfoline;
    public final Label teaserLabel;
    /**
     * This is compared with areEqual, so two ZonedDateTime values must match in zone as well as in
     * instant, and the same moment in different zones counts as unequal.
     */
    public final ZonedDateTime teaserEditorialDate;

    /**
     * Stores every argument exactly as given, with no null checks or copies, so equality depends
     * on what the caller passed.
     */
    public BookmarkEntity(long id, String documentId, String externalId, String headline, String title,
                          String description, String sharingUrl, ZdfImage teaserImage, TeaserKind teaserItemType,
                          ContentType teaserContentType, String teaserExternalUrl, TeaserType teaserFormat,
                          Footline teaserFootline, Infoline teaserInfoline, Label teaserLabel,
                          ZonedDateTime teaserEditorialDate) {
        this.id = id;
        this.documentId = documentId;
        this.externalId = externalId;
        this.headline = headline;
        this.title = title;
        this.description = description;
        this.sharingUrl = sharingUrl;
        this.teaserImage = teaserImage;
        this.teaserItemType = teaserItemType;
        this.teaserContentType = teaserContentType;
        this.teaserExternalUrl = teaserExternalUrl;
        this.teaserFormat = teaserFormat;
        this.teaserFootline = teaserFootline;
        this.teaserInfoline = teaserInfoline;
        this.teaserLabel = teaserLabel;
        this.teaserEditorialDate = teaserEditorialDate;
    }

    /**
     * Compares the fields one by one and returns false at the first mismatch. Strings, image,
     * footline, infoline, label and date go through Intrinsics.areEqual, which treats two nulls as
     * equal and otherwise calls equals on the left value.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookmarkEntity)) {
            return false;
        }
        BookmarkEntity bookmarkEntity = (BookmarkEntity) o;
        if (this.id != bookmarkEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentId, bookmarkEntity.documentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalId, bookmarkEntity.externalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline, bookmarkEntity.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, bookmarkEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, bookmarkEntity.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharingUrl, bookmarkEntity.sharingUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaserImage, bookmarkEntity.teaserImage)) {
            return false;
        }
        // teaserItemType, teaserContentType and teaserFormat are compared by reference with !=
        // instead of areEqual, so two distinct instances that are equals-equal still count as
        // different.
        if (this.teaserItemType != bookmarkEntity.teaserItemType) {
            return false;
        }
        if (this.teaserContentType != bookmarkEntity.teaserContentType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaserExternalUrl, bookmarkEntity.teaserExternalUrl)) {
            return false;
        }
        if (this.teaserFormat != bookmarkEntity.teaserFormat) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaserFootline, bookmarkEntity.teaserFootline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaserInfoline, bookmarkEntity.teaserInfoline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaserLabel, bookmarkEntity.teaserLabel)) {
            return false;
        }
        return Intrinsics.areEqual(this.teaserEditorialDate, bookmarkEntity.teaserEditorialDate);
    }

    /**
     * Uses a 31-multiplier chain over all sixteen fields in declaration order. A null field adds
     * 0, and the last field, teaserEditorialDate, is added without a final multiply.
     */
    @Override
    public final int hashCode() {
        long id = this.id;
        // The id hash is Long.hashCode, the high 32 bits XOR the low 32. For id = 1 this is 1,
        // times 31 is 31. The documentId is then folded in by HashUtil.combineHash.
        int hashCode = HashUtil.combineHash(Long.valueOf(id).hashCode() * 31, this.documentId, 31);
        // i stays 0 unless teaserEditorialDate is non-null, which keeps the last step null-safe.
        int i = 0;
        String externalId = this.externalId;
        // Each step adds the field's hash and then multiplies by 31 in wrapping int arithmetic. If
        // every field after documentId is null, all thirteen steps through teaserLabel add 0, so
        // the result is the combineHash value multiplied by 31 thirteen times, with overflow.
        int hashCode2 = (hashCode + (externalId == null ? 0 : externalId.hashCode())) * 31;
        String headline = this.headline;
        int hashCode3 = (hashCode2 + (headline == null ? 0 : headline.hashCode())) * 31;
        String title = this.title;
        int hashCode4 = (hashCode3 + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        int hashCode5 = (hashCode4 + (description == null ? 0 : description.hashCode())) * 31;
        String sharingUrl = this.sharingUrl;
        int hashCode6 = (hashCode5 + (sharingUrl == null ? 0 : sharingUrl.hashCode())) * 31;
        ZdfImage teaserImage = this.teaserImage;
        int hashCode7 = (hashCode6 + (teaserImage == null ? 0 : teaserImage.hashCode())) * 31;
        TeaserKind teaserKind = this.teaserItemType;
        // Hashing the reference-compared fields with hashCode still agrees with equals, because
        // the same instance always gives the same hash.
        int hashCode8 = (hashCode7 + (teaserKind == null ? 0 : teaserKind.hashCode())) * 31;
        ContentType itemContentType = this.teaserContentType;
        int hashCode9 = (hashCode8 + (itemContentType == null ? 0 : itemContentType.hashCode())) * 31;
        String teaserExternalUrl = this.teaserExternalUrl;
        int hashCode10 = (hashCode9 + (teaserExternalUrl == null ? 0 : teaserExternalUrl.hashCode())) * 31;
        TeaserType teaserType = this.teaserFormat;
        int hashCode11 = (hashCode10 + (teaserType == null ? 0 : teaserType.hashCode())) * 31;
        Footline footline = this.teaserFootline;
        int hashCode12 = (hashCode11 + (footline == null ? 0 : footline.hashCode())) * 31;
        Infoline infoline = this.teaserInfoline;
        int hashCode13 = (hashCode12 + (infoline == null ? 0 : infoline.hashCode())) * 31;
        Label label = this.teaserLabel;
        int hashCode14 = (hashCode13 + (label == null ? 0 : label.hashCode())) * 31;
        ZonedDateTime zonedDateTime = this.teaserEditorialDate;
        if (zonedDateTime != null) {
            i = zonedDateTime.hashCode();
        }
        return hashCode14 + i;
    }

    /**
     * Produces BookmarkEntity(id=..., documentId=..., ...) with every field in declaration order.
     * A null field prints as null, because StringBuilder.append writes that text for a null
     * reference.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BookmarkEntity(id=");
        sb.append(this.id);
        sb.append(", documentId=");
        sb.append(this.documentId);
        sb.append(", externalId=").append(this.externalId).append(", headline=").append(this.headline);
        sb.append(", title=").append(this.title).append(", description=").append(this.description);
        sb.append(", sharingUrl=");
        sb.append(this.sharingUrl);
        sb.append(", teaserImage=");
        sb.append(this.teaserImage);
        sb.append(", teaserItemType=");
        sb.append(this.teaserItemType);
        sb.append(", teaserContentType=");
        sb.append(this.teaserContentType);
        sb.append(", teaserExternalUrl=");
        sb.append(this.teaserExternalUrl);
        sb.append(", teaserFormat=");
        sb.append(this.teaserFormat);
        sb.append(", teaserFootline=");
        sb.append(this.teaserFootline);
        sb.append(", teaserInfoline=");
        sb.append(this.teaserInfoline);
        sb.append(", teaserLabel=");
        sb.append(this.teaserLabel);
        sb.append(", teaserEditorialDate=");
        sb.append(this.teaserEditorialDate);
        sb.append(")");
        return sb.toString();
    }
}
