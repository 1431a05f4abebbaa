/*
 * Value object for an ID3 MLLT frame: spacing between references in frames, bytes and
 * milliseconds, plus per-reference byte and millisecond deviation arrays. It round-trips through a
 * Parcel in a fixed order of three ints followed by the two arrays. Equality and hashing cover all
 * five fields, with arrays compared by content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MpegLocationLookupTableFrame extends AbstractNamedValue {
    /**
     * Rebuilds frames through the Parcel constructor and creates typed arrays of the requested
     * size.
     */
    public static final Parcelable.Creator<MpegLocationLookupTableFrame> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new MpegLocationLookupTableFrame(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MpegLocationLookupTableFrame[size];
        }
    };
    public final int bytesBetweenReference;
    public final int[] bytesDeviations;
    public final int framesBetweenReference;
    public final int millisecondsBetweenReference;
    public final int[] millisecondsDeviations;

    public MpegLocationLookupTableFrame(Parcel parcel) {
        // Both constructors fix the frame id to MLLT.
        super("MLLT");
        // Reads must follow writeToParcel's order exactly: frames, bytes, milliseconds, then byte
        // deviations, then millisecond deviations.
        this.framesBetweenReference = parcel.readInt();
        this.bytesBetweenReference = parcel.readInt();
        this.millisecondsBetweenReference = parcel.readInt();
        int[] readIntArray = parcel.createIntArray();
        int ignored = tua.a;
        this.bytesDeviations = readIntArray;
        // createIntArray returns null when a null array was written, so either deviation array can
        // be null after unparceling.
        this.millisecondsDeviations = parcel.createIntArray();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        MpegLocationLookupTableFrame frame = (MpegLocationLookupTableFrame) other;
        // Arrays.equals compares element by element and treats two null arrays as equal.
        return this.framesBetweenReference == frame.framesBetweenReference && this.bytesBetweenReference == frame.bytesBetweenReference && this.millisecondsBetweenReference == frame.millisecondsBetweenReference && Arrays.equals(this.bytesDeviations, frame.bytesDeviations) && Arrays.equals(this.millisecondsDeviations, frame.millisecondsDeviations);
    }

    @Override
    public final int hashCode() {
        int frames = this.framesBetweenReference;
        int bytes = this.bytesBetweenReference;
        int millis = this.millisecondsBetweenReference;
        int hashCode = Arrays.hashCode(this.bytesDeviations);
        int hashCode2 = Arrays.hashCode(this.millisecondsDeviations);
        // A 31-based hash seeded with 17, since 527 is 17 times 31. With frames 1, bytes 2, millis
        // 3 and both arrays null (hash 0), the inner value is (528 * 31 + 2) * 31 + 3 = 507473.
        // The result is 507473 * 31 * 31 = 487681553.
        return hashCode2 + ((hashCode + ((((((frames + 527) * 31) + bytes) * 31) + millis) * 31)) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order defines the layout that the Parcel constructor reads back.
        parcel.writeInt(this.framesBetweenReference);
        parcel.writeInt(this.bytesBetweenReference);
        parcel.writeInt(this.millisecondsBetweenReference);
        parcel.writeIntArray(this.bytesDeviations);
        parcel.writeIntArray(this.millisecondsDeviations);
    }

    /**
     * The arrays are stored by reference, so later changes through the caller's arrays show up in
     * this frame and in its equality.
     */
    public MpegLocationLookupTableFrame(int framesBetweenReference, int bytesBetweenReference, int millisecondsBetweenReference, int[] bytesDeviations, int[] millisecondsDeviations) {
        super("MLLT");
        this.framesBetweenReference = framesBetweenReference;
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }
}
