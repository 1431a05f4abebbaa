/*
 * Insets listener that adds the top system inset to a view's height and top padding.
 */
package unnamed;

import android.view.View;

public final class WindowInsetsPaddingListener2 implements WindowInsetsListener {
    public final int minHeight;
    public final View view;
    public final int paddingTop;

    public WindowInsetsPaddingListener2(View view, int i, int i2) {
        this.minHeight = i;
        this.view = view;
        this.paddingTop = i2;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat windowInsets = insets;
        int i = windowInsets.impl.getInsets(519).top;
        int i2 = this.minHeight;
        View view3 = this.view;
        // A negative minHeight leaves the height untouched; otherwise height = minHeight + top
        // inset.
        if (i2 >= 0) {
            view3.getLayoutParams().height = i2 + i;
            view3.setLayoutParams(view3.getLayoutParams());
        }
        // Uses the stored base padding, not the current one, so repeated dispatches don't
        // accumulate: base 8 with inset 24 gives 32 each time.
        view3.setPadding(view3.getPaddingLeft(), this.paddingTop + i, view3.getPaddingRight(), view3.getPaddingBottom());
        return windowInsets;
    }
}
