/*
 * Immutable list item for a large teaser, pairing a Teaser with its module type, tracking context,
 * gallery wrapper type and two bookmark flags. The module type, tracking context and wrapper type
 * also go to the BaseDataSource constructor and are kept here for the getters. equals, hashCode
 * and toString follow Kotlin data-class style over all six fields, so items with equal fields
 * compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import de.syvorix.common.model.remote.Teaser;

public final class LargeTeaserItem extends BaseDataSource implements TeaserItem {
    public final Teaser teaser;
    public final ModuleGroupType moduleType;
    public final TrackingContext accessibilityItemLocation;
    public final GalleryWrapperType wrapperType;
    public final boolean isBookmarked;
    public final boolean isBookmarkAllowed;

    /**
     * isBookmarked and isBookmarkAllowed are independent; both take part in equality and hashing.
     */
    public LargeTeaserItem(Teaser teaser, ModuleGroupType moduleGroupType, TrackingContext trackingContext, GalleryWrapperType galleryWrapperType, boolean isBookmarked, boolean isBookmarkAllowed) {
        super(moduleGroupType, trackingContext, galleryWrapperType);
        this.teaser = teaser;
        this.moduleType = moduleGroupType;
        this.accessibilityItemLocation = trackingContext;
        this.wrapperType = galleryWrapperType;
        this.isBookmarked = isBookmarked;
        this.isBookmarkAllowed = isBookmarkAllowed;
    }

    @Override
    public final Teaser getTeaser() {
        return this.teaser;
    }

    @Override
    public final ModuleGroupType getModuleType() {
        return this.moduleType;
    }

    public final TrackingContext getAccessibilityItemLocation() {
        return this.accessibilityItemLocation;
    }

    public final GalleryWrapperType getWrapperType() {
        return this.wrapperType;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs the same class, since the class is final and the instanceof check rejects
        // everything else.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LargeTeaserItem)) {
            return false;
        }
        LargeTeaserItem largeTeaserItem = (LargeTeaserItem) obj;
        // teaser and the tracking context use a null-safe comparison, while module and wrapper
        // types are compared by identity with !=.
        if (!Intrinsics.areEqual(this.teaser, largeTeaserItem.teaser)) {
            return false;
        }
        if (this.moduleType != largeTeaserItem.moduleType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessibilityItemLocation, largeTeaserItem.accessibilityItemLocation)) {
            return false;
        }
        if (this.wrapperType != largeTeaserItem.wrapperType) {
            return false;
        }
        if (this.isBookmarked != largeTeaserItem.isBookmarked) {
            return false;
        }
        return this.isBookmarkAllowed == largeTeaserItem.isBookmarkAllowed;
    }

    @Override
    public final int hashCode() {
        // teaser and wrapperType are hashed directly, so they must be non-null here; moduleType
        // and the tracking context hash to 0 when null.
        int hash = this.teaser.hashCode() * 31;
        ModuleGroupType moduleGroupType = this.moduleType;
        int i = 0;
        int hashCode = (hash + (moduleGroupType == null ? 0 : moduleGroupType.hashCode())) * 31;
        TrackingContext trackingContext = this.accessibilityItemLocation;
        if (trackingContext != null) {
            i = trackingContext.hashCode();
        }
        // Booleans hash as 1231 for true and 1237 for false, matching Boolean.hashCode; each step
        // multiplies the running total by 31 before adding the next field.
        return ((((((hashCode + i) * 31) + this.wrapperType.hashCode()) * 31) + (this.isBookmarked ? 1231 : 1237)) * 31) + (this.isBookmarkAllowed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        Teaser teaser2 = this.teaser;
        ModuleGroupType moduleGroupType = this.moduleType;
        TrackingContext trackingContext = this.accessibilityItemLocation;
        GalleryWrapperType galleryWrapperType = this.wrapperType;
        boolean bookmarked = this.isBookmarked;
        boolean bookmarkAllowed = this.isBookmarkAllowed;
        // Output has the form LargeTeaserItem(teaser=..., moduleType=..., ...) with fields in
        // declaration order.
        StringBuilder sb = new StringBuilder("LargeTeaserItem(teaser=");
        sb.append(teaser2);
        sb.append(", moduleType=");
        sb.append(moduleGroupType);
        sb.append(", accessibilityItemLocation=");
        sb.append(trackingContext);
        sb.append(", wrapperType=");
        sb.append(galleryWrapperType);
        sb.append(", isBookmarked=");
        sb.append(bookmarked);
        sb.append(", isBookmarkAllowed=");
        sb.append(bookmarkAllowed);
        sb.append(")");
        return sb.toString();
    }
}
