/*
 * Comparator with two modes chosen by kind: 0 orders int arrays by their first element, any other
 * value orders pairs by their second value's int.
 */
package unnamed;

import java.util.Comparator;

public final class IntKeyComparator implements Comparator {
    public final int kind;

    public IntKeyComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int[] iArr = (int[]) obj;
                int[] iArr2 = (int[]) obj2;
                return iArr[0] - iArr2[0];
            default:
                return TraceHelper.compareNullable(((Number) ((Pair2) obj).second).intValue(), ((Number) ((Pair2) obj2).second).intValue());
        }
    }
}
