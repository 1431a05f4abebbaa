package unnamed;

/** What changed in a bookmark row between two lists, as its change payload. */
public final class BookmarkUpdateType {
    public enum Type {
        UPDATE_EDIT_MODE, UPDATE_ITEM
    }
}
