/*
 * Splits an MPEG-2 video elementary stream into samples and derives its track format. b passes
 * every chunk to output.d and then scans it for 00 00 01 start codes. It collects the sequence
 * header (179) and its extension (181) for the format, feeds user data to userDataReader, and
 * closes a sample at each picture (0) or sequence header start code. e must run first because it
 * sets trackId and output. c supplies the next frame's timestamp, d writes the last sample, and a
 * clears scan and timing state.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class VideoStreamParser implements du2 {

    /**
     * Indexed by the sequence header's frame-rate code minus one, so only codes 1 to 8 land here.
     * Example: code 4 gives index 3, a rate of 30000/1001 and a duration of 33366 µs.
     */
    public static final double[] FRAME_RATES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};

    /**
     * Collects bytes only while started, from the sequence header start code until the next start
     * code that is not its first extension; headerOffset marks where that extension begins.
     */
    public final SequenceHeaderBuffer sequenceHeader;

    public final ParsableBuffer userDataScratch;

    /**
     * Exists only when a userDataReader is given, and every use sits behind a null check.
     */
    public final UserDataBuffer userDataBuffer;

    public final dua userDataReader;

    public final boolean[] prefixFlags;

    public String trackId;
    public gea output;
    /**
     * Holds the timestamp from c until the next frame start. -9223372036854775807 is the unset
     * marker throughout and is checked before any arithmetic on it.
     */
    public long pendingTimestampUs;
    public long timeUs;
    /**
     * Total bytes passed to output since a; sample sizes are differences of this counter.
     */
    public long bytesRead;
    public long frameDurationUs;
    /**
     * Set only once the format has been built, and a does not clear it, so the header is parsed at
     * most once per instance.
     */
    public boolean sequenceHeaderSeen;
    /**
     * Set by a GOP start code (184), written as flag 1 on the sample and cleared at each frame
     * start.
     */
    public boolean gopSeen;
    public boolean lastPictureFlag;
    public boolean foundStart;
    public long frameStartPosition;

    public VideoStreamParser(dua userDataReader) {
        this.userDataReader = userDataReader;
        this.prefixFlags = new boolean[4];
        SequenceHeaderBuffer sequenceHeaderBuffer = new SequenceHeaderBuffer();
        sequenceHeaderBuffer.buffer = new byte[128];
        this.sequenceHeader = sequenceHeaderBuffer;
        if (userDataReader != null) {
            this.userDataBuffer = new UserDataBuffer(178);
            this.userDataScratch = new ParsableBuffer();
        } else {
            this.userDataBuffer = null;
            this.userDataScratch = null;
        }
        this.pendingTimestampUs = -9223372036854775807L;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void a() {
        // Resets the scan buffers, the byte count and both timestamps. sequenceHeaderSeen,
        // frameDurationUs, lastPictureFlag and gopSeen keep their values.
        wc6.a(this.prefixFlags);
        SequenceHeaderBuffer sequenceHeaderBuffer = this.sequenceHeader;
        sequenceHeaderBuffer.started = false;
        sequenceHeaderBuffer.headerOffset = 0;
        sequenceHeaderBuffer.length = 0;
        UserDataBuffer userDataBuffer = this.userDataBuffer;
        if (userDataBuffer != null) {
            userDataBuffer.reset();
        }
        this.bytesRead = 0L;
        this.foundStart = false;
        this.pendingTimestampUs = -9223372036854775807L;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void b(ParsableBuffer parsableBuffer) {
        vv.g(this.output);
        // The bounds are captured before output.d gets the buffer. bytesRead already counts the
        // whole chunk, so the size arithmetic later subtracts the bytes that lie past a start
        // code.
        int offset = parsableBuffer.position;
        int limit = parsableBuffer.limit;
        byte[] data = parsableBuffer.data;
        this.bytesRead += (long) parsableBuffer.bytesLeft();
        this.output.d(parsableBuffer.bytesLeft(), parsableBuffer);
        while (true) {
            int startCodeOffset = wc6.b(data, offset, limit, this.prefixFlags);
            SequenceHeaderBuffer sequenceHeaderBuffer = this.sequenceHeader;
            UserDataBuffer userDataBuffer = this.userDataBuffer;
            // No further start code in this chunk: the tail is kept for any header or user data
            // still open, and the method waits for more input.
            if (startCodeOffset == limit) {
                if (!this.sequenceHeaderSeen) {
                    sequenceHeaderBuffer.append(data, offset, limit);
                }
                if (userDataBuffer != null) {
                    userDataBuffer.append(data, offset, limit);
                }
                return;
            }
            // startCodeOffset points at the first byte of 00 00 01, so +3 is the start code's
            // value byte, and the next scan resumes there.
            int nextOffset = startCodeOffset + 3;
            int startCodeValue = parsableBuffer.data[nextOffset] & 255;
            int lengthToStartCode = startCodeOffset - offset;
            if (!this.sequenceHeaderSeen) {
                if (lengthToStartCode > 0) {
                    sequenceHeaderBuffer.append(data, offset, startCodeOffset);
                }
                // A negative distance means the start code's prefix began in the previous chunk
                // and was already appended, so those bytes are taken back off the header length.
                int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
                if (sequenceHeaderBuffer.started) {
                    sequenceHeaderBuffer.length -= bytesAlreadyPassed;
                    // The first extension start code (181) after the header is kept as part of it,
                    // with headerOffset recording where it starts. Any other start code ends the
                    // header.
                    if (sequenceHeaderBuffer.headerOffset == 0 && startCodeValue == 181) {
                        sequenceHeaderBuffer.headerOffset = sequenceHeaderBuffer.length;
                        sequenceHeaderBuffer.append(SequenceHeaderBuffer.START_CODE, 0, 3);
                    } else {
                        sequenceHeaderBuffer.started = false;
                        String formatId = this.trackId;
                        formatId.getClass();
                        byte[] csd = Arrays.copyOf(sequenceHeaderBuffer.buffer, sequenceHeaderBuffer.length);
                        int firstByte = csd[4] & 255;
                        int secondByte = csd[5] & 255;
                        int thirdByte = csd[6] & 255;
                        // Width and height are 12 bits each across bytes 4 to 6: the bytes 0x2D
                        // 0x02 0x40 give a width of 720 and a height of 576.
                        int width = (firstByte << 4) | (secondByte >> 4);
                        int height = ((secondByte & 15) << 8) | thirdByte;
                        float pixelWidthHeightRatio = 1.0f;
                        // The aspect code in the high nibble of byte 7 becomes a pixel ratio. Code
                        // 2 at 720x576 gives 576*4/(720*3), about 1.067, and codes outside 2 to 4
                        // keep 1.
                        switch ((csd[7] & 240) >> 4) {
                            case 2:
                                pixelWidthHeightRatio = (float) (height * 4) / (width * 3);
                                break;
                            case 3:
                                pixelWidthHeightRatio = (float) (height * 16) / (width * 9);
                                break;
                            case 4:
                                pixelWidthHeightRatio = (float) (height * 121) / (width * 100);
                                break;
                            default:
                                break;
                        }
                        TrackFormat.FormatBuilder formatBuilder = new TrackFormat.FormatBuilder();
                        formatBuilder.id = formatId;
                        formatBuilder.sampleMimeType = o16.o("video/mpeg2");
                        formatBuilder.width = width;
                        formatBuilder.height = height;
                        formatBuilder.pixelWidthHeightRatio = pixelWidthHeightRatio;
                        formatBuilder.initializationData = Collections.singletonList(csd);
                        TrackFormat trackFormat = new TrackFormat(formatBuilder);
                        int frameRateIndex = (csd[7] & 15) - 1;
                        long frameDuration = 0;
                        if (frameRateIndex >= 0) {
                            double[] frameRates = FRAME_RATES;
                            if (frameRateIndex < frameRates.length) {
                                double frameRate = frameRates[frameRateIndex];
                                // Byte 9 from the extension's prefix holds frame_rate_extension_n
                                // under mask 0x60 and frame_rate_extension_d in its low five bits,
                                // and the rate is scaled by (n+1)/(d+1). Example: 25 fps with n=1
                                // and d=0 becomes 50 fps, or 20000 µs per frame.
                                int extensionIndex = sequenceHeaderBuffer.headerOffset + 9;
                                int numerator = (csd[extensionIndex] & 96) >> 5;
                                int denominator = csd[extensionIndex] & 31;
                                if (numerator != denominator) {
                                    frameRate *= (numerator + 1.0d) / (denominator + 1);
                                }
                                frameDuration = (long) (1000000.0d / frameRate);
                            }
                        }
                        Pair create = Pair.create(trackFormat, Long.valueOf(frameDuration));
                        this.output.f((TrackFormat) create.first);
                        this.frameDurationUs = ((Long) create.second).longValue();
                        this.sequenceHeaderSeen = true;
                    }
                } else if (startCodeValue == 179) {
                    sequenceHeaderBuffer.started = true;
                    sequenceHeaderBuffer.append(SequenceHeaderBuffer.START_CODE, 0, 3);
                } else {
                    sequenceHeaderBuffer.append(SequenceHeaderBuffer.START_CODE, 0, 3);
                }
            }
            if (userDataBuffer != null) {
                int bytesAlreadyPassed;
                if (lengthToStartCode > 0) {
                    userDataBuffer.append(data, offset, startCodeOffset);
                    bytesAlreadyPassed = 0;
                } else {
                    bytesAlreadyPassed = -lengthToStartCode;
                }
                // A finished user data unit is delivered before a new one can start below. It goes
                // out with the current frame's timeUs and a scratch view sized by the result of
                // wc6.k.
                if (userDataBuffer.isCompleted(bytesAlreadyPassed)) {
                    byte[] userData = userDataBuffer.buffer;
                    int unescapedLength = wc6.k(userDataBuffer.length, userData);
                    ParsableBuffer scratch = this.userDataScratch;
                    scratch.setData(unescapedLength, userDataBuffer.buffer);
                    this.userDataReader.a(this.timeUs, scratch);
                }
                if (startCodeValue == 178 && parsableBuffer.data[startCodeOffset + 2] == 1) {
                    userDataBuffer.onStartCode(startCodeValue);
                }
            }
            if (startCodeValue == 0 || startCodeValue == 179) {
                // The bytes from the start code to the chunk end are already in bytesRead but
                // belong to the next sample. Example: bytesRead 10000, frameStartPosition 6000 and
                // 300 such bytes give a 3700-byte sample with 300 as the trailing argument, and
                // the next sample starts at 9700.
                int bytesWrittenPastStartCode = limit - startCodeOffset;
                // A sample is written only when the previous boundary was a picture, the format
                // has been sent and timeUs is set. A sequence header and the picture that follows
                // it therefore form one sample.
                if (this.lastPictureFlag && this.sequenceHeaderSeen) {
                    long sampleTimeUs = this.timeUs;
                    if (sampleTimeUs != -9223372036854775807L) {
                        this.output.a(sampleTimeUs, this.gopSeen ? 1 : 0,
                                ((int) (this.bytesRead - this.frameStartPosition)) - bytesWrittenPastStartCode,
                                bytesWrittenPastStartCode, null);
                    }
                }
                // A new sample starts at the first boundary or after a picture; after a sequence
                // header, the next picture joins the same sample.
                if (!this.foundStart || this.lastPictureFlag) {
                    this.frameStartPosition = this.bytesRead - bytesWrittenPastStartCode;
                    // A timestamp from c is used once. Without one, the previous time plus
                    // frameDurationUs is used (1000000 + 40000 gives 1040000), and with no
                    // previous time it stays unset.
                    long timestamp = this.pendingTimestampUs;
                    if (timestamp == -9223372036854775807L) {
                        long previousTimeUs = this.timeUs;
                        if (previousTimeUs != -9223372036854775807L) {
                            timestamp = previousTimeUs + this.frameDurationUs;
                        } else {
                            timestamp = -9223372036854775807L;
                        }
                    }
                    this.timeUs = timestamp;
                    this.gopSeen = false;
                    this.pendingTimestampUs = -9223372036854775807L;
                    this.foundStart = true;
                }
                this.lastPictureFlag = startCodeValue == 0;
            } else if (startCodeValue == 184) {
                this.gopSeen = true;
            }
            offset = nextOffset;
        }
    }

    public static final class SequenceHeaderBuffer {
        public static final byte[] START_CODE = {0, 0, 1};

        public byte[] buffer;

        public int length;
        public int headerOffset;
        public boolean started;

        /**
         * Ignores input until started. When the buffer is too small it grows to twice the needed
         * length, so 120 bytes held plus 20 more reallocate it to 280.
         */
        public final void append(byte[] data, int offset, int limit) {
            if (!this.started) {
                return;
            }
            int readLength = limit - offset;
            byte[] current = this.buffer;
            int capacity = current.length;
            int required = this.length + readLength;
            if (capacity < required) {
                this.buffer = Arrays.copyOf(current, required * 2);
            }
            System.arraycopy(data, offset, this.buffer, this.length, readLength);
            this.length += readLength;
        }
    }

    @Override
    public final void c(int flags, long timestamp) {
        this.pendingTimestampUs = timestamp;
    }

    @Override
    public final void d(boolean isEndOfInput) {
        vv.g(this.output);
        // At end of input the open sample runs from frameStartPosition to bytesRead, with a
        // trailing offset of 0.
        if (isEndOfInput) {
            this.output.a(this.timeUs, this.gopSeen ? 1 : 0, (int) (this.bytesRead - this.frameStartPosition), 0, null);
        }
    }

    @Override
    public final void e(n73 extractorOutput, jla.c trackIdGenerator) {
        // trackId and output are set here, after the generator's a and b calls; b and d both use
        // output. The user data reader is then set up with the same output and generator.
        trackIdGenerator.a();
        trackIdGenerator.b();
        this.trackId = trackIdGenerator.e;
        trackIdGenerator.b();
        this.output = extractorOutput.h(trackIdGenerator.d, 2);
        dua reader = this.userDataReader;
        if (reader != null) {
            reader.b(extractorOutput, trackIdGenerator);
        }
    }
}
