/*
 * Forwards touches from a spinner view to its dropdown popup and shows the dropdown when
 * forwarding starts.
 */
package unnamed;

public final class PopupForwardingListener extends ForwardingListener {
    public final DropdownSpinner anchorView;
    public final DropdownSpinner.DropdownPopup popup;

    public PopupForwardingListener(DropdownSpinner anchorView, DropdownSpinner view, DropdownSpinner.DropdownPopup popup) {
        super(view);
        this.anchorView = anchorView;
        this.popup = popup;
    }

    @Override
    public final ListPopupWindowLike getPopup() {
        return this.popup;
    }

    @Override
    public final boolean onForwardingStarted() {
        DropdownSpinner anchor = this.anchorView;
        // Shows the dropdown only when the internal popup is not already showing, passing the
        // anchor's text direction and alignment.
        if (!anchor.getInternalPopup().isShowing()) {
            anchor.dropdownHelper.show(anchor.getTextDirection(), anchor.getTextAlignment());
        }
        // Returns true in every case, even when the popup was already open.
        return true;
    }
}
