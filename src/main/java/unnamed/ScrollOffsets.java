/*
 * Contract for reporting start and end offsets, plus the offset and size along a given direction.
 */
package unnamed;

public interface ScrollOffsets {
    float getEndOffset();

    float getOffsetInDirection(u15 direction);

    float getSizeInDirection(u15 direction);

    float getStartOffset();
}
