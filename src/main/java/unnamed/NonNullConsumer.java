package unnamed;

/**
 * Drops null values, so action only ever receives non-null objects.
 */
public final class NonNullConsumer implements it6 {
    public final zq3 action;

    public NonNullConsumer(zq3 action) {
        this.action = action;
    }

    @Override
    public final void a(Object t) {
        if (t != null) {
            action.invoke(t);
        }
    }
}
