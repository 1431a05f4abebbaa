/*
 * Wraps an AutofillManager: each method passes its arguments unchanged to the manager held in the
 * final field and adds no state or checks of its own. Visibility changes are the exception: they
 * go through AutofillManagerApi27, and only on API 27 or higher.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Forwards autofill events of a view to the [AutofillManager].
 */
public final class AutofillHelper2 {
    public final AutofillManager autofillManager;

    public AutofillHelper2(AutofillManager autofillManager) {
        this.autofillManager = autofillManager;
    }

    public final void commit() {
        this.autofillManager.commit();
    }

    public final void notifyValueChanged(AndroidComposeView view, int id, AutofillValue value) {
        this.autofillManager.notifyValueChanged(view, id, value);
    }

    public final void notifyViewEntered(AndroidComposeView view, int id, Rect bounds) {
        this.autofillManager.notifyViewEntered(view, id, bounds);
    }

    public final void notifyViewExited(AndroidComposeView view, int id) {
        this.autofillManager.notifyViewExited(view, id);
    }

    public final void notifyVisibilityChanged(View view, int id, boolean isVisible) {
        // On API levels below 27 the visibility change is dropped without any call.
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillManagerApi27.notifyVisibilityChanged(view, this.autofillManager, id, isVisible);
        }
    }

    public final void requestAutofill(AndroidComposeView view, int id, Rect bounds) {
        this.autofillManager.requestAutofill(view, id, bounds);
    }
}
