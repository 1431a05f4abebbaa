/*
 * Rebuilds a Wearable Asset from a Parcel by reading tagged fields up to the end position recorded
 * in the header, then builds the Asset from the fields it found. Fields that are absent stay null.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.wearable.Asset;

public final class AssetCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelUtil.readHeader(in);
        byte[] byteArray = null;
        String digest = null;
        ParcelFileDescriptor fd = null;
        Uri uri = null;
        while (in.dataPosition() < end) {
            int readInt = in.readInt();
            // The field id comes from the low 16 bits of the field header. The whole header value
            // is still passed to each reader.
            char id = (char) readInt;
            if (id == 2) {
                byteArray = ParcelUtil.readByteArray(in, readInt);
            } else if (id == 3) {
                digest = ParcelUtil.readString(in, readInt);
            } else if (id == 4) {
                fd = ParcelUtil.readParcelable(
                        in, readInt, ParcelFileDescriptor.CREATOR);
            } else if (id != 5) {
                // Ids other than 2 to 5 are skipped, so unexpected fields do not stop parsing.
                ParcelUtil.skipUnknownField(in, readInt);
            } else {
                uri = ParcelUtil.readParcelable(in, readInt, Uri.CREATOR);
            }
        }
        // Called after the loop, once the read position has reached the recorded end.
        ParcelUtil.finishHeader(in, end);
        return new Asset(byteArray, digest, fd, uri);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Asset[i];
    }
}
