/*
 * Property delegate that builds a fragment's binding lazily from its current view. It caches the
 * binding until the view lifecycle is destroyed, so a recreated view gets a fresh binding instead
 * of one holding dead views.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding: bound from the fragment's view on first use and dropped when the view
 * is destroyed.
 */
open class FragmentViewBindingDelegate<T>(
    private val fragment: Fragment,
    private val factory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    /**
     * The first access after each view creation registers one observer and binds. It must run
     * while the view exists, because viewLifecycleOwner and requireView throw
     * IllegalStateException when there is no view.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val owner = fragment.viewLifecycleOwner
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Clearing the cache here makes the next access bind again against the new view.
                binding = null
            }
        })
        return factory(fragment.requireView()).also { binding = it }
    }

    companion object {
        /**
         * JvmStatic lets Java call viewBinding as a plain static method.
         */
        @JvmStatic
        fun <T> viewBinding(fragment: Fragment, factory: (View) -> T) = FragmentViewBindingDelegate(fragment, factory)
    }
}
