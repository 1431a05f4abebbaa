/*
 * Pairs a teaser with the module group type it is shown in, as a value object whose equality and
 * hash cover both fields.
 */
package unnamed;

import de.syvorix.common.model.remote.Teaser;

import kotlin.jvm.internal.Intrinsics;

public final class FocusTopicItem {

    public final Teaser teaser;
    public final ModuleGroupType moduleType;

    public FocusTopicItem(Teaser teaser, ModuleGroupType moduleType) {
        this.teaser = teaser;
        this.moduleType = moduleType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only FocusTopicItem instances can match; the teasers are compared with null-tolerant
        // equality.
        if (!(o instanceof FocusTopicItem)) return false;
        FocusTopicItem that = (FocusTopicItem) o;
        if (!Intrinsics.areEqual(teaser, that.teaser)) return false;
        return moduleType == that.moduleType;
    }

    @Override
    public final int hashCode() {
        // The teaser hash is multiplied by 31 and the module type hash is added, with a null
        // module type counting as 0.
        int result = teaser.hashCode();
        result = 31 * result + (moduleType != null ? moduleType.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "FocusTopicItem(teaser=" + this.teaser + ", moduleType=" + this.moduleType + ")";
    }
}
