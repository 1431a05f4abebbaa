/*
 * Offers one shared DefaultSpec2 instance, which adds nothing to SpecBase.
 */
package unnamed;

public final class DefaultSpec2 extends SpecBase {
    public static final DefaultSpec2 instance = new DefaultSpec2();
}
