/*
 * Turns one focus-change code into calls on the controller reached through the listener, so that
 * the controller update runs on whichever thread runs this Runnable.
 */
package unnamed;

public final class AudioFocusRunnable implements Runnable {
    public final AudioFocusController.FocusChangeListener listener;
    public final int focusChange;

    public AudioFocusRunnable(AudioFocusController.FocusChangeListener focusChangeListener, int i) {
        this.listener = focusChangeListener;
        this.focusChange = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The controller is read from the listener when run() executes, not when this object is
        // built.
        AudioFocusController audioFocusController = this.listener.controller;
        int i = this.focusChange;
        // Code -3 only sets state 3, with no notification. Code -2 first notifies 0 and then sets
        // state 2.
        if (i == -3 || i == -2) {
            if (i != -2) {
                audioFocusController.setFocusState(3);
                return;
            } else {
                audioFocusController.notifyFocusChange(0);
                audioFocusController.setFocusState(2);
                return;
            }
        }
        // Code -1 notifies -1 and then abandons focus. Code 1 sets state 1 before it notifies 1.
        // Any other code is logged as a warning and leaves the controller unchanged.
        if (i == -1) {
            audioFocusController.notifyFocusChange(-1);
            audioFocusController.abandonFocus();
        } else if (i != 1) {
            AutofillLogs.logWarning("Unknown focus change type: ", "AudioFocusManager", 38, i);
        } else {
            audioFocusController.setFocusState(1);
            audioFocusController.notifyFocusChange(1);
        }
    }
}
