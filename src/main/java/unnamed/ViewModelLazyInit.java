/*
 * Supplies the web fragment's view model when invoked, asking a ViewModelProvider scoped to that
 * fragment and built with a ViewModelFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The web screen's view model, made by its factory. */
public final class ViewModelLazyInit implements Function0<de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebViewModel> {
    public final int switching_field;
    public final de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment fragment;

    public ViewModelLazyInit(int i, de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment fragment) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebViewModel invoke() {
        // The provider keeps the model in the fragment's ViewModelStore, so later calls return the
        // instance that the first call created.
        return new androidx.lifecycle.ViewModelProvider(fragment, new de.syvorix.mobile.ui.web.zdfbrowser.ViewModelFactory()).get(de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebViewModel.class);
    }
}
