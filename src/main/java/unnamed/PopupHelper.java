package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows a screen's hint as a popup below the view it explains; a hint with a preference shows
 * once, and the preference remembers it.
 */
public final class PopupHelper {
    public final AppPreferences preferences;

    public PopupHelper(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public final void show(View anchor, BooleanPreference shown, int textRes) {
        if (shown != null) {
            if (shown.getValue(preferences, null) || !anchor.isAttachedToWindow()) {
                return;
            }
            shown.setValue(preferences, null, true);
        }
        TextView text = new TextView(anchor.getContext());
        text.setText(textRes);
        text.setBackgroundResource(de.syvorix.mobile.R.color.hint_background);
        text.setTextColor(anchor.getContext().getColor(de.syvorix.mobile.R.color.hint_text));
        int padding = anchor.getResources().getDimensionPixelSize(de.syvorix.mobile.R.dimen.hint_padding);
        text.setPadding(padding, padding, padding, padding);
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }
}
