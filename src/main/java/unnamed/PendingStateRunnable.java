/*
 * Hands the host's stored Bundle d_3 to controller.f.b, then sets d_3 to null, so a second run
 * passes null instead of the same bundle.
 */
package unnamed;

import android.os.Bundle;

public final class PendingStateRunnable implements Runnable {
    public final pm3 host;
    public PendingStateRunnable(pm3 host) {
        super();
        this.host = host;
    }

    @Override
    public void run() {
        pm3 owner = this.host;
        rp3 controller = owner.S;
        Bundle bundle = owner.d_3;
        controller.f.b(bundle);
        bundle = null;
        owner.d_3 = bundle;
    }
}
