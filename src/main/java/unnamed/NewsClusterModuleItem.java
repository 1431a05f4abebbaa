/*
 * Immutable data item for a news cluster module: a title, its teasers, a module type, a tracking
 * context and a gallery wrapper type. Three of these also go to BaseDataSource. The
 * TeaserContainer accessors expose fields under other names: teasers as items, wrapperType as
 * source, the tracking context as listener and moduleType as settings. equals, hashCode and
 * toString cover all five fields.
 */
package unnamed;

import de.syvorix.common.model.remote.Teaser;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NewsClusterModuleItem extends BaseDataSource implements TeaserContainer<Teaser>
{
    public final TrackingContext accessibilityItemLocation;
    public final ModuleGroupType moduleType;
    public final String title;
    public final ArrayList teasers;
    public final GalleryWrapperType wrapperType;
    
    public NewsClusterModuleItem(final String title, final ArrayList teasers, final ModuleGroupType moduleType, final TrackingContext accessibilityItemLocation, final GalleryWrapperType wrapperType) {
        super(moduleType, accessibilityItemLocation, wrapperType);
        // Null check on the wrapper type, which equals and hashCode dereference; it runs only
        // after the super constructor has already received the value.
        wrapperType.getClass();
        this.title = title;
        this.teasers = teasers;
        this.moduleType = moduleType;
        this.accessibilityItemLocation = accessibilityItemLocation;
        this.wrapperType = wrapperType;
    }
    
    @Override
    public final List<Teaser> getItems() {
        // Returns the stored list itself, so changes made through it alter this item's equality
        // and hash.
        return this.teasers;
    }
    
    @Override
    public final GalleryWrapperType getSource() {
        return this.wrapperType;
    }
    
    @Override
    public final TrackingContext getListener() {
        return this.accessibilityItemLocation;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof NewsClusterModuleItem) {
                final NewsClusterModuleItem newsClusterModuleItem = (NewsClusterModuleItem)o;
                // Title, teasers and tracking context are compared with the null-safe
                // Intrinsics.areEqual, while module and wrapper types are compared by reference.
                if (Intrinsics.areEqual(this.title, newsClusterModuleItem.title) && Intrinsics.areEqual(this.teasers, newsClusterModuleItem.teasers) && this.moduleType == newsClusterModuleItem.moduleType && Intrinsics.areEqual(this.accessibilityItemLocation, newsClusterModuleItem.accessibilityItemLocation) && this.wrapperType == newsClusterModuleItem.wrapperType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final ModuleGroupType getSettings() {
        return this.moduleType;
    }
    
    @Override
    public final String getTitle() {
        return this.title;
    }
    
    @Override
    public final int hashCode() {
        // A null title, module type or tracking context contributes 0, while teasers and
        // wrapperType are dereferenced directly and must be non-null.
        final String title = this.title;
        int hashCode;
        if (title == null) {
            hashCode = 0;
        }
        else {
            hashCode = title.hashCode();
        }
        final int n = (hashCode * 31 + this.teasers.hashCode()) * 31;
        final ModuleGroupType moduleType = this.moduleType;
        int hashCode2;
        if (moduleType == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = moduleType.hashCode();
        }
        final int n2 = (n + hashCode2) * 31;
        final TrackingContext accessibilityItemLocation = this.accessibilityItemLocation;
        int hashCode3;
        if (accessibilityItemLocation == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = accessibilityItemLocation.hashCode();
        }
        return (n2 + hashCode3) * 31 + this.wrapperType.hashCode();
    }
    
    @Override
    public final String toString() {
        return "NewsClusterModuleItem(title=" + this.title + ", teasers=" + this.teasers + ", moduleType=" + this.moduleType + ", accessibilityItemLocation=" + this.accessibilityItemLocation + ", wrapperType=" + this.wrapperType + ")";
    }
}
