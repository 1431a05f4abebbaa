/*
 * Single-method interface that maps an ItemSource to a resolved Object.
 */
package unnamed;

public interface ItemResolver {
    Object resolve(ItemSource itemSource);
}
