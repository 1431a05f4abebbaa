/*
 * Parcelable wrapper around a single Intent, written as one object header that contains the intent
 * as field 1; CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcel extends ParcelBase {
   public static final Parcelable.Creator<IntentParcel> CREATOR = new IntentWrapperCreator();
   public final Intent intent;

   public IntentParcel(Intent intent) {
      this.intent = intent;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here must be passed to finishObjectHeader after the fields are
      // written.
      int header = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeParcelable(parcel, 1, this.intent, flags);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
