package de.syvorix.mobile.base.model.bookmarks;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BookmarkWithImages {
    public Bookmark bookmark;
    private List<BookmarkImage> images;

    /**
     * The bookmark field is public and may still be null here; the null case is passed to Intrinsics.b
     * before the value is returned.
     */
    public final Bookmark getBookmark() {
        Bookmark bookmark = this.bookmark;
        if (bookmark == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookmark");
        }
        return bookmark;
    }

    public final void setBookmark(Bookmark bookmark) {
        Intrinsics.checkParameterIsNotNull(bookmark, "<set-?>");
        this.bookmark = bookmark;
    }

    /**
     * May be null; toTeaser treats a null list as no images.
     */
    public final List<BookmarkImage> getImages() {
        return this.images;
    }

    public final void setImages(List<BookmarkImage> images) {
        this.images = images;
    }
}
