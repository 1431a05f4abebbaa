package unnamed;

import java.util.Collections;
import java.util.List;

public final class SingleSegmentIndex implements LineLayoutInfo {
    public final List<Segment> segments;

    public SingleSegmentIndex(List<Segment> list) {
        this.segments = list;
    }

    @Override // unnamed.LineLayoutInfo
    public final List<Segment> getBoxes(long j) {
        return j >= 0 ? this.segments : Collections.EMPTY_LIST;
    }

    @Override // unnamed.LineLayoutInfo
    public final int getLineCount() {
        return 1;
    }

    @Override // unnamed.LineLayoutInfo
    public final int getLineIndex(long j) {
        return j < 0 ? 0 : -1;
    }

    @Override // unnamed.LineLayoutInfo
    public final long getLineStart(int i) {
        // Any line index other than 0 fails the argument check.
        PreconditionChecks.checkArgument(i == 0);
        return 0L;
    }
}
