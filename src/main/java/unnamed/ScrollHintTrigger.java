/*
 * Called with the view that gets focus in the list, or with null when focus is lost. A null view
 * dismisses any popup held in the shared reference. Otherwise the hint popup is shown over that
 * view only if the preference says it was never shown, and the preference is then set, so it
 * appears once.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Shows the scroll hint once at the first teaser in view, and closes it when the list scrolls.
 */
public final class ScrollHintTrigger implements Function1<View, Unit> {
    public final FocusGroupRecyclerView recyclerView;
    /**
     * Shared holder, so a popup shown by one call can be dismissed by a later call.
     */
    public final Ref.ObjectRef<PopupWindow> popup;
    public final PopupHelper popupHelper;

    public ScrollHintTrigger(FocusGroupRecyclerView recyclerView, Ref.ObjectRef popup, PopupHelper popupHelper) {
        this.recyclerView = recyclerView;
        this.popup = popup;
        this.popupHelper = popupHelper;
    }

    @Override
    public final Unit invoke(View focusView) {
        AppPreferences preferences = popupHelper.preferences;
        if (focusView == null) {
            if (popup.element != null) {
                popup.element.dismiss();
            }
        } else if (!preferences.scrollHintShown.getValue(preferences, AppPreferences.properties[4])) {
            popup.element = popupHelper.showPopup(focusView, de.syvorix.mobile.R.string.home_scroll_hint);
            preferences.scrollHintShown.setValue(preferences, AppPreferences.properties[4], true);
        }
        return Unit.INSTANCE;
    }
}
