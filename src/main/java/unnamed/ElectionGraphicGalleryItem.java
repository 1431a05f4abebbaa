/*
 * Data source for an election-graphics gallery. It pairs a header teaser and a wrapper type with
 * mutable view state: last scroll position, last load time and last loaded graphics. The wrapper
 * type is also handed up to BaseDataSource. equals and hashCode cover all five fields, including
 * the mutable ones. Changing the scroll position, timestamp or graphics therefore changes equality
 * and hash, so an instance held in a hash-based collection must not be mutated there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ElectionGraphicGalleryItem extends BaseDataSource {
    public final HeaderData teaser;
    public final GalleryWrapperType wrapperType;
    public int lastScrollPosition;
    public long lastLoadedTimeStamp;
    public ElectionGraphics lastElectionGraphics;

    public ElectionGraphicGalleryItem(HeaderData headerData, GalleryWrapperType galleryWrapperType, int lastScrollPosition, long lastLoadedTimeStamp, ElectionGraphics electionGraphics) {
        // Both leading BaseDataSource arguments are null; only the wrapper type reaches the
        // superclass.
        super(null, null, galleryWrapperType);
        this.teaser = headerData;
        this.wrapperType = galleryWrapperType;
        this.lastScrollPosition = lastScrollPosition;
        this.lastLoadedTimeStamp = lastLoadedTimeStamp;
        this.lastElectionGraphics = electionGraphics;
    }

    /**
     * mask holds the defaults: bit 2 selects GalleryWrapperType.NONE and bit 4 a scroll position of
     * 0, so mask 6 applies both. Load time starts at 0 and graphics at null.
     */
    public ElectionGraphicGalleryItem(HeaderData headerData, GalleryWrapperType galleryWrapperType, int lastScrollPosition, int mask) {
        this(headerData, (mask & 2) != 0 ? GalleryWrapperType.NONE : galleryWrapperType, (mask & 4) != 0 ? 0 : lastScrollPosition, 0L, null);
    }

    /**
     * Builds a new item with only the scroll position replaced. Teaser, wrapper type, load time
     * and graphics are carried over, and the given item is not modified.
     */
    public static ElectionGraphicGalleryItem copyWithScrollPosition(ElectionGraphicGalleryItem electionGraphicGalleryItem, int i) {
        return new ElectionGraphicGalleryItem(electionGraphicGalleryItem.teaser, electionGraphicGalleryItem.wrapperType, i, electionGraphicGalleryItem.lastLoadedTimeStamp, electionGraphicGalleryItem.lastElectionGraphics);
    }

    public final GalleryWrapperType getWrapperType() {
        return this.wrapperType;
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElectionGraphicGalleryItem)) {
            return false;
        }
        ElectionGraphicGalleryItem electionGraphicGalleryItem = (ElectionGraphicGalleryItem) obj;
        // teaser and graphics go through the null-tolerant areEqual. Wrapper type, scroll position
        // and timestamp are compared with ==.
        if (Intrinsics.areEqual(this.teaser, electionGraphicGalleryItem.teaser) && this.wrapperType == electionGraphicGalleryItem.wrapperType && this.lastScrollPosition == electionGraphicGalleryItem.lastScrollPosition && this.lastLoadedTimeStamp == electionGraphicGalleryItem.lastLoadedTimeStamp && Intrinsics.areEqual(this.lastElectionGraphics, electionGraphicGalleryItem.lastElectionGraphics)) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // teaser and wrapperType are dereferenced, so hashCode needs both non-null. Only the
        // graphics field falls back to 0 when null.
        int hashCode = (((this.wrapperType.hashCode() + (this.teaser.hashCode() * 31)) * 31) + this.lastScrollPosition) * 31;
        long j = this.lastLoadedTimeStamp;
        // The long timestamp folds its high 32 bits into the low 32 by XOR, as Long.hashCode does.
        // For example, 2^32 + 5 becomes (2^32 + 5) ^ 1, which truncates to 4.
        int hashCode2 = (hashCode + ((int) (j ^ (j >>> 32)))) * 31;
        ElectionGraphics electionGraphics = this.lastElectionGraphics;
        int i;
        if (electionGraphics == null) {
            i = 0;
        } else {
            i = electionGraphics.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        return "ElectionGraphicGalleryItem(teaser=" + this.teaser + ", wrapperType=" + this.wrapperType + ", lastScrollPosition=" + this.lastScrollPosition + ", lastLoadedTimeStamp=" + this.lastLoadedTimeStamp + ", lastElectionGraphics=" + this.lastElectionGraphics + ")";
    }
}
