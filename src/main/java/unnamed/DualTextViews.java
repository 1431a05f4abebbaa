/*
 * Binding holder exposing two TextViews, stored in the order the constructor receives them.
 */
package unnamed;

import android.widget.TextView;

public final class DualTextViews implements LayoutBinding {
    public final TextView firstView;
    public final TextView secondView;

    public DualTextViews(TextView textView, TextView textView2) {
        this.firstView = textView;
        this.secondView = textView2;
    }
}
