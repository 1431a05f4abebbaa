/*
 * Presents a ScatterSet through the read-only Set interface, forwarding size and lookups;
 * iteration yields elements lazily from the delegate's forEach.
 */
package unnamed

import androidx.collection.ScatterSet

internal class ReadOnlyScatterSet<T>(
    private val delegate: ScatterSet<T>
) : Set<T> {

    override val size: Int
        get() = delegate.size

    override fun contains(element: T): Boolean = delegate.contains(element)

    /**
     * An empty collection gives true.
     */
    override fun containsAll(elements: Collection<T>): Boolean = elements.all { delegate.contains(it) }

    override fun isEmpty(): Boolean = delegate.isEmpty()

    override fun iterator(): Iterator<T> {
        return iterator {
            delegate.forEach {
                yield(it)
            }
        }
    }
}
