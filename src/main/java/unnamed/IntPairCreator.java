/*
 * Rebuilds an IntPair from a parcel whose fields are framed by a header. Field 2 sets the first
 * int and field 3 the second. Other ids are skipped, and any missing field stays 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntPairCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelUtil.beginHeader(parcel);
      int second = 0;
      int first = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The field id is the low 16 bits of the header.
         char fieldId = (char)(header & '\uffff');
         if(fieldId != 2) {
            if(fieldId != 3) {
               ParcelUtil.skipField(parcel, header);
            } else {
               second = ParcelUtil.readInt(parcel, header);
            }
         } else {
            first = ParcelUtil.readInt(parcel, header);
         }
      }

      ParcelUtil.endHeader(parcel, end);
      return new IntPair(first, second);
   }

   @Override
   public final Object[] newArray(int size) {
      return new IntPair[size];
   }
}
