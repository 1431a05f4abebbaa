/*
 * Removes the extra-action key from the fragment's argument bundle, so that action is no longer
 * found in those arguments; when the fragment has no arguments, nothing happens.
 */
package unnamed;

import android.os.Bundle;

import de.syvorix.mobile.ui.detail.DetailFragment;

import kotlin.reflect.KProperty;

public final class ClearExtraActionTask implements Runnable {

    public final DetailFragment fragment;

    public ClearExtraActionTask(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KProperty<Object>[] kPropertyArr = DetailFragment.bindingProperties;
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            bundle.remove("de.syvorix.mobile.KEY_EXTRA_ACTION");
        }
    }
}
