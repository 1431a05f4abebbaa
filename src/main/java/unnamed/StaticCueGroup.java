/*
 * Presents a fixed list of cues as one line valid at every time. getBoxes returns the same list
 * for any time, the line starts at 0, and index lookups return -1.
 */
package unnamed;

import java.util.List;

public final class StaticCueGroup implements LineLayoutInfo {

    public final List<Cue> cues;

    @Override
    public final long getLineStart(int index) {
        return 0L;
    }

    @Override
    public final int getLineIndex(long findIdx) {
        return -1;
    }

    @Override
    public final List<Cue> getBoxes(long time) {
        return this.cues;
    }

    @Override
    public final int getLineCount() {
        return 1;
    }

    public StaticCueGroup(List<Cue> cues) {
        this.cues = cues;
    }
}
