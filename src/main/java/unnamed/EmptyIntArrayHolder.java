/*
 * Holds one shared zero-length int array, created once at class load.
 */
package unnamed;

public final class EmptyIntArrayHolder {
    public static final int[] emptyIntArray;

    static {
        new p86(0);
        emptyIntArray = new int[0];
    }
}
