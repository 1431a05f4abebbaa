/*
 * Converts between teaser models and stored bookmark models in both directions. toBookmark copies
 * nine teaser fields into a Bookmark, and toTeaser rebuilds a Teaser from those fields plus an
 * image map, leaving every other teaser field null, false or zero. Images travel separately:
 * BookmarkImage and TeaserImage map one to one on url, width and height.
 * toTeaser(BookmarkWithImages) joins a bookmark with its images, and toTeaserList applies that to
 * whole lists.
 */
package de.syvorix.mobile.base.model.bookmarks;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.model.common.Teaser;
import de.syvorix.mobile.base.model.common.TeaserImage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConversionKt {
    public static final Bookmark toBookmark(Teaser $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return new Bookmark($receiver.getId(), $receiver.getType(), $receiver.getUrl(), $receiver.getSharingUrl(), $receiver.getHeadline(), $receiver.getTitle(), $receiver.getLength(), $receiver.getAboBrandId(), $receiver.getExternalId());
    }

    public static final Teaser toTeaser(Bookmark $receiver, Map<Integer, TeaserImage> images) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Only the bookmark's fields and the given map carry data; images may be null here, since
        // the map is passed through as is.
        return new Teaser($receiver.getId(), $receiver.getExternalId(), $receiver.getType(), false, false, $receiver.getTitle(), null, $receiver.getUrl(), $receiver.getHeadline(), null, $receiver.getSharingUrl(), null, null, null, null, null, null, $receiver.getLength(), null, null, images, null, null, $receiver.getAboBrandId(), 0L, null, false, false, null, null, null, null);
    }

    public static final BookmarkImage toBookmarkImage(TeaserImage $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return new BookmarkImage($receiver.getUrl(), $receiver.getWidth(), $receiver.getHeight());
    }

    public static final TeaserImage toTeaserImage(BookmarkImage $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return new TeaserImage($receiver.getUrl(), $receiver.getWidth(), $receiver.getHeight());
    }

    public static final Teaser toTeaser(BookmarkWithImages $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        HashMap images = new HashMap();
        List<BookmarkImage> originalImages = $receiver.getImages();
        // A null image list yields an empty map rather than an error.
        if (originalImages != null) {
            for (BookmarkImage image : originalImages) {
                // Keyed by width, so images of equal width overwrite each other: widths 320, 640,
                // 320 give two entries, and the last 320 image wins.
                images.put(Integer.valueOf(image.getWidth()), toTeaserImage(image));
            }
        }
        // Throws through getBookmark if the bookmark was never set.
        return toTeaser($receiver.getBookmark(), images);
    }

    public static final List<Teaser> toTeaserList(List<BookmarkWithImages> $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Presized to the input and filled in input order, with one teaser per item.
        Collection teasers = new ArrayList($receiver.size());
        for (BookmarkWithImages item : $receiver) {
            teasers.add(toTeaser(item));
        }
        return (List) teasers;
    }
}
