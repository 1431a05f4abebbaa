/*
 * Subclass of cnb that passes an IBinder and a descriptor string straight to its constructor.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends cnb {
    public RemoteBinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
