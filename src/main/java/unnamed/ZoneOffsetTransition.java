/*
 * Time-zone offset change at a local date-time, recording the offset before and after. Ordering
 * uses the instant of the change, computed from the local date-time and the earlier offset, while
 * equality requires all three fields to match, so two transitions can compare as 0 yet be unequal.
 */
package unnamed;

import java.io.Serializable;

import org.threeten.bp.LocalDateTime;

public final class ZoneOffsetTransition implements Comparable, Serializable {
    public final LocalDateTime localDateTime;
    public final ZoneOffsetInfo offsetAfter;
    public final ZoneOffsetInfo offsetBefore;

    /**
     * The local date-time is interpreted in zoneOffsetInfo, the offset before the change.
     */
    public ZoneOffsetTransition(LocalDateTime localDateTime, ZoneOffsetInfo zoneOffsetInfo, ZoneOffsetInfo zoneOffsetInfo2) {
        this.localDateTime = localDateTime;
        this.offsetBefore = zoneOffsetInfo;
        this.offsetAfter = zoneOffsetInfo2;
    }

    @Override
    public final int compareTo(Object obj) {
        ZoneOffsetTransition zoneOffsetTransition2 = (ZoneOffsetTransition) obj;
        ZoneOffsetInfo zoneOffsetInfo = this.offsetBefore;
        LocalDateTime localDateTime = this.localDateTime;
        EpochInstant s = EpochInstant.ofEpochSecond(localDateTime.toEpochSecond(zoneOffsetInfo), localDateTime.toLocalTime().getNano());
        ZoneOffsetInfo zoneOffsetInfo2 = zoneOffsetTransition2.offsetBefore;
        LocalDateTime localDateTime2 = zoneOffsetTransition2.localDateTime;
        EpochInstant other = EpochInstant.ofEpochSecond(localDateTime2.toEpochSecond(zoneOffsetInfo2), localDateTime2.toLocalTime().getNano());
        // Seconds decide first; nanos lie in 0 to 999,999,999, so their difference cannot
        // overflow.
        int a = NumberCompare.compareLongs(s.seconds, other.seconds);
        if (a != 0) {
            return a;
        }
        return s.nanos - other.nanos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ZoneOffsetTransition) {
            ZoneOffsetTransition zoneOffsetTransition = (ZoneOffsetTransition) obj;
            if (this.localDateTime.equals(zoneOffsetTransition.localDateTime) && this.offsetBefore.equals(zoneOffsetTransition.offsetBefore) && this.offsetAfter.equals(zoneOffsetTransition.offsetAfter)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Rotating the after-offset by 16 bits means swapping the two offsets usually changes the
        // hash.
        return this.localDateTime.hashCode() ^ this.offsetBefore.totalSeconds ^ Integer.rotateLeft(this.offsetAfter.totalSeconds, 16);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Transition[");
        ZoneOffsetInfo zoneOffsetInfo = this.offsetAfter;
        LocalDateTime localDateTime = this.localDateTime;
        ZoneOffsetInfo zoneOffsetInfo2 = this.offsetBefore;
        // A forward jump is a gap: before +01:00 (3600 s) and after +02:00 (7200 s) prints "Gap";
        // equal or smaller after offsets print "Overlap".
        if (zoneOffsetInfo.totalSeconds > zoneOffsetInfo2.totalSeconds) {
            sb.append("Gap");
        } else {
            sb.append("Overlap");
        }
        sb.append(" at ");
        sb.append(localDateTime);
        // Prints as Transition[Gap at <date-time><before> to <after>], with no separator before
        // the first offset.
        sb.append(zoneOffsetInfo2);
        sb.append(" to ");
        sb.append(zoneOffsetInfo);
        sb.append(']');
        return sb.toString();
    }

    public ZoneOffsetTransition(long j, ZoneOffsetInfo zoneOffsetInfo, ZoneOffsetInfo zoneOffsetInfo2) {
        // Converts the epoch second to a local date-time in the before offset, with zero nanos.
        this.localDateTime = LocalDateTime.ofEpochSecond(j, 0, zoneOffsetInfo);
        this.offsetBefore = zoneOffsetInfo;
        this.offsetAfter = zoneOffsetInfo2;
    }
}
