/*
 * List helpers: a presized ArrayList factory and two lazy views that apply a function to each
 * element of a backing list on every read. transform picks one of the two views. Both views read
 * through to the backing list, and removeRange on either one, or remove on the random-access view,
 * removes from that list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.AbstractSequentialList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ListUtils {
    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... elements) {
        elements.getClass();
        int length = elements.length;
        lh0.d(length, "arraySize");
        // Capacity is length + length/10 + 5, computed as a long before bp4.I1 gets it. For
        // example, 20 elements give 20 + 2 + 5 = 27 slots.
        int capacity = bp4.I1((long) (length / 10) + 5 + length);
        ArrayList list = new ArrayList(capacity);
        Collections.addAll(list, elements);
        return list;
    }

    /**
     * Neither set nor add is overridden, so AbstractList's versions throw
     * UnsupportedOperationException.
     */
    public static final class TransformingRandomAccessList<F, T> extends AbstractList<T> implements RandomAccess,
            Serializable {
        public final List<F> fromList;
        /**
         * Results are not cached, so every get, remove and iteration step calls the function
         * again.
         */
        public final vr3<? super F, ? extends T> function;

        public TransformingRandomAccessList(List<F> list, vr3<? super F, ? extends T> function) {
            list.getClass();
            this.fromList = list;
            this.function = function;
        }

        @Override
        public final boolean isEmpty() {
            return this.fromList.isEmpty();
        }

        @Override
        public final T remove(int i) {
            // Removes the element from the backing list and returns it after passing it through
            // the function.
            return this.function.apply(this.fromList.remove(i));
        }

        @Override
        public final void removeRange(int i, int i2) {
            // Clearing the backing list's subList removes the range there in one call.
            // AbstractList.clear also reaches this method.
            this.fromList.subList(i, i2).clear();
        }

        @Override
        public final int size() {
            return this.fromList.size();
        }

        @Override
        public final T get(int i) {
            return this.function.apply(this.fromList.get(i));
        }

        @Override
        public final Iterator<T> iterator() {
            return listIterator();
        }

        @Override
        public final ListIterator<T> listIterator(int i) {
            // Iteration wraps the backing list's own iterator in cia, whose a maps each element
            // through the function.
            return new cia<F, T>(this.fromList.listIterator(i)) {
                @Override
                public final T a(F obj) {
                    return function.apply(obj);
                }
            };
        }
    }

    public static final class TransformingSequentialList<F, T> extends AbstractSequentialList<T> implements
            Serializable {
        public final List<F> fromList;
        public final vr3<? super F, ? extends T> function;

        public TransformingSequentialList(List<F> list, vr3<? super F, ? extends T> function) {
            list.getClass();
            this.fromList = list;
            this.function = function;
        }

        @Override
        public final void removeRange(int i, int i2) {
            this.fromList.subList(i, i2).clear();
        }

        @Override
        public final ListIterator<T> listIterator(int i) {
            return new cia<F, T>(this.fromList.listIterator(i)) {
                @Override
                public final T a(F obj) {
                    return function.apply(obj);
                }
            };
        }

        @Override
        public final boolean isEmpty() {
            return this.fromList.isEmpty();
        }

        @Override
        public final int size() {
            return this.fromList.size();
        }
    }

    /**
     * The random-access view is returned when OverflowChecks.isNonNull(list) is true, and the
     * sequential view otherwise. Both keep a reference to the given list.
     */
    public static AbstractList transform(List list, vr3 function) {
        if (OverflowChecks.isNonNull(list)) {
            return new TransformingRandomAccessList<>(list, function);
        }
        return new TransformingSequentialList<>(list, function);
    }
}
