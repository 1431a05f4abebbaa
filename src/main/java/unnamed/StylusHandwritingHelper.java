/*
 * A static wrapper that asks the input method manager to start stylus handwriting on the view.
 * InputMethodManager.startStylusHandwriting exists from API 33.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHandwritingHelper {
    public static void startHandwriting(InputMethodManager imm, View view) {
        imm.startStylusHandwriting(view);
    }
}
