/*
 * Immutable holder for a GalleryWrapperType. The constructor rejects null with a
 * NullPointerException, so getSource never returns null.
 */
package unnamed;

import java.util.Objects;

public class SourceHolder {

    public final GalleryWrapperType source;

    public SourceHolder(GalleryWrapperType source) {
        Objects.requireNonNull(source);
        this.source = source;
    }

    public GalleryWrapperType getSource() {
        return source;
    }
}
