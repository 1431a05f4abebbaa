/*
 * Wraps a Kotlin lambda as a LiveData Observer. Equality compares the wrapped lambda by identity,
 * so two wrappers around one lambda count as the same observer.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper(
    val function: (Any?) -> Unit,
) : FunctionAdapter, Observer<Any?> {
    override fun onChanged(o: Any?) = function.invoke(o)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return function === other.getFunctionDelegate()
    }

    override fun hashCode(): Int = function.hashCode()
}
