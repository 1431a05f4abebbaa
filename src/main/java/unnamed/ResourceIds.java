/*
 * Holds a one-element int array with a resource id, created when the class loads.
 */
package unnamed;

public final class ResourceIds {
    public static final int[] ids;
    
    static {
        ids = new int[]{ 2130969644 };
    }
}
