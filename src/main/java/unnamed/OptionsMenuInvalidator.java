/*
 * Runnable that has the owning MenuHostActivity rebuild its options menu by calling
 * invalidateOptionsMenu.
 */
package unnamed;

public final class OptionsMenuInvalidator implements Runnable {
    public final MenuHostActivity owner;

    public OptionsMenuInvalidator(MenuHostActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = MenuHostActivity.menuState;
        MenuHostActivity activity = this.owner;
        activity.invalidateOptionsMenu();
    }
}
