/*
 * Single-argument callback that casts its argument to Throwable, passes the stored co1.a to l on
 * the a field of value, and returns gra.a.
 */
package unnamed;

public final class ErrorHandler implements zq3 {
    public final co1.a onDismiss;
    public final xi0 value;

    public ErrorHandler(xi0 value, co1.a onDismiss) {
        this.value = value;
        this.onDismiss = onDismiss;
    }

    @Override // unnamed.zq3
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        this.value.a.l(this.onDismiss);
        return gra.a;
    }
}
