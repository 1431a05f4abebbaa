/*
 * Click listener that ignores the view and, on each click, invokes the holder's current onClick
 * function.
 */
package unnamed;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    public final ClickCallbackHolder callback;

    public CallbackClickListener(ClickCallbackHolder clickCallbackHolder) {
        this.callback = clickCallbackHolder;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onClick.invoke();
    }
}
