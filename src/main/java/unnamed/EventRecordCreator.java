package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        String data = null;
        long time = 0L;
        String isSent = null;
        while (parcel.dataPosition() < end){
            int header = parcel.readInt();
            switch ((char)header){
                case '\u0002':
                    data = ParcelUtil.readString(parcel, header);
                    break;
                case '\u0003':
                    isSent = ParcelUtil.readString(parcel, header);
                    break;
                case '\u0004':
                    time = ParcelUtil.readLong(parcel, header);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtil.validateEnd(parcel, end);
        return new EventPayload(time ,data, isSent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EventPayload[size];
    }

}
