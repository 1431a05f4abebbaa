/*
 * Declares clamping a SizeValue to a long-encoded range and measuring the distance between two
 * sizes.
 */
package unnamed;

public interface SizeConstraints {

    <R extends SizeValue> R clampTo(R source, long sizeRange);

    long distanceBetween(SizeValue sizeA, SizeValue sizeB);
}
