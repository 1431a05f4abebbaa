/*
 * Opens a teaser's external URL in the web view when the host action is an ExozetWebHost, and does
 * nothing otherwise. Returns Unit either way.
 */
package unnamed;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebArgs;

public final class OpenExozetAction implements Function0 {
    @Override
    public final Object invoke() {
        Action host = this.host;
        ExozetWebHost webHost;
        if (host instanceof ExozetWebHost) {
            webHost = (ExozetWebHost) host;
        } else {
            webHost = null;
        }
        // Any other host leaves webHost null, so the action is silently skipped.
        if (webHost != null) {
            webHost.openWeb(new ExozetWebArgs(this.teaser.getExternalUrl(), null, null, false, 30));
        }
        return Unit.INSTANCE;
    }

    public OpenExozetAction(Action action, Teaser teaser) {
        this.host = action;
        this.teaser = teaser;
    }

    public final Action host;
    public final Teaser teaser;
}
