package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class rqb implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ii8.p(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if ((char) readInt != '\u0001') {
                ii8.o(parcel, readInt);
                continue;
            }
            intent = ii8.c(parcel, readInt, Intent.CREATOR);
        }
        ii8.h(parcel, end);
        return new m31(intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new m31[i];
    }
}
