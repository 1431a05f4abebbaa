/*
 * Singleton empty content that asks the composer via D whether to run and otherwise calls x to
 * skip.
 */
package unnamed;

public final class ContentBlockA implements nr3 {

    public static final ContentBlockA INSTANCE = new ContentBlockA();

    @Override
    public final Object m(Object composerObj, Object changed) {
        qd1 composer = (qd1) composerObj;
        int intValue = ((Number) changed).intValue();
        // For example, changed = 2 gives D(0, false).
        if (!composer.D(intValue & 1, (intValue & 3) != 2)) {
            composer.x();
        }
        return gra.a;
    }
}
