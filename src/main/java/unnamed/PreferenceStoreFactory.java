/*
 * Creates a FontFamilyResolver from a PreferenceSource for the context and a PreferenceAdjustment.
 * The adjustment's value comes from Api31Helper on API level 31 and above and is 0 on older
 * versions.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class PreferenceStoreFactory {
   public static final FontFamilyResolver create(Context context) {
      PreferenceSource source = new PreferenceSource(context);
      int value;
      // Api31Helper is called only behind this check, so devices below level 31 never call it.
      if (Build.VERSION.SDK_INT >= 31) {
         value = Api31Helper.INSTANCE.getValue(context);
      } else {
         value = 0;
      }

      PreferenceAdjustment adjustment = new PreferenceAdjustment(value);
      return new FontFamilyResolver(source, adjustment);
   }
}
