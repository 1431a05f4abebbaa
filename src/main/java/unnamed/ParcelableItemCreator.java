package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableItemCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int end = ParcelUtil.readHeader(in);
      int code = 0;
      long id = 0L;
      ArrayList arrayList = null;

      while (in.dataPosition() < end) {
         int header = in.readInt();
         switch ((char) header) {
            case '\u0002':
               code = ParcelUtil.readInt(in, header);
               break;
            case '\u0003':
               id = ParcelUtil.readLong(in, header);
               break;
            case '\u0004':
               arrayList = ParcelUtil.readTypedList(in, header, ParcelEntry.CREATOR);
               break;
            default:
               ParcelUtil.skipField(in, header);
         }
      }

      ParcelUtil.checkEnd(in, end);
      return new ParcelableItem(code, id, arrayList);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelableItem[size];
   }
}
