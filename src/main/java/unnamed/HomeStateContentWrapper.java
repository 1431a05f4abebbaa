/*
 * Immutable holder for the home screen's menu items, teaser items, optional tracking and a
 * mandatory-refresh flag, with value-based equals, hashCode and toString.
 */
package unnamed;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.common.model.remote.Tracking;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeStateContentWrapper {
    public final List<Teaser> menuItems;
    public final List<SourceHolder> teaserItems;
    public final Tracking tracking;
    public final boolean isMandatoryRefresh;

    public HomeStateContentWrapper(List<Teaser> menuItems, List<? extends SourceHolder> teaserItems, Tracking tracking, boolean isMandatoryRefresh) {
        this.menuItems = menuItems;
        this.teaserItems = (List<SourceHolder>) teaserItems;
        this.tracking = tracking;
        this.isMandatoryRefresh = isMandatoryRefresh;
    }

    /**
     * Keeps the menu items and tracking, swaps in new teaser items, and always resets
     * isMandatoryRefresh to false.
     */
    public static HomeStateContentWrapper copy(HomeStateContentWrapper wrapper, List teaserItems) {
        List<Teaser> menuItems = wrapper.menuItems;
        Tracking tracking = wrapper.tracking;
        return new HomeStateContentWrapper(menuItems, teaserItems, tracking, false);
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof HomeStateContentWrapper)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.menuItems, ((HomeStateContentWrapper)object).menuItems)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.teaserItems, ((HomeStateContentWrapper)object).teaserItems)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.tracking, ((HomeStateContentWrapper)object).tracking)) {
            return false;
        }
        return this.isMandatoryRefresh == ((HomeStateContentWrapper)object).isMandatoryRefresh;
    }

    @Override
    public final int hashCode() {
        // This combines fields with the multiplier 31. Both lists must be non-null here, while
        // tracking may be null and then contributes 0.
        int result = (this.menuItems.hashCode() * 0x1F + this.teaserItems.hashCode()) * 0x1F;
        Tracking tracking = this.tracking;
        // The flag contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        return (result + (tracking == null ? 0 : tracking.hashCode())) * 0x1F + (this.isMandatoryRefresh ? 0x4CF : 0x4D5);
    }

    @Override
    public final String toString() {
        return "HomeStateContentWrapper(menuItems=" + this.menuItems + ", teaserItems=" + this.teaserItems + ", tracking=" + this.tracking + ", isMandatoryRefresh=" + this.isMandatoryRefresh + ")";
    }
}
