/*
 * When run, takes the URI from its UriTarget and opens it through the handler that the
 * ActionHolder's session reaches via this$0.
 */
package unnamed;

import android.net.Uri;

public final class OpenUriRunnable implements Runnable {

    public final ActionHolder actionHolder;

    public final UriTarget uriTarget;

    public OpenUriRunnable(ActionHolder actionHolder, UriTarget uriTarget) {
        this.actionHolder = actionHolder;
        this.uriTarget = uriTarget;
    }

    @Override
    public final void run() {
        SessionManager.Session session = this.actionHolder.session;
        Uri uri = this.uriTarget.uri;
        session.this$0.handler.open(uri);
    }
}
