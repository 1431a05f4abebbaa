/*
 * Runnable that drains a text field owner's queue of keyboard requests and applies the net result
 * to the input method. If the owner's view is unfocused and another text editor holds focus, the
 * queue is just cleared. Otherwise the requests are folded in order into a restart decision and a
 * show-or-hide decision. The queue is then cleared, and input is restarted and the keyboard shown
 * or hidden.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class FocusRestoreTask implements Runnable {
    public final u2a textFieldOwner;

    public FocusRestoreTask(u2a textFieldOwner) {
        this.textFieldOwner = textFieldOwner;
    }

    @Override
    public final void run() {
        u2a textFieldOwner = this.textFieldOwner;
        sk4 inputMethodSession = textFieldOwner.b_3;
        textFieldOwner.n = null;
        v96 requestQueue = textFieldOwner.m;
        View view = textFieldOwner.a_4;
        if (!view.isFocused()) {
            View view2 = view.getRootView().findFocus();
            // Another editor owns focus, so pending requests are dropped rather than applied to
            // this field.
            if (view2 != null && view2.onCheckIsTextEditor()) {
                requestQueue.i();
                return;
            }
        }
        p78 shouldRestart = new p78<>();
        p78 showKeyboard = new p78<>();
        Object[] requestArray = requestQueue.a;
        int count = requestQueue.c;
        // Later requests override earlier ones. Ordinal 0 sets both values true and ordinal 1 sets
        // both false. Ordinals 2 and 3 set only showKeyboard (ShowKeyboard gives true, the other
        // gives false) unless restart is false. Example: ordinals 1 then 2 leave both false,
        // because the show request is ignored.
        for (int i = 0; i < count; ++i) {
            u2a.a request = (u2a.a) requestArray[i];
            switch (request.ordinal()) {
                case 0: {
                    showKeyboard.a = shouldRestart.a = Boolean.TRUE;
                    break;
                }
                case 1: {
                    showKeyboard.a = shouldRestart.a = Boolean.FALSE;
                    break;
                }
                case 2:
                case 3: {
                    if (uo4.b(shouldRestart.a, Boolean.FALSE)) break;
                    showKeyboard.a = request == u2a.a.ShowKeyboard;
                    break;
                }
                default: {
                    // An unknown ordinal calls t.c() and returns without clearing the queue.
                    t.c();
                    return;
                }
            }
        }
        requestQueue.i();
        // A restart for true happens before the keyboard is shown. For false, the keyboard is
        // hidden first and input restarts afterwards.
        if (uo4.b(shouldRestart.a, Boolean.TRUE)) {
            ((InputMethodManager) inputMethodSession.b.getValue()).restartInput(inputMethodSession.a);
        }
        if ((Boolean) showKeyboard.a != null) {
            if (((Boolean) showKeyboard.a).booleanValue()) {
                inputMethodSession.c.a.b();
            } else {
                inputMethodSession.c.a.a();
            }
        }
        if (uo4.b(shouldRestart.a, Boolean.FALSE)) {
            ((InputMethodManager) inputMethodSession.b.getValue()).restartInput(inputMethodSession.a);
        }
    }
}
