/*
 * Each invoke call returns a new ge8 built from o51.g and null.
 */
package unnamed;

public final class DefaultStateFactory implements xq3 {
    @Override
    public final Object invoke() {
        return new ge8(o51.g, null);
    }
}
