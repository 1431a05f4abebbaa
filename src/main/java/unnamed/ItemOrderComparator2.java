package unnamed;

import java.util.Comparator;

/**
 * Orders va2.i items by k and then j under va2.j or its b() form. Which form is used depends only
 * on the first item's e and h. When the first item's f.y is set, j is compared first under
 * va2.j.b().
 */
public final class ItemOrderComparator2 implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        va2.i i1 = (va2.i) o1;
        va2.i i2 = (va2.i) o2;
        int order = i1.j;
        iz6 ordering;
        if (i1.e && i1.h) {
            ordering = va2.j;
        } else {
            ordering = va2.j.b();
        }
        b81 chain = b81.a;
        if (i1.f.y) {
            chain = chain.b(Integer.valueOf(order), Integer.valueOf(i2.j), va2.j.b());
        }
        return chain.b(i1.k, i2.k, ordering).b(order, i2.j, ordering).e();
    }
}
