/*
 * Exposes an int date value backed by the wrapped l80. Z1 reads the value at an instant, e2 writes
 * it, and a2 gives the instant where a value starts. Writes go through z or B, and adds go through
 * a, which sums and then calls z.
 */
package unnamed;

public final class BoundedDateField extends kh4 {
    public final l80 field;

    public BoundedDateField(l80 basicChronology) {
        super(xz1.f, basicChronology.I1());
        this.field = basicChronology;
    }

    @Override
    public final long B(int value, long instant) {
        // Unlike z, this passes fy7.i bounds widened by one on each side, T1()-1 to R1()+1.
        fy7.i(this, value, field.T1() - 1, field.R1() + 1);
        return field.e2(value, instant);
    }

    @Override
    public final long a(int value, long instant) {
        if (value == 0) {
            return instant;
        }
        int current = field.Z1(instant);
        int calc = current + value;
        // Catches int overflow: same-sign addends whose sum flips sign, e.g. current
        // Integer.MAX_VALUE plus 1 gives a negative calc and throws.
        if ((current ^ calc) < 0 && (current ^ value) >= 0) {
            throw new ArithmeticException(dq2.c("The calculation caused an overflow: ", " + ", current, value));
        }
        // Routed through z so the sum meets the same T1() to R1() bounds as a direct set.
        return z(calc, instant);
    }

    @Override
    public final long b(long instant, long duration) {
        // The long duration is narrowed to an int by fy7.g before the add.
        return a(fy7.g(duration), instant);
    }

    @Override
    public final int c(long instant) {
        return field.Z1(instant);
    }

    @Override
    public final ls2 k() {
        return field.m;
    }

    @Override
    public final int m() {
        return field.R1();
    }

    @Override
    public final int p() {
        return field.T1();
    }

    @Override
    public final ls2 r() {
        return null;
    }

    @Override
    public final boolean t(long instant) {
        return field.d2(field.Z1(instant));
    }

    @Override
    public final boolean u() {
        return false;
    }

    @Override
    public final long w(long instant) {
        return instant - y(instant);
    }

    @Override
    public final long x(long instant) {
        int calc = field.Z1(instant);
        // Rounds up: an instant already at its value's start is kept, otherwise the start of the
        // next value is returned.
        if (instant != field.a2(calc)) {
            calc++;
            return field.a2(calc);
        }
        return instant;
    }

    @Override
    public final long y(long instant) {
        return field.a2(field.Z1(instant));
    }

    @Override
    public final long z(int fieldValue, long instant) {
        fy7.i(this, fieldValue, field.T1(), field.R1());
        return field.e2(fieldValue, instant);
    }
}
