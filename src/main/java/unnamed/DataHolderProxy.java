/*
 * Binder proxy that passes a remote IBinder and its interface descriptor to the oqb base.
 */
package unnamed;

import android.os.IBinder;

public final class DataHolderProxy extends oqb implements syb {
    public DataHolderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
