package unnamed;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;
import de.syvorix.mobile.web.ui.ShareData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What the page shares through the JS bridge goes to the share sheet. */
public final class JsInterfaceCallback implements Function1<Object, Object> {
    public final int switching_field;
    public final ExozetWebFragment fragment;

    public JsInterfaceCallback(int i, ExozetWebFragment fragment) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object share) {
        ShareData data = (ShareData) share;
        ContextUtils.shareLink(fragment.requireContext(), data.getTitle() != null ? data.getTitle() : "",
                data.getUrl() != null ? data.getUrl() : "", TrackingEvent.ZDF_BROWSER_SHARE);
        return Unit.INSTANCE;
    }
}
