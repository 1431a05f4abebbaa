/*
 * Pool holding at most 256 released items; any release beyond that is dropped.
 */
package unnamed;

public final class ObjectPool2<T> {
    public final Object[] items = new Object[256];
    public int size;

    public final void release(Poolable item) {
        if (size < items.length) {
            items[size++] = item;
        }
    }
}
