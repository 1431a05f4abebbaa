package unnamed;

/** Tells the bookmark rows whether a bookmark is selected. */
public interface BookmarkSettings {
    boolean isSelected(String key);
}
