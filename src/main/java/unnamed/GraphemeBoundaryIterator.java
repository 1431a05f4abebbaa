/*
 * Finds user-perceived character boundaries with the JDK character BreakIterator and answers next
 * and previous boundary queries for the base converter.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeBoundaryIterator extends BaseConverter {
    public final BreakIterator breakIterator;

    public GraphemeBoundaryIterator(CharSequence text) {
        super(12);
        BreakIterator breakIterator = BreakIterator.getCharacterInstance();
        // The text is captured as a String here, so later edits to a mutable CharSequence are not
        // seen.
        breakIterator.setText(text.toString());
        this.breakIterator = breakIterator;
    }

    @Override
    public final int getNextIndex(int offset) {
        // Returns BreakIterator.DONE (-1) when no boundary follows the offset.
        return breakIterator.following(offset);
    }

    @Override
    public final int getPreviousIndex(int offset) {
        return breakIterator.preceding(offset);
    }
}
