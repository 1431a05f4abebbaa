/*
 * Registers an AppReceiver for an IntentFilter, adding the RECEIVER_EXPORTED flag on TIRAMISU and
 * later, or on preview builds whose codename starts with T.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public final class ContextReceiverCompat extends BaseCompat {

    /** @noinspection ConstantValue*/
    @Deprecated
    public static void registerReceiverCompat(Context context, AppReceiver receiver, IntentFilter intentFilter) {
        int sdk = Build.VERSION.SDK_INT;
        // Older releases take the two-argument call; the overload with a flags argument is used
        // only from TIRAMISU onward.
        if (sdk < Build.VERSION_CODES.TIRAMISU && Build.VERSION.CODENAME.charAt(0) != 'T') {
            context.registerReceiver(receiver, intentFilter);
        } else {
            context.registerReceiver(receiver, intentFilter, sdk >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.CODENAME.charAt(0) == 'T' ? Context.RECEIVER_EXPORTED : 0);
        }
    }

}
