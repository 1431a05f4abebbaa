/*
 * Types that a nested Factory can build from a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface Restorable {

    interface Factory<T extends Restorable> {
        T create(Bundle bundle);
    }
}
