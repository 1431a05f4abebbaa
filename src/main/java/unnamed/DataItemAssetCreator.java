package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.DataItemAssetParcelable;

public final class DataItemAssetCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelUtil.validateObjectHeader(parcel);
        String fieldTwo = null;
        String fieldThree = null;
        while (parcel.dataPosition() < end) {
            final int first = parcel.readInt();
            final char c = (char)first;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    ParcelUtil.skipUnknownField(parcel, first);
                }
                else {
                    fieldThree = ParcelUtil.createString(parcel, first);
                }
            }
            else {
                fieldTwo = ParcelUtil.createString(parcel, first);
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        return new DataItemAssetParcelable(fieldTwo, fieldThree);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new DataItemAssetParcelable[n];
    }
}
