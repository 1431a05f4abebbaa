/*
 * Runnable that shows a popup through PopupHelper, anchored to the given view, and stores the
 * returned window in popupHolder.value.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupShowRunnable implements Runnable {
    public final View anchorView;
    public final PopupAnchorData anchorData;
    public final Holder popupHolder;
    public final PopupHelper popupHelper;

    public PopupShowRunnable(Holder holder, PopupHelper popupHelper, View view, PopupAnchorData popupAnchorData) {
        this.popupHolder = holder;
        this.popupHelper = popupHelper;
        this.anchorView = view;
        this.anchorData = popupAnchorData;
    }

    @Override
    public final void run() {
        PopupHelper popupHelper = this.popupHelper;
        // A new PopupCallback is built on each run, bound to this helper and the anchor data.
        PopupCallback callback = new PopupCallback(1, popupHelper, this.anchorData);
        // 8388661 is the gravity top | end.
        PopupWindow window = PopupHelper.showPopup(popupHelper, this.anchorView, 2132017219, 8388661, 0, callback, 8);
        // Any window stored earlier in the holder is overwritten.
        this.popupHolder.value = window;
    }
}
