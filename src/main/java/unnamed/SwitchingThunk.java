/*
 * Zero-argument function whose behaviour depends on kind. Kind 0 reports whether a scroll
 * position's current value is below its limit, kind 1 returns a ValueSupplier's result, and any
 * other kind runs a Function0 payload and returns Unit.INSTANCE.
 */
package unnamed;

public final class SwitchingThunk implements Function0 {
    public final int kind;
    public final Object payload;

    public SwitchingThunk(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ScrollPosition scrollPosition = (ScrollPosition) payload;
                return scrollPosition.current.getIntValue() < scrollPosition.limit.getIntValue();
            case 1:
                return ((ValueSupplier) payload).get();
            default:
                ((Function0) payload).invoke();
                return Unit.INSTANCE;
        }
    }
}
