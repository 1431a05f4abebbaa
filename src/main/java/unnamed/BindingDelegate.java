package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/**
 * A fragment's view binding under the name some fragments give it: FragmentViewBindingDelegate,
 * bound from the view on first read and dropped with the view.
 */
public final class BindingDelegate<T> extends FragmentViewBindingDelegate<T> {
    public BindingDelegate(Fragment fragment, Function1<android.view.View, T> binder) {
        super(fragment, binder);
    }
}
