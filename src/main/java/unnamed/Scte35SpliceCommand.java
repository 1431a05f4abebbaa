/*
 * Base for splice-command metadata entries that carry no wrapped format or bytes and add nothing
 * to media info. toString appends the runtime class's simple name; a subclass named InsertCmd
 * prints "SCTE-35 splice command: type=InsertCmd".
 */
package unnamed;

public abstract class Scte35SpliceCommand implements Metadata.Entry {
    @Override // unnamed.Metadata.Entry
    public final int describeContents() {
        return 0;
    }

    @Override // unnamed.Metadata.Entry
    public final TrackFormat getWrappedFormat() {
        return null;
    }

    @Override // unnamed.Metadata.Entry
    public final byte[] getWrappedBytes() {
        return null;
    }

    @Override // unnamed.Metadata.Entry
    public final void populateMediaInfo(MediaInfo.Builder builder) {
    }

    @Override
    public String toString() {
        return "SCTE-35 splice command: type=".concat(getClass().getSimpleName());
    }
}
