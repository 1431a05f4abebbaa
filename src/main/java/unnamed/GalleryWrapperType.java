package unnamed;

/**
 * How a list item's teaser is wrapped in the list: NONE for a plain list entry.
 */
public enum GalleryWrapperType {
    NONE
}
