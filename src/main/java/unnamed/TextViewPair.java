/*
 * Binds two TextViews with the first one as the layout root; getRoot always returns firstView, and
 * secondView is exposed only as a field.
 */
package unnamed;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewPair implements ViewBinding {
    public final TextView firstView;
    public final TextView secondView;

    public TextViewPair(TextView textView, TextView textView2) {
        this.firstView = textView;
        this.secondView = textView2;
    }

    @Override
    public TextView getRoot() {
        return firstView;
    }
}
