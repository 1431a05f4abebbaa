/*
 * Holds a result code, extras, a completion time and an optional error, and rebuilds them from a
 * Bundle through fromBundle. The field keys are base-36 strings of 0 to 3, giving "0", "1", "2"
 * and "3". The constructor allows an error only with a negative code and creates one for any
 * negative code given without it.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

public final class SessionResult {
   public static final String FIELD_RESULT_CODE;
   public static final String FIELD_EXTRAS;
   public static final String FIELD_COMPLETION_TIME;
   public static final String FIELD_ERROR;
   public final int resultCode;
   public final Bundle extras;
   public final long completionTime;
   public final SessionError error;

   static {
      int sdkInt = AudioUtil.SDK_INT;
      FIELD_RESULT_CODE = Integer.toString(0, 36);
      FIELD_EXTRAS = Integer.toString(1, 36);
      FIELD_COMPLETION_TIME = Integer.toString(2, 36);
      FIELD_ERROR = Integer.toString(3, 36);
   }

   public static SessionResult fromBundle(Bundle bundle) {
      // A missing code reads as -1, which is negative and so yields an error; a missing completion
      // time becomes the current elapsed realtime.
      int resultCode = bundle.getInt(FIELD_RESULT_CODE, -1);
      Bundle extras = bundle.getBundle(FIELD_EXTRAS);
      long completionTime = bundle.getLong(FIELD_COMPLETION_TIME, SystemClock.elapsedRealtime());
      Bundle errorBundle = bundle.getBundle(FIELD_ERROR);
      SessionError error;
      if (errorBundle != null) {
         // Error defaults: code 1000, an empty message, and Bundle.EMPTY for extras.
         int errorCode = errorBundle.getInt(SessionError.FIELD_CODE, 1000);
         String message = errorBundle.getString(SessionError.FIELD_MESSAGE, "");
         Bundle errorExtras = errorBundle.getBundle(SessionError.FIELD_EXTRAS);
         if (errorExtras == null) {
            errorExtras = Bundle.EMPTY;
         }

         error = new SessionError(message, errorCode, errorExtras);
      } else if (resultCode < 0) {
         error = new SessionError(resultCode);
      } else {
         error = null;
      }

      Bundle resultExtras;
      if (extras == null) {
         resultExtras = Bundle.EMPTY;
      } else {
         resultExtras = extras;
      }

      // An error bundle paired with a code of 0 or more fails the constructor's precondition.
      return new SessionResult(resultCode, resultExtras, completionTime, error);
   }

   public SessionResult(int resultCode) {
      this(resultCode, Bundle.EMPTY, SystemClock.elapsedRealtime(), null);
   }

   public SessionResult(int resultCode, Bundle extras, long completionTime, SessionError error) {
      super();
      boolean valid;
      // Rejects an error paired with a code of 0 or more; negative codes may come with any error
      // or none.
      if (error != null && resultCode >= 0) {
         valid = false;
      } else {
         valid = true;
      }

      Preconditions.checkArgument(valid);
      this.resultCode = resultCode;
      // Copies the top-level mappings, so later puts into the caller's Bundle do not reach this
      // result.
      this.extras = new Bundle(extras);
      this.completionTime = completionTime;
      if (error == null) {
         if (resultCode < 0) {
            error = new SessionError(resultCode);
         } else {
            error = null;
         }
      }

      this.error = error;
   }
}
