/*
 * Holds a one-element array of attribute resource ids, the form that styled-attribute lookups
 * take.
 */
package unnamed;

public final class ToolbarAttributes {
    public static final int[] ATTRS = {2130969796};
}
