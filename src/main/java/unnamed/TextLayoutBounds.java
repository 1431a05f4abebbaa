/*
 * Adds to a CursorAnchorInfo.Builder the bounds of every text line touched by a visible rectangle,
 * so an input method learns which lines are on screen.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class TextLayoutBounds {
    public static final void addVisibleLines(
            CursorAnchorInfo.Builder builder,
            TextLayoutHolder textLayoutHolder,
            Bounds bounds
    ) {
        // An empty rectangle adds no lines.
        if (!bounds.isEmpty()) {
            float top = bounds.top;
            TextLayout textLayout = textLayoutHolder.layout;
            int currentLine = textLayout.getLineForVerticalPosition(top);
            int lastLine = textLayout.getLineForVerticalPosition(bounds.bottom);
            if (currentLine <= lastLine) {
                while (true) {
                    // Left and right edges come from the holder, while top and bottom come from
                    // the layout.
                    builder.addVisibleLineBounds(
                            textLayoutHolder.getLineLeft(currentLine),
                            textLayout.getLineTop(currentLine),
                            textLayoutHolder.getLineRight(currentLine),
                            textLayout.getLineBottom(currentLine)
                    );
                    // The end check comes after the add, so a rectangle inside a single line still
                    // adds that line once.
                    if (currentLine == lastLine) {
                        return;
                    }
                    currentLine++;
                }
            }
        }
    }
}
