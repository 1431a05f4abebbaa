/*
 * Factory function that wraps a fragment and its view-binding function in a new BindingDelegate.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class BindingDelegates {
    public static <T> BindingDelegate<T> viewBinding(Fragment fragment, Function1<View, T> binder) {
        return new BindingDelegate<>(fragment, binder);
    }
}
