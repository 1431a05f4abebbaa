/*
 * Text selection helpers that turn a selection layout into anchors. createSelection builds both
 * ends through computeOffset. adjustSelection chooses among keeping the current end, taking the
 * new anchor, or a lazily computed previous anchor. copyWithIndex rebuilds an anchor at another
 * offset while keeping its selectable id.
 */
package unnamed;

public final class SelectionAdjuster {

    /**
     * Crossed is true only for CrossStatus.CROSSED. Both ends use mode 1, so computeOffset always
     * goes through the offset mapper here.
     */
    public static final Selection createSelection(SelectionState selectionState, OffsetMapper offsetMapper) {
        SelectionLayout layout = selectionState.layout;
        CrossStatus crossStatus = selectionState.getCrossStatus();

        boolean crossed = crossStatus == CrossStatus.CROSSED;

        return new Selection(
                computeOffset(layout, crossed, true, 1, offsetMapper),
                computeOffset(layout, crossed, false, 1, offsetMapper),
                crossed);
    }

    public static final Selection.Anchor adjustSelection(SelectionState selectionState, SelectionLayout existingLayout, Selection.Anchor newAnchor) {
        boolean reversed = selectionState.reversed;
        // startOffset is the layout start when reversed and the end otherwise. endOffset, further
        // down, takes the opposite end.
        int startOffset = reversed ? existingLayout.start : existingLayout.end;

        int offset = startOffset;
        int existingStart = existingLayout.start;
        int existingEnd = existingLayout.end;
        TextLayout textLayout = existingLayout.textLayout;
        int prevOffset = existingLayout.lastOffset;

        IndexedItemProvider tmp = new IndexedItemProvider(existingLayout, offset);
        LazyMode lazyMode = LazyMode.NONE;
        // Both lazies are created before any branch, so the line lookup and the previous-anchor
        // computation run only when a branch reads them.
        final LazyValue lineLazy = Lazies.lazy(LazyMode.NONE, tmp);

        int endOffset = reversed ? existingEnd : existingStart;
        LazyValue prevLazy = Lazies.lazy(lazyMode, new SelectionLazyInit(existingLayout, startOffset, endOffset, selectionState, lineLazy));

        // An anchor from any selectable other than id 1 gets the previous anchor without further
        // checks.
        if (1L != newAnchor.selectableId) {
            return (Selection.Anchor) prevLazy.getValue();
        }

        // When the chosen end already equals lastOffset, the new anchor is returned unchanged.
        if (startOffset == prevOffset) return newAnchor;

        int endLine = textLayout.paragraph.getLineForOffset(prevOffset);
        int clickedLine = ((Number) lineLazy.getValue()).intValue();

        // A click on a line other than the line of lastOffset falls back to the previous anchor.
        if (clickedLine != endLine) {
            return (Selection.Anchor) prevLazy.getValue();
        }

        int newOffset = newAnchor.offset;
        // The word range comes packed into one long, with the start in the high 32 bits and the
        // end in the low 32. For example, a word spanning 4..9 arrives as (4L << 32) | 9.
        long boundaries = textLayout.getWordRangeAt(newOffset);
        int wordStart = (int) (boundaries >> 32L);
        int wordEnd = (int) (boundaries & 0xffffffffL);

        // A lastOffset of -1 skips this block. Otherwise, crossing comes from comparing start and
        // end, and an XOR with reversed picks the direction. With neither crossed nor reversed, a
        // startOffset of 5 against a lastOffset of 8 keeps the current end anchor.
        if (prevOffset != -1) {
            if (startOffset == prevOffset) {
                return existingLayout.anchorAt(startOffset);
            }
            CrossStatus crossStatus = existingStart < existingEnd ? CrossStatus.NOT_CROSSED : existingStart > existingEnd ? CrossStatus.CROSSED : CrossStatus.COLLAPSED;
            boolean shouldStayInPlace = (crossStatus == CrossStatus.CROSSED) ^ reversed;

            boolean abandon = shouldStayInPlace
                    ? startOffset >= prevOffset
                    : startOffset <= prevOffset;
            if (abandon) {
                return existingLayout.anchorAt(startOffset);
            }
        }

        int unsetValue = TextOffsets.UNSET;

        // The anchor only snaps to the previous selection when it sits on a word boundary
        if (newOffset != wordStart && newOffset != wordEnd)
            return existingLayout.anchorAt(startOffset);
        else
            return (Selection.Anchor) prevLazy.getValue();
    }

    /**
     * Any mode other than 1 anchors at the raw start or end. With mode 1, the mapper returns a
     * packed pair. The high 32 bits are used when exactly one of crossed and isStart holds, so the
     * start of an uncrossed selection takes the high half; otherwise the low 32 bits are used.
     */
    public static final Selection.Anchor computeOffset(SelectionLayout layout, boolean crossed, boolean isStart, int onSelectUncommonCrossing,
                                                       OffsetMapper anchor) {
        int offset;
        if (isStart) {
            offset = layout.start;
        } else {
            offset = layout.end;
        }

        if (onSelectUncommonCrossing != 1) {
            return layout.anchorAt(offset);
        }

        long res2 = anchor.mapOffset(layout, offset);
        long finalRes;
        if (crossed ^ isStart) {
            int unsetValue = TextOffsets.UNSET;
            finalRes = res2 >> 32;
        } else {
            int unsetValue = TextOffsets.UNSET;
            finalRes = res2 & 0xffffffffL;
        }
        return layout.anchorAt((int) finalRes);
    }

    /**
     * The position is recomputed from the text layout for the new index; only selectableId carries
     * over from the old anchor.
     */
    public static final Selection.Anchor copyWithIndex(Selection.Anchor anchor, SelectionLayout layout, int offsetIndex) {
        AnchorPosition pos2 = layout.textLayout.positionAt(offsetIndex);
        return new Selection.Anchor(pos2, offsetIndex, anchor.selectableId);
    }
}
