/*
 * Holds nine attribute resource IDs in one static int array. The array is public and writable, so
 * any change is seen by every reader.
 */
package unnamed;

public final class ThemeAttrIds {
    public static final int[] attributeIds = new int[]{
            2130969012,
            2130969013,
            2130969014,
            2130969015,
            2130969097,
            2130969675,
            2130969676,
            2130969793,
            2130970043
    };
}
