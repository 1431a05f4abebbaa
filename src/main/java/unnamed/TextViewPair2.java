package unnamed;

import android.widget.TextView;

/**
 * Binding that holds two TextViews; both references are fixed at construction.
 */
public final class TextViewPair2 implements LayoutBinding {

    public final TextView firstView;
    public final TextView secondView;

    public TextViewPair2(TextView firstView, TextView secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
