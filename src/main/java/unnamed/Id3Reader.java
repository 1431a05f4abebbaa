/*
 * Extracts ID3 tags from segmented input into one track; createTracks must run first, since
 * consume and finishSegment check trackOutput. A segment start with flag bit 4 begins a tag,
 * consume gathers the ten-byte header into scratch, checks its first three bytes and reads the
 * size, then forwards bytes, and finishSegment emits one sample's metadata once the whole tag
 * arrived and a time is known.
 */
package unnamed;

import android.util.Log;

public final class Id3Reader implements ExtractorOutputSink {
    public TrackOutput trackOutput;
    public boolean writingId3;
    public int payloadSize;
    public int bytesRead;
    public final ParsableByteArray scratch = new ParsableByteArray(10);
    /**
     * The value -9223372036854775807 acts as no time: startSegment never stores it and
     * finishSegment emits no metadata while it is held.
     */
    public long timeUs = -9223372036854775807L;

    @Override
    public final void resetState() {
        this.writingId3 = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void startSegment(int i, long j) {
        if ((i & 4) == 0) {
            return;
        }
        this.writingId3 = true;
        // Keeps the earlier timestamp when this segment carries none.
        if (j != -9223372036854775807L) {
            this.timeUs = j;
        }
        this.payloadSize = 0;
        this.bytesRead = 0;
    }

    @Override
    public final void consume(ParsableByteArray parsableByteArray) {
        PreconditionChecks.checkStateNotNull(this.trackOutput);
        if (!this.writingId3) {
            return;
        }
        int bytesLeft = parsableByteArray.bytesLeft();
        int i = this.bytesRead;
        ParsableByteArray parsableByteArray2 = this.scratch;
        if (i < 10) {
            int min = Math.min(bytesLeft, 10 - i);
            // The copy leaves the source position unchanged, so the header bytes are also
            // forwarded below.
            System.arraycopy(parsableByteArray.data, parsableByteArray.position, parsableByteArray2.data, this.bytesRead, min);
            if (this.bytesRead + min == 10) {
                parsableByteArray2.setPosition(0);
                if (73 == parsableByteArray2.readUnsignedByte() && 68 == parsableByteArray2.readUnsignedByte() && 51 == parsableByteArray2.readUnsignedByte()) {
                    parsableByteArray2.skipBytes(3);
                    // The size excludes the header, hence +10: a size field of 100 gives
                    // payloadSize 110, matched against bytesRead counted from the first header
                    // byte.
                    this.payloadSize = parsableByteArray2.readSynchSafeInt() + 10;
                } else {
                    Log.w("Id3Reader", "Discarding invalid ID3 tag");
                    // With writingId3 cleared, the rest of the segment is ignored.
                    this.writingId3 = false;
                    return;
                }
            }
        }
        int min2 = Math.min(bytesLeft, this.payloadSize - this.bytesRead);
        this.trackOutput.sampleData(min2, parsableByteArray);
        this.bytesRead += min2;
    }

    @Override
    public final void finishSegment() {
        PreconditionChecks.checkStateNotNull(this.trackOutput);
        if (!this.writingId3) {
            return;
        }
        int i = this.payloadSize;
        // Emits only for a parsed header whose full length was forwarded; otherwise writingId3
        // stays set.
        if (i == 0 || this.bytesRead != i) {
            return;
        }
        long j = this.timeUs;
        if (j != -9223372036854775807L) {
            this.trackOutput.sampleMetadata(j, 1, i, 0, null);
        }
        this.writingId3 = false;
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, ResultWriter.IdGenerator idGenerator) {
        // An id must be generated and checked before lastId and currentId are read.
        idGenerator.generateNewId2();
        idGenerator.requireGenerated();
        TrackOutput track = extractorOutput.track(idGenerator.lastId, 5);
        this.trackOutput = track;
        Format.Builder builder = new Format.Builder();
        idGenerator.requireGenerated();
        builder.id = idGenerator.currentId;
        builder.sampleMimeType = "application/id3";
        track.format(new Format(builder));
    }
}
