package unnamed;

import de.syvorix.common.model.remote.Teaser;

/**
 * A teaser as a list item, with whether it is bookmarked and whether it may be bookmarked.
 */
public final class BookmarkModel extends BaseDataSource {
    public final Teaser teaser;
    public final boolean isBookmarked;
    public final boolean isBookmarkAllowed;

    public BookmarkModel(Teaser teaser, ModuleGroupType moduleType, TrackingContext tracking, GalleryWrapperType wrapperType, boolean isBookmarked, boolean isBookmarkAllowed) {
        super(moduleType, tracking, wrapperType);
        this.teaser = teaser;
        this.isBookmarked = isBookmarked;
        this.isBookmarkAllowed = isBookmarkAllowed;
    }
}
