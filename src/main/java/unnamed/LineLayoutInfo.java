/*
 * Queries for line count, line index, line start and text boxes.
 */
package unnamed;

import java.util.List;

public interface LineLayoutInfo {

	public int getLineCount();

	public int getLineIndex(long position);

	public long getLineStart(int index);

	public List<TextBox> getBoxes(long position);

}
