/*
 * Shared single instance of a BookmarkListItem subclass that adds no members.
 */
package unnamed;

public final class DefaultBookmarkListItem extends BookmarkListItem {
    public static final DefaultBookmarkListItem INSTANCE = new DefaultBookmarkListItem();
}
