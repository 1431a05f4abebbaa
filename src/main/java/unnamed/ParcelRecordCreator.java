/*
 * Rebuilds a ParcelRecord from a parcel laid out as an object header followed by tagged fields,
 * reading until the end position the header gives.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecordCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelUtil.validateObjectHeader(parcel);
      int value = 0;
      ParcelPayload payload = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits of each header as the field id: 2 is the int value
         // and 3 the payload, and other ids are skipped. A missing field leaves 0 or null.
         switch ((char)header) {
            case 2:
               value = ParcelUtil.readInt(parcel, header);
               break;
            case 3:
               payload = ParcelUtil.createParcelable(parcel, header, ParcelPayload.CREATOR);
               break;
            default:
               ParcelUtil.skipUnknownField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the end position.
      ParcelUtil.ensureAtEnd(parcel, end);
      return new ParcelRecord(value, payload);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelRecord[size];
   }
}
