/*
 * Holds a single fixed track: b reports a length of one and f returns that track for any index,
 * while d does nothing, g returns 0, e returns false and c returns null.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class FixedTrackSelection implements q7 {
	public final vr5 track;

	public FixedTrackSelection(vr5 track) {
		this.track = track;
	}

	@Override
	public void d(long playbackPositionUs) {
		// Do nothing.
	}

	@Override
	public int g(LinkedHashSet chunks, long playbackPositionUs, float bufferedFractionToLiveEdge) {
		return 0;
	}

	@Override
	public boolean e() {
		return false;
	}

	@Override
	public int b() {
		return 1;
	}

	@Override
	public vr5 f(int index) {
		return track;
	}

	@Override
	public String c(int index) {
		return null;
	}
}
