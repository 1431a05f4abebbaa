/*
 * Immutable description of one media period: its id, window start, content position, duration, end
 * position and flags about what follows it. The constructor enforces how the flags relate, equals
 * and hashCode cover every field, and the with methods return this when the value is unchanged or
 * else a copy with one field replaced.
 */
package unnamed;

import j$.util.Objects;

public final class MediaPeriodInfo {
    public final tx5.b periodId;
    public final long windowStartTimeUs;
    public final long contentPositionUs;
    public final long durationUs;
    public final long endPositionUs;
    public final boolean followedByTransition;
    public final boolean lastInPeriod;
    public final boolean lastInWindow;
    public final boolean isFinal;

    public MediaPeriodInfo(tx5.b periodId, long windowStartTimeUs, long contentPositionUs, long durationUs, long endPositionUs, boolean followedByTransition, boolean lastInPeriod, boolean lastInWindow, boolean isFinal) {
        // isFinal requires lastInPeriod; the check goes through vv.b.
        vv.b(!isFinal || lastInPeriod);
        // lastInWindow also requires lastInPeriod.
        vv.b(!lastInWindow || lastInPeriod);
        // A period followed by a transition may set none of lastInPeriod, lastInWindow or isFinal;
        // followedByTransition true with lastInPeriod true fails.
        vv.b(!followedByTransition || !lastInPeriod && !lastInWindow && !isFinal);
        this.periodId = periodId;
        this.windowStartTimeUs = windowStartTimeUs;
        this.contentPositionUs = contentPositionUs;
        this.durationUs = durationUs;
        this.endPositionUs = endPositionUs;
        this.followedByTransition = followedByTransition;
        this.lastInPeriod = lastInPeriod;
        this.lastInWindow = lastInWindow;
        this.isFinal = isFinal;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (MediaPeriodInfo.class == object.getClass()) {
                final MediaPeriodInfo mediaPeriodInfo = (MediaPeriodInfo) object;
                // Requires the exact class and compares every field, periodId last via
                // Objects.equals.
                return this.windowStartTimeUs == mediaPeriodInfo.windowStartTimeUs && this.contentPositionUs == mediaPeriodInfo.contentPositionUs && this.durationUs == mediaPeriodInfo.durationUs && this.endPositionUs == mediaPeriodInfo.endPositionUs && this.followedByTransition == mediaPeriodInfo.followedByTransition && this.lastInPeriod == mediaPeriodInfo.lastInPeriod && this.lastInWindow == mediaPeriodInfo.lastInWindow && this.isFinal == mediaPeriodInfo.isFinal && Objects.equals(this.periodId, mediaPeriodInfo.periodId);
            }
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Seed 527 is 17 times 31; long fields are cast to int, keeping their low 32 bits, and
        // booleans add 1 or 0.
        return ((((((((this.periodId.hashCode() + 527) * 31 + (int) this.windowStartTimeUs) * 31 + (int) this.contentPositionUs) * 31 + (int) this.durationUs) * 31 + (int) this.endPositionUs) * 31 + (this.followedByTransition ? 1 : 0)) * 31 + (this.lastInPeriod ? 1 : 0)) * 31 + (this.lastInWindow ? 1 : 0)) * 31 + (this.isFinal ? 1 : 0);
    }
    public final MediaPeriodInfo withPositionUs(long contentPositionUs) {
        // Returning the same instance avoids a new object and repeating the constructor checks.
        if (contentPositionUs == this.contentPositionUs) {
            return this;
        }
        return new MediaPeriodInfo(this.periodId, this.windowStartTimeUs, contentPositionUs, this.durationUs, this.endPositionUs, this.followedByTransition, this.lastInPeriod, this.lastInWindow, this.isFinal);
    }
    public final MediaPeriodInfo withWindowStartTimeUs(long windowStartTimeUs) {
        if (windowStartTimeUs == this.windowStartTimeUs) {
            return this;
        }
        return new MediaPeriodInfo(this.periodId, windowStartTimeUs, this.contentPositionUs, this.durationUs, this.endPositionUs, this.followedByTransition, this.lastInPeriod, this.lastInWindow, this.isFinal);
    }
}
