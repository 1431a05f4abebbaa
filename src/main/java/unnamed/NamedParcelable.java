/*
 * Base for metadata entries that carry only a name. toString returns the name; the entry reports
 * no format, no wrapped bytes and 0 from describeContents, and adds nothing to a MediaMetadata
 * builder.
 */
package unnamed;

public abstract class NamedParcelable implements Metadata.Entry {
    public final String name;

    public NamedParcelable(String name) {
        this.name = name;
    }

    @Override
    public final TrackFormat getFormat() {
        return null;
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public void populateMediaMetadata(MediaMetadata.Builder builder) {
    }
}
