/*
 * Cancels the host's exit toast if one is showing, clears the reference and re-enables the host
 * callback.
 */
package unnamed;

import android.widget.Toast;

import de.syvorix.mobile.ui.MainActivity;

public final class ToastDismissAction implements Runnable {
   public final MainActivity.ExitConfirmCallback host;

   public ToastDismissAction(MainActivity.ExitConfirmCallback host) {
      this.host = host;
   }

   @Override
   public final void run() {
      MainActivity.ExitConfirmCallback callback = this.host;
      Toast toast = callback.exitToast;
      if (toast != null) {
         toast.cancel();
      }

      // The reference is cleared even when it was already null, so the host always ends with no
      // toast and the callback enabled.
      callback.exitToast = null;
      callback.setEnabled(true);
   }
}
