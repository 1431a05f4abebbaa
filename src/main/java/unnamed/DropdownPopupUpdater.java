/*
 * Keeps the dropdown's visibility state in step with whether its text view currently shows its
 * popup.
 */
package unnamed;

public final class DropdownPopupUpdater implements Runnable {

    public final DropdownController dropdown;

    @Override
    public final void run() {
        DropdownController dropdown = this.dropdown;
        boolean popupShowing = dropdown.textView.isPopupShowing();
        // This call comes before the field update, so setDropdownVisible still sees the previous
        // popupShowing value.
        dropdown.setDropdownVisible(popupShowing);
        dropdown.popupShowing = popupShowing;
    }

    public DropdownPopupUpdater(DropdownController dropdown) {
        this.dropdown = dropdown;
    }
}
