/*
 * Returns a list of ComposeStackFrame values for a given Integer number.
 */
package unnamed;

import java.util.List;

public interface SegmentLoader {
    List<ComposeStackFrame> loadSegments(Integer number);
}
