/*
 * Holds six final fields: a title, menu teasers, teaser data sources, a base document, tracking
 * data and a match-bar-update flag. equals, hashCode and toString each cover all six fields. Two
 * wrappers with equal contents therefore compare equal and hash alike. The lists are stored by
 * reference, so changes made to them later show through in all three methods.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import de.syvorix.common.model.remote.Teaser;
import de.syvorix.common.model.remote.Tracking;

import java.util.List;

public final class CategoryStateContentWrapper {
    public final String title;
    public final List<Teaser> menuItems;
    public final List<BaseDataSource> teaserItems;
    public final Document basicDocument;
    public final Tracking tracking;
    public final boolean isMatchBarUpdate;

    public CategoryStateContentWrapper(String title, List<Teaser> menuItems, List<? extends BaseDataSource> teaserItems, Document basicDocument, Tracking tracking, boolean isMatchBarUpdate) {
        this.title = title;
        this.menuItems = menuItems;
        // The unchecked cast only widens the wildcard type to List<BaseDataSource>. The caller's
        // list object itself is kept as given.
        this.teaserItems = (List<BaseDataSource>) teaserItems;
        this.basicDocument = basicDocument;
        this.tracking = tracking;
        this.isMatchBarUpdate = isMatchBarUpdate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryStateContentWrapper)) {
            return false;
        }
        CategoryStateContentWrapper categoryStateContentWrapper = (CategoryStateContentWrapper) obj;
        // title and tracking may be null, and Intrinsics.areEqual treats two nulls as equal. The
        // boolean flag is compared directly.
        if (!Intrinsics.areEqual(this.title, categoryStateContentWrapper.title) || !Intrinsics.areEqual(this.menuItems, categoryStateContentWrapper.menuItems) || !Intrinsics.areEqual(this.teaserItems, categoryStateContentWrapper.teaserItems) || !Intrinsics.areEqual(this.basicDocument, categoryStateContentWrapper.basicDocument) || !Intrinsics.areEqual(this.tracking, categoryStateContentWrapper.tracking) || this.isMatchBarUpdate != categoryStateContentWrapper.isMatchBarUpdate) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.title;
        // Fields are folded in declaration order: add each field's hash, then multiply the running
        // total by 31. A null title hashes to 0. menuItems, teaserItems and basicDocument are
        // dereferenced here, so they must be non-null.
        int hashCode = (this.basicDocument.hashCode() + ((str == null ? 0 : str.hashCode()) * 31 + this.menuItems.hashCode()) * 31 + this.teaserItems.hashCode()) * 31;
        Tracking tracking = this.tracking;
        int i = 0;
        if (tracking != null) {
            i = tracking.hashCode();
        }
        // The flag adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        return ((hashCode + i) * 31) + (this.isMatchBarUpdate ? 1231 : 1237);
    }

    public final String toString() {
        return "CategoryStateContentWrapper(title=" + this.title + ", menuItems=" + this.menuItems + ", teaserItems=" + this.teaserItems + ", basicDocument=" + this.basicDocument + ", tracking=" + this.tracking + ", isMatchBarUpdate=" + this.isMatchBarUpdate + ")";
    }
}
