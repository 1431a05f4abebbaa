package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class rpb implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ii8.p(parcel);
        long l = 0L;
        long l1 = 0L;
        String s = null;
        String s1 = null;
        int i = 0;
        int i1 = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = -1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    i = ii8.l(parcel, readInt);
                    continue;
                case '\u0002':
                    i1 = ii8.l(parcel, readInt);
                    continue;
                case '\u0003':
                    i2 = ii8.l(parcel, readInt);
                    continue;
                case '\u0004':
                    l = ii8.m(parcel, readInt);
                    continue;
                case '\u0005':
                    l1 = ii8.m(parcel, readInt);
                    continue;
                case '\u0006':
                    s = ii8.d(parcel, readInt);
                    continue;
                case '\u0007':
                    s1 = ii8.d(parcel, readInt);
                    continue;
                case '\b':
                    i3 = ii8.l(parcel, readInt);
                    continue;
                case '\t':
                    i4 = ii8.l(parcel, readInt);
                    continue;
                default:
                    ii8.o(parcel, readInt);
                    continue;
            }
        }
        ii8.h(parcel, end);
        return new a16(i, i1, i2, l, l1, s, s1, i3, i4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new a16[i];
    }
}
