package unnamed;

/**
 * Combines a spacing's float a_4 and count b with a zero into one value through oh0.c.
 */
public final class SpacingLambda implements nr3 {

    @Override
    public final Object m(Object obj, Object obj2) {
        jk8 receiver = (jk8) obj;
        p95 spacing = (p95) obj2;
        float value = spacing.a_4;
        p95.a first = new p95.a(value);
        int count = spacing.b;
        return oh0.c(first, new p95.c(count), new p95.b(0));
    }
}
