/*
 * Action that opens a web page for the given url. It builds web arguments from the url and, when
 * the fragment's host activity is an ExozetWebActivity, navigates the fragment's nav controller
 * with a fragment action carrying those arguments.
 */
package unnamed;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebActivity;
import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebArgs;
import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

public final class OpenExozetWebAction implements Lambda0 {

    public final String url;

    public final ExozetWebFragment fragment;

    public OpenExozetWebAction(String str, ExozetWebFragment exozetWebFragment) {
        this.url = str;
        this.fragment = exozetWebFragment;
    }

    @Override
    public final Object invoke() {
        DelegatedProperty<Object>[] properties = ExozetWebFragment.DELEGATED_PROPERTIES;
        ExozetWebArgs exozetWebArgs = new ExozetWebArgs(this.url, null, null, false, 30);
        FragmentBase host = this.fragment;
        HostActivity activity = host.getHostActivity();
        // Any other host activity leaves the action without effect; the result is Unit either way.
        ExozetWebActivity exozetWebActivity = activity instanceof ExozetWebActivity ? (ExozetWebActivity) activity : null;
        if (exozetWebActivity != null) {
            ExozetWebFragmentAction exozetWebFragmentAction = new ExozetWebFragmentAction(exozetWebArgs);
            NavControllers.find(host).navigate(exozetWebFragmentAction);
        }
        return UnitResult.INSTANCE;
    }
}
