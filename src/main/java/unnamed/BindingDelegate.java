package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * A fragment's view binding: bound from its view on first read and dropped with the view.
 */
public final class BindingDelegate<T> implements ReadOnlyProperty<Fragment, T> {
    public final Fragment fragment;
    public final Function1<android.view.View, T> binder;
    public T binding;

    public BindingDelegate(Fragment fragment, Function1<android.view.View, T> binder) {
        this.fragment = fragment;
        this.binder = binder;
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                fragment.getViewLifecycleOwnerLiveData().observe(fragment, viewOwner -> {
                    if (viewOwner != null) {
                        viewOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                            @Override
                            public void onDestroy(LifecycleOwner owner) {
                                binding = null;
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public final T getValue(Fragment thisRef, KProperty<?> property) {
        if (binding == null) {
            binding = binder.invoke(fragment.requireView());
        }
        return binding;
    }
}
