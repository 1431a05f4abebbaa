/*
 * Returns a new, empty Bundle on each call to a(); the owner's s() result is only null-checked.
 */
package unnamed;

import android.os.Bundle;

public final class BundleProvider implements xj8.b {
    public final kr owner;

    public BundleProvider(kr owner) {
        this.owner = owner;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        this.owner.s().getClass();
        return bundle;
    }
}
