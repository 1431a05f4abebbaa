/*
 * Data item for a module that holds a list of teasers and a TrackingContext. It passes the
 * context, null and GalleryWrapperType.NONE to BaseDataSource, and returns the context from
 * getListener. equals and hashCode both depend on the teasers and the context, and toString prints
 * both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TvStageModuleItem extends BaseDataSource {
    public final ArrayList teasers;
    public final TrackingContext accessibilityItemLocation;
    public TvStageModuleItem(
            ArrayList teasers,
            TrackingContext accessibilityItemLocation) {

        super(null,
                accessibilityItemLocation,
                GalleryWrapperType.NONE);

        this.teasers = teasers;
        this.accessibilityItemLocation = accessibilityItemLocation;
    }

    @Override
    public TrackingContext getListener() {
        return accessibilityItemLocation;
    }
    @Override
    public boolean equals( Object o) {
        // The same reference is equal at once; otherwise the other object must be a
        // TvStageModuleItem whose teasers and context are both equal under Intrinsics.areEqual,
        // which also counts two nulls as equal.
        if (this != o) {
            if (o instanceof TvStageModuleItem) {
                TvStageModuleItem module = (TvStageModuleItem) o;
                if (Intrinsics.areEqual(teasers, module.teasers)
                        && Intrinsics.areEqual(accessibilityItemLocation,
                        module.accessibilityItemLocation)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
    @Override
    public int hashCode() {
        // teasers is used without a null check, while a null context adds 0; e.g. a teasers hash
        // of 5 with a null context gives 31 * 5 + 0 = 155.
        int result = teasers.hashCode();
        TrackingContext listener = accessibilityItemLocation;
        result = 31 * result +
                (listener == null
                        ? 0
                        : listener.hashCode());
        return result;
    }
    @Override
    public String toString() {
        return "TvStageModuleItem(teasers=" + teasers
                + ", accessibilityItemLocation=" + accessibilityItemLocation + ")";
    }
}
