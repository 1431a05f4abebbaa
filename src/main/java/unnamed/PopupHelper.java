package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows the one-time hints as a popup at a view and remembers in the preferences that they were
 * shown.
 */
public final class PopupHelper {
    public final AppPreferences preferences;

    public PopupHelper(AppPreferences preferences) {
        this.preferences = preferences;
    }

    /** Shows the text at the anchor; the popup closes when touched. */
    public final PopupWindow showPopup(View anchor, int textRes) {
        TextView text = (TextView) LayoutInflater.from(anchor.getContext()).inflate(de.syvorix.mobile.R.layout.view_hint_popup, null);
        text.setText(textRes);
        PopupWindow popup = new PopupWindow(text, -2, -2, false);
        popup.setOutsideTouchable(true);
        text.setOnClickListener(view -> popup.dismiss());
        popup.showAsDropDown(anchor);
        return popup;
    }

    /** Shows the text at the anchor once: the preference remembers it; without one it shows each time. */
    public final void show(View anchor, BooleanPreference shown, int textRes) {
        if (shown != null) {
            if (shown.getValue(preferences, null) || !anchor.isAttachedToWindow()) {
                return;
            }
            shown.setValue(preferences, null, true);
        }
        showPopup(anchor, textRes);
    }
}
