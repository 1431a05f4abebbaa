/*
 * An a60 audio processor that drops long silent stretches from PCM read as 16-bit shorts, and
 * counts the dropped frames in skippedFrames. h() sizes inputBuffer to 150 ms of frames and
 * outputBuffer to 20 ms from the configured format, then resets the state machine. e() moves
 * through state 0 (pass loud audio), state 1 (collect possible silence in inputBuffer) and state 2
 * (skip silence, keeping a padding tail in outputBuffer). Output goes into buffers from k(size).
 * i() flushes what state 1 still holds at the end, and j() clears the active flag and drops both
 * arrays.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SilenceTrimmer extends a60 {
    /**
     * Bytes per frame, copied from the format in h(); all positions are rounded to multiples of
     * it.
     */
    public int frameSize;
    public boolean active;
    /**
     * 150 ms of silence fills inputBuffer; a quiet run shorter than that is passed through.
     */
    public final long maxSilenceDurationUs = 150000L;
    /**
     * 20 ms of padding kept at each edge of a removed silence.
     */
    public final long paddingDurationUs = 20000L;
    /**
     * A sample counts as loud only when its absolute value is above 1024; exactly 1024 is silent.
     */
    public final short silenceThreshold = 1024;
    public int state;
    /**
     * Both arrays are replaced with sized arrays in h() while active.
     */
    public byte[] inputBuffer = tua.f;
    public byte[] outputBuffer = tua.f;
    /**
     * Bytes of inputBuffer filled so far in state 1.
     */
    public int pendingBytes;
    /**
     * Padding size in bytes, frameSize times the 20 ms frame count.
     */
    public int overlapSize;
    /**
     * Set once any bytes are emitted; it decides whether leading padding is written and how
     * skipped frames are counted.
     */
    public boolean hasOutput;
    public long skippedFrames;

    @Override
    public final fz.a a(fz.a inputFormat) throws fz.b {
        // Formats whose c is not 2 are rejected with fz.b, since samples are read two bytes at a
        // time.
        if (inputFormat.c != 2) {
            throw new fz.b(inputFormat);
        }
        // An inactive trimmer reports fz.a.e instead of echoing the input format.
        return active ? inputFormat : fz.a.e;
    }

    @Override
    public final boolean c() {
        return active;
    }

    // State 0 passes loud audio through, state 1 buffers audio that may be silent,
    // state 2 skips silent audio and keeps only the trailing padding.
    @Override
    public final void e(ByteBuffer input) {
        // Each pass handles one state step and stops as soon as g has bytes remaining, so output
        // is produced one step at a time.
        while (input.hasRemaining() && !g.hasRemaining()) {
            switch (state) {
                case 0:
                    // The scan is limited to at most one inputBuffer length of input; the real
                    // limit is restored at the end of this case.
                    int inputLimit = input.limit();
                    int readLookaheadLimit =
                            input.limit();
                    ((Buffer) input).limit(
                            Math.min(
                                    readLookaheadLimit,
                                    input.position() + inputBuffer.length));
                    int nonSilenceState = input.position();
                    // The scan runs backwards to find the last loud sample and rounds up to the
                    // end of its frame. For example, with frameSize 4, a loud sample at i=10 gives
                    // (10/4)*4+4 = 12.
                    for (int i = input.limit() - 2; i >= input.position(); i -= 2) {
                        if (Math.abs(input.getShort(i)) > silenceThreshold) {
                            int frameSize2 = frameSize;
                            nonSilenceState = ((i / frameSize2) * frameSize2) + frameSize2;
                            break;
                        }
                    }
                    // No loud sample in the window: the case switches to buffering without
                    // consuming any input.
                    if (nonSilenceState == input.position()) {
                        state = 1;
                    } else {
                        ((Buffer) input).limit(nonSilenceState);
                        int inputSize = input.remaining();
                        ((Buffer) k(inputSize).put(input)).flip();
                        if (inputSize > 0) {
                            hasOutput = true;
                        }
                    }
                    ((Buffer) input).limit(inputLimit);
                    break;
                case 1:
                    readLookaheadLimit = input.limit();
                    // The position of the next loud frame, or the limit when the rest is quiet.
                    int nonSilenceIndex = findNextLoudPosition(input);
                    // Bytes before the loud frame, compared against the free space left in
                    // inputBuffer.
                    int bytesIncludingNonSilence = nonSilenceIndex - input.position();
                    int bytesWrittenToLookahead = inputBuffer.length - pendingBytes;
                    // Sound resumes before the buffer fills, so the short quiet run is kept: the
                    // pending bytes are emitted and the case returns to state 0.
                    if (nonSilenceIndex < readLookaheadLimit && bytesIncludingNonSilence < bytesWrittenToLookahead) {
                        flushPending(pendingBytes, inputBuffer);
                        pendingBytes = 0;
                        state = 0;
                    } else {
                        // At most the free space is copied, and never past the next loud frame.
                        bytesWrittenToLookahead = Math.min(bytesIncludingNonSilence, bytesWrittenToLookahead);
                        ((Buffer) input).limit(input.position() + bytesWrittenToLookahead);
                        input.get(inputBuffer, pendingBytes, bytesWrittenToLookahead);
                        pendingBytes += bytesWrittenToLookahead;
                        // A full buffer means 150 ms of silence. Only the leading padding is
                        // emitted, and then only if audio came before it.
                        if (pendingBytes == inputBuffer.length) {
                            if (hasOutput) {
                                flushPending(overlapSize, inputBuffer);
                                // Both paddings are excluded from the skip count. For example,
                                // 26460 buffered bytes with overlapSize 3528 and frameSize 4 add
                                // (26460-7056)/4 = 4851 frames.
                                skippedFrames += (pendingBytes - overlapSize * 2) / frameSize;
                            } else {
                                skippedFrames += (pendingBytes - overlapSize) / frameSize;
                            }
                            // Input is exhausted under the temporary limit, so the whole padding
                            // is taken from the tail of inputBuffer.
                            copyOverlap(input, inputBuffer, pendingBytes);
                            pendingBytes = 0;
                            state = 2;
                        }
                        ((Buffer) input).limit(readLookaheadLimit);
                    }
                    break;
                case 2:
                    inputLimit = input.limit();
                    nonSilenceIndex = findNextLoudPosition(input);
                    ((Buffer) input).limit(nonSilenceIndex);
                    skippedFrames += input.remaining() / frameSize;
                    // outputBuffer keeps the last overlapSize bytes of silence, mixing its own
                    // tail with the new input.
                    copyOverlap(input, outputBuffer, overlapSize);
                    // When the chunk ends still silent, the limit already equals inputLimit and
                    // the case stays in state 2 for the next input.
                    if (nonSilenceIndex < inputLimit) {
                        // The kept padding is emitted just before the loud audio resumes.
                        flushPending(overlapSize, outputBuffer);
                        state = 0;
                        ((Buffer) input).limit(inputLimit);
                    }
                    break;
                default:
                    // Any state outside 0 to 2 is raised as an error.
                    IllegalStateThrower.raise();
                    return;
            }
        }
    }

    @Override
    public final void h() {
        if (active) {
            // Sizes are derived only while active. For example, with a = 44100 and d = 4,
            // 150000*44100/1000000 = 6615 frames gives inputBuffer 26460 bytes, and 882 frames
            // gives a padding of 3528 bytes.
            fz.a inputAudioFormat = b;
            int bytesPerFrame = inputAudioFormat.d;
            frameSize = bytesPerFrame;
            int maxSilenceBufferSize =
                    bytesPerFrame
                            * (int) (maxSilenceDurationUs * inputAudioFormat.a / 1000000L);
            // Arrays are reallocated only when the size changes, so repeated h() calls with the
            // same format reuse them.
            if (inputBuffer.length != maxSilenceBufferSize) {
                inputBuffer = new byte[maxSilenceBufferSize];
            }
            overlapSize =
                    frameSize * (int) (paddingDurationUs * inputAudioFormat.a / 1000000L);
            if (outputBuffer.length != overlapSize) {
                outputBuffer = new byte[overlapSize];
            }
        }
        // The state is reset on every call, active or not.
        state = 0;
        skippedFrames = 0;
        pendingBytes = 0;
        hasOutput = false;
    }

    @Override
    public final void i() {
        // Silence shorter than 150 ms that was still pending at the end is emitted, not dropped.
        if (pendingBytes > 0) {
            flushPending(pendingBytes, inputBuffer);
        }
        if (!hasOutput) {
            // When nothing was ever emitted, the padding frames also count as skipped.
            skippedFrames += overlapSize / frameSize;
        }
    }

    @Override
    public final void j() {
        // j() clears the active flag, the padding size and both arrays.
        active = false;
        overlapSize = 0;
        outputBuffer = inputBuffer = tua.f;
    }

    /**
     * Returns the start of the frame holding the first loud sample, or the limit when none is
     * loud. For example, with frameSize 4, a loud sample at i=14 returns 12.
     */
    public final int findNextLoudPosition(ByteBuffer buffer) {
        for (int i = buffer.position(); i < buffer.limit(); i += 2) {
            if (Math.abs(buffer.getShort(i)) > silenceThreshold) {
                return (i / frameSize) * frameSize;
            }
        }
        return buffer.limit();
    }

    public final void flushPending(int size, byte[] sourceBuffer) {
        ((Buffer) k(size).put(sourceBuffer, 0, size)).flip();
        // A zero-byte flush does not mark the trimmer as having output.
        if (size > 0) {
            hasOutput = true;
        }
    }

    /**
     * Leaves outputBuffer holding the last overlapSize bytes seen, and consumes input to its
     * limit.
     */
    public final void copyOverlap(ByteBuffer input, byte[] overlapBuffer, int overlapBufferSize) {
        // For example, with overlapSize 3528 and 1000 bytes remaining, 2528 bytes come from
        // overlapBuffer and 1000 from input.
        int inputOverlapSize = Math.min(input.remaining(), overlapSize);
        int remainingOverlapSize = overlapSize - inputOverlapSize;
        // The tail of overlapBuffer ending at overlapBufferSize is shifted to the front. When
        // overlapBuffer is outputBuffer itself, System.arraycopy still copies correctly because
        // overlapping copies behave as if through a temporary array.
        System.arraycopy(overlapBuffer, overlapBufferSize - remainingOverlapSize, outputBuffer, 0, remainingOverlapSize);
        ((Buffer) input).position(input.limit() - inputOverlapSize);
        input.get(outputBuffer, remainingOverlapSize, inputOverlapSize);
    }
}
