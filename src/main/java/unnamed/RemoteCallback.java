/*
 * Binder interface whose abstract Stub only passes its descriptor string to DescriptorBinder.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {

    abstract class Stub extends DescriptorBinder implements RemoteCallback {
        public Stub(String descriptor) {
            super(descriptor);
        }
    }
}
