/*
 * View binding for two text views, where the first one is also the root that getRoot returns.
 */
package unnamed;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {

    public final TextView firstView;
    public final TextView secondView;

    public TextRowBinding(TextView firstView, TextView secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public TextView getRoot() {
        return firstView;
    }
}
