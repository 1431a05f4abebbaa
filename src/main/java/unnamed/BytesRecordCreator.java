/*
 * Rebuilds a BytesRecord from a parcel whose fields are framed by a header. The low 16 bits of
 * each field's header int give its id. Field 2 is the number, 3 the first text, 4 the bytes and 5
 * the second text. Unknown ids are skipped, and missing fields keep 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BytesRecordCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelUtil.beginHeader(parcel);
      String firstText = null;
      String secondText = null;
      int number = 0;
      byte[] bytes = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The ParcelUtil readers are passed the whole header int, not only the id.
         char fieldId = (char)(header & '\uffff');
         if(fieldId != 2) {
            if(fieldId != 3) {
               if(fieldId != 4) {
                  if(fieldId != 5) {
                     ParcelUtil.skipField(parcel, header);
                  } else {
                     secondText = ParcelUtil.readString(parcel, header);
                  }
               } else {
                  bytes = ParcelUtil.readBytes(parcel, header);
               }
            } else {
               firstText = ParcelUtil.readString(parcel, header);
            }
         } else {
            number = ParcelUtil.readInt(parcel, header);
         }
      }

      ParcelUtil.endHeader(parcel, end);
      return new BytesRecord(number, firstText, secondText, bytes);
   }

   @Override
   public final Object[] newArray(int size) {
      return new BytesRecord[size];
   }
}
