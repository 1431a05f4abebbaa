package unnamed;

import java.util.Arrays;

/**
 * Growable long buffer. b counts the used entries, and a() copies exactly those b entries into a
 * new qpa.
 */
public final class rpa extends sv7 {
    public long[] a;
    public int b;

    @Override
    public final Object a() {
        long[] copy = Arrays.copyOf(a, b);
        return new qpa(copy);
    }

    @Override
    public final void b(int i) {
        long[] values = this.a;
        if (values.length < i) {
            int doubled = values.length * 2;
            // Capacity grows to the larger of double the length and the request. Example: length 4
            // with request 5 gives 8, while request 20 gives 20.
            this.a = Arrays.copyOf(values, i < doubled ? doubled : i);
        }
    }

    @Override
    public final int d() {
        return b;
    }
}
