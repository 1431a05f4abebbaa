/*
 * Indexes cues by time. The constructor flattens each cue's start b and end c into startEndTimes
 * at positions 2i and 2i+1, and keeps a sorted copy of every time as event points. a and b let
 * callers walk those sorted points, f gives their count, and e gathers the cues active at a given
 * time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CueTimeline implements ip9 {

  private final List<m9b> cues;
  private final long[] startEndTimes;
  private final long[] sortedTimes;

  public CueTimeline(ArrayList<m9b> cues) {
    this.cues = Collections.unmodifiableList(new ArrayList<>(cues));
    this.startEndTimes = new long[cues.size() * 2];
    for (int i = 0; i < cues.size(); i++) {
      m9b cue = cues.get(i);
      int index = i * 2;
      startEndTimes[index] = cue.b;
      startEndTimes[index + 1] = cue.c;
    }
    // Duplicates are kept in the sorted copy; for example, cues (0,10) and (10,20) give [0, 10,
    // 10, 20].
    sortedTimes = Arrays.copyOf(startEndTimes, startEndTimes.length);
    Arrays.sort(sortedTimes);
  }

  @Override
  public int a(long timeUs) {
    int index = vua.a(sortedTimes, timeUs, false);
    // An index past the last sorted time is reported as -1.
    return index < sortedTimes.length ? index : -1;
  }

  @Override
  public long b(int sampleIndex) {
    vv.b(sampleIndex >= 0);
    vv.b(sampleIndex < sortedTimes.length);
    return sortedTimes[sampleIndex];
  }

  @Override
  public List<wu1> e(long timeUs) {
    List<wu1> cuesAtTimeUs = new ArrayList<>();
    List<m9b> cuesCrossingAtTimeUs = new ArrayList<>();
    for (int i = 0; i < cues.size(); i++) {
      // A cue is active on the half-open range from start to end, so at exactly its end time it is
      // excluded.
      if (startEndTimes[2 * i] <= timeUs && timeUs < startEndTimes[2 * i + 1]) {
        m9b cue = cues.get(i);
        // -Float.MAX_VALUE marks an unset value; such cues get consecutive values assigned below
        if (cue.a.e == -3.4028235E38F) {
          cuesCrossingAtTimeUs.add(cue);
        } else {
          cuesAtTimeUs.add(cue.a);
        }
      }
    }
    // Cues with an unset e are ordered by y9b and then given e = -1, -2 and so on in that order,
    // each with f set to 1.
    Collections.sort(cuesCrossingAtTimeUs, new y9b());
    for (int i = 0; i < cuesCrossingAtTimeUs.size(); i++) {
      wu1.a builder = cuesCrossingAtTimeUs.get(i).a.a();
      builder.e = -1 - i;
      builder.f = 1;
      cuesAtTimeUs.add(builder.a());
    }
    return cuesAtTimeUs;
  }

  @Override
  public int f() {
    return sortedTimes.length;
  }
}
