package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class UriBundleCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new UriBundle[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int length = ParcelUtil.readHeader(parcel);
        Uri uri = null;
        Bundle bundle = null;
        byte[] bArr = null;
        while (parcel.dataPosition() < length) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    uri = ParcelUtil.readParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case '\u0004':
                    bundle = ParcelUtil.readBundle(parcel, readInt);
                    break;
                case '\u0005':
                    bArr = ParcelUtil.readByteArray(parcel, readInt);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtil.finishHeader(parcel, length);
        return new UriBundle(uri, bundle, bArr);
    }
}
