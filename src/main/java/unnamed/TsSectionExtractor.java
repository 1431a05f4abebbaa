/*
 * Decodes one SCTE-35 splice info section from the buffer into at most one splice command. It
 * first keeps a PtsOffsetTracker matched to the holder, then reads the header with a bit reader
 * and moves a byte reader past it. It branches on the command type: 0 null, 4 schedule, 5 insert,
 * 6 time signal, 255 private. The command is returned as the single entry of the result; other
 * types give an empty array.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TsSectionExtractor extends BaseConverter {
    public PtsOffsetTracker ptsOffsetTracker;
    public final ByteReader byteReader = new ByteReader();
    public final BitReader bitReader = new BitReader();

    public TsSectionExtractor() {
        super(22);
    }

    @Override
    public final DrmInitData decodeAll(LongHolder longHolder, ByteBuffer byteBuffer) {
        Scte35SpliceCommand scte35SpliceCommand;
        PtsOffsetTracker ptsOffsetTracker = this.ptsOffsetTracker;
        // A new tracker is made on first use, or whenever the holder's elapsed value no longer
        // matches the tracker's epoch. Otherwise the existing tracker carries over between calls.
        if (ptsOffsetTracker == null || longHolder.elapsed != ptsOffsetTracker.getEpoch()) {
            PtsOffsetTracker ptsOffsetTracker2 = new PtsOffsetTracker(longHolder.total);
            this.ptsOffsetTracker = ptsOffsetTracker2;
            ptsOffsetTracker2.init(longHolder.total - longHolder.elapsed);
        }
        byte[] array = byteBuffer.array();
        int limit = byteBuffer.limit();
        ByteReader byteReader = this.byteReader;
        byteReader.setData(limit, array);
        BitReader bitReader = this.bitReader;
        bitReader.setData(limit, array);
        // Skips table id, two flags, reserved bits, section length, protocol version, the
        // encryption flag and the algorithm (8+1+1+2+12+8+1+6 = 39 bits) to reach the 33-bit pts
        // adjustment.
        bitReader.skipBits(39);
        // Rebuilds the 33-bit value as the top bit shifted left 32 ORed with the low 32 bits. For
        // example, 1 and 0x10 give 4294967296 + 16 = 4294967312.
        long ptsAdjustment = (long) bitReader.readBits(1) << 32 | bitReader.readBits(32);
        // Skips cw_index (8 bits) and tier (12 bits) to reach the 12-bit command length and the
        // 8-bit command type.
        bitReader.skipBits(20);
        int commandLength = bitReader.readBits(12);
        int commandType = bitReader.readBits(8);
        // The byte reader shares the same data and skips the 112 header bits read above
        // (39+33+20+12+8), which is 14 bytes, so command parsing starts at the command body.
        byteReader.skip(14);
        // Parse the command body according to its type; unknown types yield no entry.
        if (commandType == 0) {
            scte35SpliceCommand = new SpliceNullCommand();
        } else if (commandType == 255) {
            // Whatever follows the identifier is taken as commandLength - 4 bytes; for example, a
            // command length of 20 keeps 16 bytes.
            long identifier = byteReader.readLong();
            int length = commandLength - 4;
            byte[] commandBytes = new byte[length];
            byteReader.readBytes(commandBytes, 0, length);
            scte35SpliceCommand = new PrivateCommand(identifier, commandBytes, ptsAdjustment);
        } else if (commandType != 4) {
            if (commandType != 5) {
                if (commandType == 6) {
                    PtsOffsetTracker ptsOffsetTracker3 = this.ptsOffsetTracker;
                    // The splice time is parsed with ptsAdjustment applied, then also converted
                    // through the tracker, and both values are stored.
                    long parse = TimeSignalCommand.parse(ptsAdjustment, byteReader);
                    long timestamp = ptsOffsetTracker3.toTimestamp(parse);
                    scte35SpliceCommand = new TimeSignalCommand(parse, timestamp);
                } else {
                    // Any type other than 0, 4, 5, 6 or 255 yields no command.
                    scte35SpliceCommand = null;
                }
            } else {
                PtsOffsetTracker ptsOffsetTracker4 = this.ptsOffsetTracker;
                long eventId = byteReader.readLong();
                // Only the top bit of the byte after the event id is read as the cancel flag. When
                // it is set, the else branch below fills every field with a default.
                boolean eventCancelled = (byteReader.readUnsignedByte() & 128) != 0;
                List<SpliceInsertCommand.ComponentSplice> componentSplices = Collections.emptyList();
                long breakDuration = -9223372036854775807L;
                boolean autoReturn;
                int availsExpected;
                boolean outOfNetwork;
                int uniqueProgramId;
                int availNum;
                long programSplicePts;
                boolean spliceImmediate;
                boolean programSplice;
                if (!eventCancelled) {
                    int flags = byteReader.readUnsignedByte();
                    outOfNetwork = (flags & 128) != 0;
                    programSplice = (flags & 64) != 0;
                    boolean hasDuration = (flags & 32) != 0;
                    spliceImmediate = (flags & 16) != 0;
                    // A program-level time is read only for a program splice that is not
                    // immediate; otherwise it stays -9223372036854775807L.
                    programSplicePts = programSplice && !spliceImmediate ? TimeSignalCommand.parse(ptsAdjustment, byteReader) : -9223372036854775807L;
                    // Component splices are listed only when the splice is not program-wide. Each
                    // one has a tag and, unless the splice is immediate, its own time, which is
                    // also converted through the tracker.
                    if (!programSplice) {
                        int componentCount = byteReader.readUnsignedByte();
                        List<SpliceInsertCommand.ComponentSplice> components = new ArrayList<>(componentCount);
                        for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                            int componentTag = byteReader.readUnsignedByte();
                            long componentPts;
                            if (!spliceImmediate) {
                                componentPts = TimeSignalCommand.parse(ptsAdjustment, byteReader);
                            } else {
                                componentPts = -9223372036854775807L;
                            }
                            components.add(new SpliceInsertCommand.ComponentSplice(componentTag, componentPts, ptsOffsetTracker4.toTimestamp(componentPts)));
                        }
                        componentSplices = components;
                    }
                    if (hasDuration) {
                        long durationHeader = byteReader.readUnsignedByte();
                        autoReturn = (durationHeader & 128L) != 0L;
                        // The duration is 33 bits: the low bit of the header byte followed by the
                        // next value, in 90 kHz ticks. Multiplying by 1000 and dividing by 90
                        // turns it into microseconds, so 2700000 ticks give 30000000 µs.
                        breakDuration = ((durationHeader & 1L) << 32 | byteReader.readLong()) * 1000L / 90L;
                    } else {
                        autoReturn = false;
                    }
                    // The program id, avail number and avails expected are read in that order
                    // after the optional duration.
                    uniqueProgramId = byteReader.readUnsignedShort();
                    availNum = byteReader.readUnsignedByte();
                    availsExpected = byteReader.readUnsignedByte();
                } else {
                    programSplicePts = -9223372036854775807L;
                    breakDuration = -9223372036854775807L;
                    outOfNetwork = false;
                    programSplice = false;
                    spliceImmediate = false;
                    autoReturn = false;
                    uniqueProgramId = 0;
                    availNum = 0;
                    availsExpected = 0;
                }
                scte35SpliceCommand = new SpliceInsertCommand(eventId, eventCancelled, outOfNetwork, programSplice, spliceImmediate, programSplicePts, ptsOffsetTracker4.toTimestamp(programSplicePts), componentSplices, autoReturn, breakDuration, uniqueProgramId, availNum, availsExpected);
            }
        } else {
            // Reads eventCount events. Each one follows the insert layout, but its splice times
            // are UTC values read as-is, with no ptsAdjustment and no tracker conversion.
            int eventCount = byteReader.readUnsignedByte();
            ArrayList events = new ArrayList<>(eventCount);
            for (int eventIndex = 0; eventIndex < eventCount; eventIndex++) {
                long eventId = byteReader.readLong();
                boolean eventCancelled = (byteReader.readUnsignedByte() & 128) != 0;
                ArrayList components = new ArrayList<>();
                long breakDuration;
                boolean autoReturn;
                int uniqueProgramId;
                boolean outOfNetwork;
                boolean programSplice;
                long utcSpliceTime;
                int availNum;
                int availsExpected;
                if (!eventCancelled) {
                    int flags = byteReader.readUnsignedByte();
                    outOfNetwork = (flags & 128) != 0;
                    programSplice = (flags & 64) != 0;
                    boolean hasDuration = (flags & 32) != 0;
                    // A program-wide UTC time is read only for a program splice; otherwise it
                    // stays -9223372036854775807L.
                    utcSpliceTime = programSplice ? byteReader.readLong() : -9223372036854775807L;
                    if (!programSplice) {
                        int componentCount = byteReader.readUnsignedByte();
                        components = new ArrayList<>(componentCount);
                        for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                            int componentTag = byteReader.readUnsignedByte();
                            long componentUtcSpliceTime = byteReader.readLong();
                            components.add(new SpliceScheduleCommand.ScheduledSplice(componentTag, componentUtcSpliceTime));
                        }
                    }
                    if (hasDuration) {
                        long durationHeader = byteReader.readUnsignedByte();
                        autoReturn = (durationHeader & 128L) != 0L;
                        // Uses the same 33-bit tick to microsecond conversion as the insert
                        // command.
                        breakDuration = ((durationHeader & 1L) << 32 | byteReader.readLong()) * 1000L / 90L;
                    } else {
                        breakDuration = -9223372036854775807L;
                        autoReturn = false;
                    }
                    uniqueProgramId = byteReader.readUnsignedShort();
                    availNum = byteReader.readUnsignedByte();
                    availsExpected = byteReader.readUnsignedByte();
                } else {
                    utcSpliceTime = -9223372036854775807L;
                    breakDuration = -9223372036854775807L;
                    outOfNetwork = false;
                    programSplice = false;
                    autoReturn = false;
                    uniqueProgramId = 0;
                    availNum = 0;
                    availsExpected = 0;
                }
                events.add(new SpliceScheduleCommand.ScheduleEvent(eventId, eventCancelled, outOfNetwork, programSplice, components, utcSpliceTime, autoReturn, breakDuration, uniqueProgramId, availNum, availsExpected));
            }
            scte35SpliceCommand = new SpliceScheduleCommand(events);
        }
        // An unrecognised type returns an empty entry array, never null.
        if (scte35SpliceCommand == null) {
            return new DrmInitData(new DrmInitData.Entry[0]);
        }
        return new DrmInitData(new DrmInitData.Entry[]{scte35SpliceCommand});
    }
}
