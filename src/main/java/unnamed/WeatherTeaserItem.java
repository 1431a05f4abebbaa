/*
 * Immutable teaser list item that pairs a Teaser with weather data, module type, tracking context
 * and wrapper type, with value-style equals, hashCode and toString over all five fields. Module
 * type, tracking context and wrapper type are also handed to the base class. The getters expose
 * them under the interface's names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import de.syvorix.common.model.remote.Teaser;
import de.syvorix.common.model.remote.WeatherData;

public final class WeatherTeaserItem extends BaseDataSource implements TeaserItem {
    public final TrackingContext accessibilityItemLocation;
    public final GalleryWrapperType wrapperType;
    public final ModuleGroupType moduleType;
    public final Teaser teaser;
    public final WeatherData weatherLocation;

    public WeatherTeaserItem(Teaser teaser, WeatherData trackingInfo, ModuleGroupType moduleGroupType, TrackingContext trackingContext, GalleryWrapperType galleryWrapperType) {
        super(moduleGroupType, trackingContext, galleryWrapperType);
        // hashCode dereferences teaser and wrapperType, so both must be non-null; only wrapperType
        // is checked here.
        galleryWrapperType.getClass();
        this.teaser = teaser;
        this.weatherLocation = trackingInfo;
        this.moduleType = moduleGroupType;
        this.accessibilityItemLocation = trackingContext;
        this.wrapperType = galleryWrapperType;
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
    public final Teaser getTeaser() {
        return this.teaser;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherTeaserItem)) {
            return false;
        }
        WeatherTeaserItem weatherTeaserItem = (WeatherTeaserItem) obj;
        // Module and wrapper types are compared by reference and the other fields with null-safe
        // equality, so items whose five fields all match are equal.
        if (!Intrinsics.areEqual(this.teaser, weatherTeaserItem.teaser) || !Intrinsics.areEqual(this.weatherLocation, weatherTeaserItem.weatherLocation) || this.moduleType != weatherTeaserItem.moduleType || !Intrinsics.areEqual(this.accessibilityItemLocation, weatherTeaserItem.accessibilityItemLocation) || this.wrapperType != weatherTeaserItem.wrapperType) {
            return false;
        }
        return true;
    }

    @Override
    public final ModuleGroupType getModuleType() {
        return this.moduleType;
    }

    public final int hashCode() {
        // Folds the fields in order with multiplier 31, counting null fields as 0: when all three
        // nullable fields are null, the result is the teaser hash times 923521 plus the wrapper
        // hash, wrapping on int overflow.
        int hashCode = this.teaser.hashCode() * 31;
        WeatherData trackingInfo = this.weatherLocation;
        int hashCode2 = (hashCode + (trackingInfo == null ? 0 : trackingInfo.hashCode())) * 31;
        ModuleGroupType moduleGroupType = this.moduleType;
        int hashCode3 = (hashCode2 + (moduleGroupType == null ? 0 : moduleGroupType.hashCode())) * 31;
        TrackingContext trackingContext = this.accessibilityItemLocation;
        int i3 = (hashCode3 + (trackingContext != null ? trackingContext.hashCode() : 0)) * 31;
        return this.wrapperType.hashCode() + i3;
    }

    public final String toString() {
        // Lists all five fields in the form WeatherTeaserItem(teaser=..., ...).
        return "WeatherTeaserItem(teaser=" + this.teaser + ", weatherLocation=" + this.weatherLocation + ", moduleType=" + this.moduleType + ", accessibilityItemLocation=" + this.accessibilityItemLocation + ", wrapperType=" + this.wrapperType + ')';
    }
}
