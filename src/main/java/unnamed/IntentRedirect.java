package unnamed;

import java.io.IOException;

/** A page that sends the web view on to another URL, which it loads instead of an error. */
public final class IntentRedirect extends IOException {
    public final String url;

    public IntentRedirect(String url) {
        super("Redirect to " + url);
        this.url = url;
    }
}
