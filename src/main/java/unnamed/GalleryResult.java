package unnamed;

/**
 * What the gallery hands back on close: the teaser it was opened from and the image shown last.
 */
public final class GalleryResult {
    public final String teaserId;
    public final int position;

    public GalleryResult(String teaserId, int position) {
        this.teaserId = teaserId;
        this.position = position;
    }
}
