/*
 * A density that also reports whether it is active and its layout direction.
 */
package unnamed;

public interface LayoutInfo extends Density {
    boolean isActive();

    LayoutDirection getLayoutDirection();
}
