/*
 * Value-style list item for a most-viewed header. It stores a title plus a module type, tracking
 * context and wrapper type; the last three are also passed to BaseDataSource and are returned by
 * the overridden getters. equals, hashCode and toString each cover all four fields, so items with
 * equal fields compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data source item representing the most viewed header items in the news lists.
 */
public final class MostViewedHeaderItem extends BaseDataSource {
    public final String title;
    public final ModuleGroupType moduleType;
    public final TrackingContext accessibilityItemLocation;
    public final GalleryWrapperType wrapperType;

    public MostViewedHeaderItem(String title, ModuleGroupType moduleType, TrackingContext accessibilityItemLocation, GalleryWrapperType wrapperType) {
        super(moduleType, accessibilityItemLocation, wrapperType);
        this.title = title;
        this.moduleType = moduleType;
        this.accessibilityItemLocation = accessibilityItemLocation;
        this.wrapperType = wrapperType;
    }

    /**
     * getSettings, getListener and getSource return the module type, tracking context and wrapper
     * type respectively, the same values given to the superclass.
     */
    @Override
    public final ModuleGroupType getSettings() {
        return this.moduleType;
    }

    @Override
    public final TrackingContext getListener() {
        return this.accessibilityItemLocation;
    }

    @Override
    public final GalleryWrapperType getSource() {
        return this.wrapperType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MostViewedHeaderItem)) {
            return false;
        }

        MostViewedHeaderItem header = (MostViewedHeaderItem) obj;
        // Intrinsics.areEqual accepts null on either side, so a null tracking context matches only
        // another null one.
        if (!Intrinsics.areEqual(this.title, header.title)) {
            return false;
        }
        // Module type and wrapper type are compared by reference, not with equals.
        if (this.moduleType != header.moduleType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessibilityItemLocation, header.accessibilityItemLocation)) {
            return false;
        }

        if (this.wrapperType != header.wrapperType) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier, and moduleType and trackingContext add
        // 0 when null; for example, title hash 5, both nullable fields null and wrapper hash 2
        // give ((5*31+0)*31+0)*31+2 = 148957.
        int hashCode = this.title.hashCode();
        ModuleGroupType moduleType = this.moduleType;
        int hashCode2 = ((hashCode * 31) + (moduleType == null ? 0 : moduleType.hashCode())) * 31;
        TrackingContext trackingContext = this.accessibilityItemLocation;
        return ((hashCode2 + (trackingContext != null ? trackingContext.hashCode() : 0)) * 31) + this.wrapperType.hashCode();
    }

    @Override
    public final String toString() {
        ModuleGroupType moduleType = this.moduleType;
        TrackingContext trackingContext = this.accessibilityItemLocation;
        GalleryWrapperType wrapperType = this.wrapperType;
        StringBuilder sb = new StringBuilder();
        // The text starts with the label NewsMostViewedHeaderItem, followed by each field as
        // name=value in declaration order.
        sb.append("NewsMostViewedHeaderItem(title=");
        sb.append(this.title);
        sb.append(", moduleType=");
        sb.append(moduleType);
        sb.append(", accessibilityItemLocation=");
        sb.append(trackingContext);
        sb.append(", wrapperType=");
        sb.append(wrapperType);
        sb.append(")");
        return sb.toString();
    }
}
