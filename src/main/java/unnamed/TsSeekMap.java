/*
 * Binary-search seeking for a transport stream, with TsPcrSeeker doing the work of each step. Each
 * searchForTimestamp call reads a window from the current input position into a reused
 * PacketBuffer. It walks that window packet by packet, reads timestamps for one pid, converts them
 * with the TimestampMapper and classifies them against the target. onSeekFinished resets the
 * buffer to an empty array.
 */
package unnamed;

import java.io.IOException;

public final class TsSeekMap extends BinarySearchSeeker {


    public static final class TsPcrSeeker implements BinarySearchSeeker.TimestampSeeker {

        public final int pid;
        public final TimestampMapper timestampAdjuster;
        public final PacketBuffer packetBuffer;

        public TsPcrSeeker(int pid, TimestampMapper timestampAdjuster) {
            this.pid = pid;
            this.timestampAdjuster = timestampAdjuster;
            packetBuffer = new PacketBuffer();
        }

        @Override
        public final void onSeekFinished() {
            byte[] empty = EmptyBytes.EMPTY_BYTE_ARRAY;
            packetBuffer.reset(empty.length, empty);
        }

        @Override
        public final BinarySearchSeeker.TimestampSearchResult searchForTimestamp(MediaInput input, long targetTimestamp)
                throws IOException {
            long inputPosition = input.getPosition();
            // Reads at most 112800 bytes, fewer near the end of input, so the length fits in an
            // int.
            int bytesToSearch = (int) Math.min(112800L, input.getLength() - inputPosition);
            PacketBuffer buffer = this.packetBuffer;
            buffer.reset(bytesToSearch);
            input.fill(buffer.data, 0, bytesToSearch);
            // -9223372036854775807L marks "no timestamp" here, both for pcrValue and for
            // PacketTimestamps.read results.
            long pcrValue = -9223372036854775807L;
            long lastPcrPacketStartPosition = -1;
            long endOfLastPcrPacketPosition = -1;
            int limit = buffer.limit;
            // A whole packet needs 188 bytes; a shorter tail is left unscanned.
            while (buffer.bytesLeft() >= 188) {
                int searchStartPosition = buffer.position;
                byte[] packet = buffer.data;
                // skip to the next sync byte
                while (searchStartPosition < limit && packet[searchStartPosition] != 0x47) {
                    searchStartPosition++;
                }
                int searchEndPosition = searchStartPosition + 188;
                // A sync byte too close to the end of the data cannot start a whole packet, so
                // scanning stops.
                if (searchEndPosition > limit) {
                    break;
                }
                long pcrValueCandidate = PacketTimestamps.read(buffer, searchStartPosition, pid);
                if (pcrValueCandidate != -9223372036854775807L) {
                    long timestampUs = timestampAdjuster.adjust(pcrValueCandidate);
                    // Example with a target of 5,000,000: if the first timestamp read is
                    // 5,200,000, the result is type -1 carrying it and the window start. If
                    // 4,800,000 was read earlier, the result is type 0 at that earlier packet's
                    // offset.
                    if (timestampUs > targetTimestamp) {
                        if (pcrValue == -9223372036854775807L) {
                            return new BinarySearchSeeker.TimestampSearchResult(-1, timestampUs, inputPosition);
                        }
                        return new BinarySearchSeeker.TimestampSearchResult(0, -9223372036854775807L,
                                inputPosition + lastPcrPacketStartPosition);
                    } else if (100000L + timestampUs > targetTimestamp) {
                        return new BinarySearchSeeker.TimestampSearchResult(0, -9223372036854775807L,
                                inputPosition + searchStartPosition);
                    }
                    pcrValue = timestampUs;
                    lastPcrPacketStartPosition = searchStartPosition;
                }
                buffer.setPosition(searchEndPosition);
                endOfLastPcrPacketPosition = searchEndPosition;
            }
            // Every timestamp found was more than 100000 below the target, so the result is type
            // -2 with the last timestamp and the end of the last scanned packet.
            if (pcrValue != -9223372036854775807L) {
                return new BinarySearchSeeker.TimestampSearchResult(-2, pcrValue,
                        inputPosition + endOfLastPcrPacketPosition);
            } else {
                return BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
            }
        }
    }

    public TsSeekMap(
            BinarySearchSeeker.SeekTimestampConverter timestampConverter,
            BinarySearchSeeker.TimestampSeeker timestampSeeker,
            long durationUs,
            long floorTimePosition,
            long ceilingTimePosition,
            long floorTimeUs,
            long ceilingTimeUs,
            int timestampSearchBytes) {
        super(timestampConverter, timestampSeeker, durationUs, floorTimePosition, ceilingTimePosition,
                floorTimeUs, ceilingTimeUs, timestampSearchBytes);
    }
}
