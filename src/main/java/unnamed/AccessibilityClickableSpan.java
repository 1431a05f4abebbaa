/*
 * A clickable text span that, when tapped, asks its host accessibility node to perform a stored
 * action and passes the span's id in the action arguments.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int id;
    public final AccessibilityNodeInfoCompat host;
    public final int action;

    public AccessibilityClickableSpan(int id, AccessibilityNodeInfoCompat host, int action) {
        this.id = id;
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The id goes under the ACCESSIBILITY_CLICKABLE_SPAN_ID key, so whoever receives the
        // action can read back which span fired.
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.id);
        this.host.mInfo.performAction(this.action, bundle);
    }
}
