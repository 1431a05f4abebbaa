/*
 * Broadcast receiver that does nothing with any intent it receives, and exposes a constant action
 * value of zero.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {
    public static final int DEFAULT_ACTION;

    static {
        DEFAULT_ACTION = 0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
