/*
 * A Handler subclass that exposes the two looper-based constructors, with or without a Callback,
 * and adds no behavior of its own.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper) {
        super(looper);
    }
    public CallbackHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
