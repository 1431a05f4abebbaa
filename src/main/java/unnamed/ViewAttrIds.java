/*
 * Shared array of twelve attribute ids in a fixed order.
 */
package unnamed;

public final class ViewAttrIds {
   public static final int[] attrs = new int[]{16842948, 16842987, 16842993, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969282, 2130969646, 2130969734, 2130969751};
}
