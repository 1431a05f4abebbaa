/*
 * Passes a binder and package name straight to BaseBinderProxy, adding nothing.
 */
package unnamed;

import android.os.IBinder;

final public class BinderConnectionHandle extends BaseBinderProxy {

	public BinderConnectionHandle(IBinder binder, String pkg) {
		super(binder, pkg);
	}

}
