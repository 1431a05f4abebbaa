/*
 * Wraps a View and an InputMethodManager that is resolved lazily; b forwards the selection and
 * composition ranges to updateSelection for that view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class tk4 {
   public final View a;
   public final e35 b;

    public tk4(View view) {
        this.a = view;
        rk4 initializer = new rk4(this);
        // rk4 runs on the first a() call, and later calls get the same stored manager.
        this.b = mc1.c(x65.NONE, initializer);
    }

    public final InputMethodManager a() {
        return (InputMethodManager) this.b.getValue();
    }

    public final void b(int selectionStart, int selectionEnd, int compositionStart, int compositionEnd) {
        this.a().updateSelection(this.a, selectionStart, selectionEnd, compositionStart, compositionEnd);
    }
}
