/*
 * Wraps an ls2 field that has been validated as supported, and forwards f() and h() to it.
 */
package unnamed;

public class FieldBackedCounter extends k60 {
    public final ls2 field;

    public FieldBackedCounter(ls2 field, ms2 unit) {
        super(unit);
        // Rejects a null field or one whose i() is false. If ExecutorComponent.fail returns, throw
        // null still raises NullPointerException, so construction cannot complete.
        if (field == null) {
            ExecutorComponent.fail("The field must not be null");
            throw null;
        }
        if (!field.i()) {
            ExecutorComponent.fail("The field must be supported");
            throw null;
        }
        this.field = field;
    }

    @Override
    public long f() {
        return field.f();
    }

    @Override
    public final boolean h() {
        return this.field.h();
    }
}
