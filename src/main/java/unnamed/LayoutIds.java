/*
 * Holds one shared array of three integer ids in a fixed order.
 */
package unnamed;

public final class LayoutIds {
    public static final int[] ids = {13, 15, 14};
}
