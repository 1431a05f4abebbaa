/*
 * Share callback for web pages: invoke receives ShareData and opens the share sheet for it, tagged
 * with the browser share tracking event.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import de.syvorix.mobile.web.ui.ShareData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What a web page shares through the JS bridge goes to the share sheet. */
public final class JsCallbackLambda implements Function1<Object, Object> {
    public final Fragment fragment;

    public JsCallbackLambda(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object share) {
        ShareData data = (ShareData) share;
        // A null title or URL is passed on as an empty string, and requireContext throws if the
        // fragment is detached.
        ContextUtils.shareLink(fragment.requireContext(), data.getTitle() != null ? data.getTitle() : "",
                data.getUrl() != null ? data.getUrl() : "", TrackingEvent.ZDF_BROWSER_SHARE);
        return Unit.INSTANCE;
    }
}
