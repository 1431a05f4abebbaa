/*
 * Holds FLAC STREAMINFO fields, built either from explicit values or by reading the bits of a
 * metadata block at a byte offset. Sample rate and bit depth are also stored as codes. From these
 * the class derives the stream duration and a TrackFormat for audio/flac that embeds the given
 * header bytes. A seek table and source metadata are kept only when passed to the explicit
 * constructor.
 */
package unnamed;

import java.util.Collections;

public final class FlacStreamInfo {
    public final int bitsPerSample;
    public final int bitsPerSampleCode;
    public final int channels;
    public final int maxBlockSize;
    public final int maxFrameSize;
    public final int minBlockSize;
    public final int minFrameSize;
    public final int sampleRate;
    public final int sampleRateCode;
    public final SeekTable seekTable;
    public final StreamMetadata sourceMetadata;
    public final long totalSamples;

    /**
     * Two parallel long arrays, stored as given with no length check and no copy.
     */
    public static final class SeekTable {
        public final long[] positions;
        public final long[] timesUs;

        public SeekTable(long[] jArr, long[] jArr2) {
            this.positions = jArr;
            this.timesUs = jArr2;
        }
    }

    public FlacStreamInfo(int i, int i2, int i3, int i4, int i5, int i6, int i7, long j, SeekTable seekTable,
            StreamMetadata metadata) {
        this.minBlockSize = i;
        this.maxBlockSize = i2;
        this.minFrameSize = i3;
        this.maxFrameSize = i4;
        this.sampleRate = i5;
        this.sampleRateCode = sampleRateToCode(i5);
        this.channels = i6;
        this.bitsPerSample = i7;
        this.bitsPerSampleCode = bitsPerSampleToCode(i7);
        this.totalSamples = j;
        this.seekTable = seekTable;
        this.sourceMetadata = metadata;
    }

    /**
     * Maps a bit depth to its code: 8→1, 12→2, 16→4, 20→5, 24→6; any other depth, such as 32,
     * gives -1.
     */
    public static int bitsPerSampleToCode(int i) {
        if (i != 8) {
            if (i != 12) {
                if (i != 16) {
                    if (i != 20) {
                        return i != 24 ? -1 : 6;
                    }
                    return 5;
                }
                return 4;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Uses integer division, so 441,000 samples at 44100 Hz give 10,000,000 µs; a sampleRate of 0
     * with a nonzero sample count throws ArithmeticException.
     */
    public final long getDurationUs() {
        // Unknown sample count yields the "time unset" marker.
        return this.totalSamples == 0 ? -9223372036854775807L : (this.totalSamples * 1000000L) / this.sampleRate;
    }

    /**
     * Maps listed rates to codes, such as 44100→9 and 48000→10, and any other rate to -1. The
     * codes do not follow rate order: 88200→1, 176400→2 and 192000→3.
     */
    public static int sampleRateToCode(int i) {
        if (i != 8000) {
            if (i != 16000) {
                if (i != 22050) {
                    if (i != 24000) {
                        if (i != 32000) {
                            if (i != 44100) {
                                if (i != 48000) {
                                    if (i != 88200) {
                                        if (i != 96000) {
                                            if (i != 176400) {
                                                return i != 192000 ? -1 : 3;
                                            }
                                            return 2;
                                        }
                                        return 11;
                                    }
                                    return 1;
                                }
                                return 10;
                            }
                            return 9;
                        }
                        return 8;
                    }
                    return 7;
                }
                return 6;
            }
            return 5;
        }
        return 4;
    }

    /**
     * Reads a STREAMINFO body starting i bytes into bArr: min and max block size (16 bits each),
     * min and max frame size (24 bits each), sample rate (20 bits), channels (3 bits), bits per
     * sample (5 bits) and total samples (36 bits).
     */
    public FlacStreamInfo(int i, byte[] bArr) {
        BitReader bitReader = new BitReader(bArr.length, bArr);
        bitReader.skipBits(i * 8);
        this.minBlockSize = bitReader.readBits(16);
        this.maxBlockSize = bitReader.readBits(16);
        this.minFrameSize = bitReader.readBits(24);
        this.maxFrameSize = bitReader.readBits(24);
        this.sampleRate = bitReader.readBits(20);
        this.sampleRateCode = sampleRateToCode(this.sampleRate);
        // Channels and bit depth are stored minus one, so a raw 3-bit value of 1 means 2 channels
        // and a raw 5-bit value of 15 means 16 bits.
        this.channels = bitReader.readBits(3) + 1;
        this.bitsPerSample = bitReader.readBits(5) + 1;
        this.bitsPerSampleCode = bitsPerSampleToCode(this.bitsPerSample);
        this.totalSamples = bitReader.readLongBits(36);
        this.seekTable = null;
        this.sourceMetadata = null;
    }

    /**
     * Writes into the caller's array, which must hold at least 5 bytes, and keeps a reference to
     * that same array as initialization data.
     */
    public final TrackFormat createFormat(byte[] bArr, StreamMetadata metadata) {
        // Flag the STREAMINFO block as the last metadata block.
        bArr[4] = -128;
        int i = this.maxFrameSize;
        // A max frame size of 0 or less is passed on as a maxInputSize of -1.
        if (i <= 0) {
            i = -1;
        }
        StreamMetadata metadata2 = this.sourceMetadata;
        // Metadata stored in this object is the merge receiver; without it, the argument is used
        // unchanged.
        if (metadata2 != null) {
            metadata = metadata2.merge(metadata);
        }
        TrackFormat.FormatBuilder formatBuilder = new TrackFormat.FormatBuilder();
        formatBuilder.sampleMimeType = MimeTypeUtil.normalize("audio/flac");
        formatBuilder.maxInputSize = i;
        formatBuilder.channelCount = this.channels;
        formatBuilder.sampleRate = this.sampleRate;
        formatBuilder.pcmEncoding = AudioUtil.pcmEncodingForBitDepth(this.bitsPerSample);
        formatBuilder.initializationData = Collections.singletonList(bArr);
        formatBuilder.metadata = metadata;
        return new TrackFormat(formatBuilder);
    }
}
