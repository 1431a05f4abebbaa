/*
 * Combines child c8a objects into one. For each child it records the running totals of o() and h()
 * over the children before it, and it maps each key to that child's index. The overrides of h()
 * and o() return the sums over all children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class rp7 extends x0 {
    public final c8a[] l;
    public final int[] j;
    public final int[] k;
    public final Object[] m;
    public final HashMap<Object, Integer> n;
    public final int h;
    public final int i;

    /**
     * keys must be at least as long as children, or indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    public rp7(c8a[] children, Object[] keys, x79 order) {
        super(order);
        int length = children.length;
        this.l = children;
        j = new int[length];
        k = new int[length];
        this.m = keys;
        n = new HashMap<>();
        int count = 0;
        int total = 0;
        int index = 0;
        for (c8a child : children) {
            this.l[index] = child;
            // k gets the o() prefix sum and j the h() prefix sum before this child. Example:
            // children with o() of 2 and 3 give k = {0, 2} and a total of 5.
            k[index] = count;
            j[index] = total;
            count += child.o();
            total += this.l[index].h();
            // With duplicate keys, the map keeps the index of the last child using that key.
            n.put(keys[index], index);
            index++;
        }
        // Field h holds the o() total and i holds the h() total, and the overrides return them
        // crosswise.
        h = count;
        this.i = total;
    }

    @Override
    public final int h() {
        return i;
    }

    @Override
    public final int o() {
        return h;
    }

    /**
     * Every list element must be an ly5, which supplies the child via b() and the key via a().
     * Other types throw ClassCastException.
     */
    public rp7(ArrayList list, x79 order) {
        this(childrenOf(list), keysOf(list), order);
    }

    private static c8a[] childrenOf(ArrayList list) {
        c8a[] children = new c8a[list.size()];
        int size = list.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object item = list.get(position);
            position++;
            children[index] = ((ly5) item).b();
            index++;
        }
        return children;
    }

    private static Object[] keysOf(ArrayList list) {
        Object[] keys = new Object[list.size()];
        int size = list.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object item = list.get(position);
            position++;
            keys[index] = ((ly5) item).a();
            index++;
        }
        return keys;
    }
}
