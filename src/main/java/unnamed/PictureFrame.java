/*
 * Immutable metadata entry holding an embedded picture: its type code, MIME type, description,
 * width, height, depth, color count and raw bytes. fromPictureBlock decodes it from a buffer of
 * length-prefixed fields. The Parcel constructor and writeToParcel move it through Parcelable in
 * the same field order. populate hands the picture type and bytes to a MediaDetails builder as
 * artwork. equals and hashCode use every field and compare the byte array by content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements MetadataContainer.Entry
{
    public static final Parcelable.Creator<PictureFrame> CREATOR;
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int depth;
    public final int colors;
    public final byte[] pictureData;
    
    static {
        // Unparceling goes through the Parcel constructor, so its read order must keep matching
        // writeToParcel.
        CREATOR = new Parcelable.Creator<PictureFrame>() {
            @Override
            public final PictureFrame createFromParcel(final Parcel parcel) {
                return new PictureFrame(parcel);
            }
            
            @Override
            public final PictureFrame[] newArray(final int n) {
                return new PictureFrame[n];
            }
        };
    }
    
    public PictureFrame(final Parcel parcel) {
        // Parcel carries no field names, so these reads rely purely on matching the write order
        // field by field.
        this.pictureType = parcel.readInt();
        this.mimeType = parcel.readString();
        this.description = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.depth = parcel.readInt();
        this.colors = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }
    
    public static PictureFrame fromPictureBlock(final ParsableBuffer buffer) {
        final int pictureType = buffer.readInt();
        // Each string is preceded by its byte length as an int; the MIME type is read as ASCII and
        // normalized, and the description is read as UTF-8.
        final String mimeType = MimeTypeUtil.normalize(buffer.readString(buffer.readInt(), StandardCharsets.US_ASCII));
        final String s = buffer.readString(buffer.readInt(), StandardCharsets.UTF_8);
        final int g2 = buffer.readInt();
        final int g3 = buffer.readInt();
        final int g4 = buffer.readInt();
        final int g5 = buffer.readInt();
        // The last int is the data length; readBytes fills exactly that many bytes, and a negative
        // length makes the array allocation throw.
        final int g6 = buffer.readInt();
        final byte[] array = new byte[g6];
        buffer.readBytes(array, 0, g6);
        return new PictureFrame(pictureType, mimeType, s, g2, g3, g4, g5, array);
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final Format getWrappedFormat() {
        return null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so subclasses never compare equal to a PictureFrame.
        if (o == null || PictureFrame.class != o.getClass()) {
            return false;
        }
        final PictureFrame pictureFrame = (PictureFrame)o;
        return this.pictureType == pictureFrame.pictureType && this.mimeType.equals(pictureFrame.mimeType) && this.description.equals(pictureFrame.description) && this.width == pictureFrame.width && this.height == pictureFrame.height && this.depth == pictureFrame.depth && this.colors == pictureFrame.colors && Arrays.equals(this.pictureData, pictureFrame.pictureData);
    }
    
    @Override
    public final int hashCode() {
        // Folds the same fields that equals compares, seeded with 527 (17 × 31) and multiplying by
        // 31 per step, then adds the content hash of the byte array last.
        return Arrays.hashCode(this.pictureData) + (((((HashUtil.combine(HashUtil.combine((this.pictureType + 527) * 31, this.mimeType, 31), this.description, 31) + this.width) * 31 + this.height) * 31 + this.depth) * 31 + this.colors) * 31);
    }
    
    @Override
    public final byte[] getWrappedBytes() {
        return null;
    }
    
    @Override
    public final void populate(final MediaDetails.Builder builder) {
        // Only pictureType and pictureData reach the builder; the MIME type, description and
        // dimensions are not passed on.
        builder.setArtwork(this.pictureType, this.pictureData);
    }
    
    @Override
    public final String toString() {
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The write order mirrors the Parcel constructor exactly.
        parcel.writeInt(this.pictureType);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.depth);
        parcel.writeInt(this.colors);
        parcel.writeByteArray(this.pictureData);
    }
    
    public PictureFrame(final int pictureType, final String mimeType, final String description, final int width, final int height, final int depth, final int colors, final byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colors = colors;
        this.pictureData = pictureData;
    }
}
