/*
 * Read access to laid-out text: its paragraph, its length, and its lines by index with their start
 * and end.
 */
package unnamed;

public interface TextLayoutInfo {
    TextParagraph getParagraph();

    TextLine getLine(int i);

    int getLineEnd(int i);

    int length();

    int getLineStart(int i);

    int indexOf(TextLine textLine);
}
