/*
 * An immutable data item for a group of match times, a link and an optional teaser. The module
 * type, tracking context and wrapper type go to the BaseDataSource constructor and are also kept
 * here, where getSettings, getListener and getSource return them. equals, hashCode and toString
 * cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import de.syvorix.common.model.remote.Teaser;

import java.util.List;

public final class MatchBarClusterItem extends BaseDataSource {

    public final List<MatchTime> matches;

    public final String url;

    public final Teaser matchbarTeaser;

    public final ModuleGroupType moduleType;

    public final TrackingContext accessibilityItemLocation;

    public final GalleryWrapperType wrapperType;

    public MatchBarClusterItem(List<MatchTime> matchTimes, String url, Teaser teaser, ModuleGroupType moduleGroupType, TrackingContext trackingContext, GalleryWrapperType galleryWrapperType) {
        super(moduleGroupType, trackingContext, galleryWrapperType);
        // url and the wrapper type must be non-null, since getClass throws on null. Matches,
        // teaser, module type and tracking context may be null, and hashCode allows for that.
        url.getClass();
        galleryWrapperType.getClass();
        this.matches = matchTimes;
        this.url = url;
        this.matchbarTeaser = teaser;
        this.moduleType = moduleGroupType;
        this.accessibilityItemLocation = trackingContext;
        this.wrapperType = galleryWrapperType;
    }

    @Override
    public GalleryWrapperType getSource() {
        return this.wrapperType;
    }

    @Override
    public TrackingContext getListener() {
        return this.accessibilityItemLocation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MatchBarClusterItem)) return false;
        MatchBarClusterItem matchBarModuleItem = (MatchBarClusterItem) other;
        if (!Intrinsics.areEqual(this.matches, matchBarModuleItem.matches)) return false;
        if (!Intrinsics.areEqual(this.url, matchBarModuleItem.url)) return false;
        if (!Intrinsics.areEqual(this.matchbarTeaser, matchBarModuleItem.matchbarTeaser)) return false;
        // Module type and wrapper type are compared by reference, not through equals.
        if (this.moduleType != matchBarModuleItem.moduleType) return false;
        if (!Intrinsics.areEqual(this.accessibilityItemLocation, matchBarModuleItem.accessibilityItemLocation)) return false;
        if (this.wrapperType != matchBarModuleItem.wrapperType) return false;
        return true;
    }

    @Override
    public ModuleGroupType getSettings() { return this.moduleType; }

    @Override
    public int hashCode() {
        int i = 0;
        List<MatchTime> list = this.matches;
        // A null match list hashes as 0. That value times 31, the url and 31 go to
        // HashUtil.combineHash to start the running hash.
        int n = HashUtil.combineHash((list != null ? list.hashCode() : 0) * 31, this.url, 31);
        Teaser teaser = this.matchbarTeaser;
        n = (n + (teaser != null ? teaser.hashCode() : 0)) * 31;
        ModuleGroupType moduleGroupType = this.moduleType;
        n = (n + (moduleGroupType != null ? moduleGroupType.hashCode() : 0)) * 31;
        TrackingContext trackingContext = this.accessibilityItemLocation;
        if (trackingContext != null) {
            i = trackingContext.hashCode();
        }
        // wrapperType is hashed without a null check; the constructor already requires it.
        return ((n + i) * 31) + this.wrapperType.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MatchBarClusterModuleItem(matches=");
        sb.append(this.matches);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", matchbarTeaser=");
        sb.append(this.matchbarTeaser);
        sb.append(", moduleType=");
        sb.append(this.moduleType);
        sb.append(", accessibilityItemLocation=");
        sb.append(this.accessibilityItemLocation);
        sb.append(", wrapperType=");
        sb.append(this.wrapperType);
        sb.append(")");
        return sb.toString();
    }
}
