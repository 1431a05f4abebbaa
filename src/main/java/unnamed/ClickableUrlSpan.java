/*
 * URLSpan that keeps a display label next to the link's URL.
 */
package unnamed;

import android.text.style.URLSpan;

public final class ClickableUrlSpan extends URLSpan {
    public final String label;

    public ClickableUrlSpan(String url, String label) {
        super(url);
        this.label = label;
    }
}
