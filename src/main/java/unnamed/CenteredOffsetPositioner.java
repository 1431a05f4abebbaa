/*
 * Places a popup horizontally centered on its anchor, clamped to the window edges, and above the
 * anchor by offsetPx, falling back to below it. Sizes and the result are packed longs with x or
 * width in the upper 32 bits and y or height in the lower 32 bits.
 */
package unnamed;

public final class CenteredOffsetPositioner implements PopupPositionProvider {
    public final int offsetPx;

    public CenteredOffsetPositioner(final int offsetPx) {
        this.offsetPx = offsetPx;
    }

    // Centers the popup horizontally on the anchor and places it above, or below when there is no room.
    @Override
    public final long calculatePosition(final AnchorBounds anchorBounds, final long lng1, final LayoutDirection layoutDirection, final long lng2) {
        final int n = anchorBounds.left;
        final int anchorWidth = anchorBounds.getWidth();
        final int widthPx = (int)(lng2 >> 32);
        // Example: anchor left 100 and width 50 with a popup width of 80 gives (50 - 80) / 2 + 100
        // = 85.
        int leftPx = (anchorWidth - widthPx) / 2 + n;
        if (leftPx < 0) {
            leftPx = anchorBounds.left;
        } else if (leftPx + widthPx > (int)(lng1 >> 32)) {
            leftPx = anchorBounds.right - widthPx;
        }

        final int topPx = anchorBounds.top - (int) (lng2 & 0xFFFFFFFFL) - offsetPx;

        // When the above position would be negative, the popup goes offsetPx below the anchor's
        // bottom.
        return ((long) leftPx << 32) | ((long) (topPx < 0
                ? anchorBounds.bottom + offsetPx
                : topPx) & 0xFFFFFFFFL);

    }
}
