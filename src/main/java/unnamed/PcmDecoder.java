/*
 * Adapts a DataParser to the BufferDecoder input and output buffer scheme: each decode call hands
 * the bytes of one input buffer to the parser and stores the parsed SampleIndex and timing in an
 * output buffer. The constructor sets up two buffers of each kind, and decode errors are returned
 * rather than thrown.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PcmDecoder extends BufferDecoder implements StreamDecoder {
    public final DataParser decoder;

    public PcmDecoder(DataParser decoder2) {
        super(new DecodeInputBuffer[2], new DecodeOutputBuffer[2]);
        Checks.checkState(this.availableInputBufferCount == this.availableInputBuffers.length);
        for (InputBuffer buffer : this.availableInputBuffers) {
            buffer.ensureSpaceForWrite(1024);
        }
        this.decoder = decoder2;
    }

    @Override
    public InputBuffer createInputBuffer() {
        return new DecodeInputBuffer();
    }

    @Override
    public OutputBuffer createOutputBuffer() {
        return new ReleasableOutputBuffer(this);
    }

    @Override
    public void setPositionUs(long j) {
    }

    @Override
    public DecoderException createUnexpectedDecodeException(Throwable error) {
        return new DecodeException("Unexpected decode error", error);
    }

    @Override
    public DecoderException decode(InputBuffer inputBuffer, OutputBuffer outputBuffer, boolean reset) {
        DecodeInputBuffer input = (DecodeInputBuffer) inputBuffer;
        DecodeOutputBuffer output = (DecodeOutputBuffer) outputBuffer;
        try {
            ByteBuffer data = input.data;
            // data.array() needs a heap-backed ByteBuffer; the bytes from index 0 up to the limit
            // are parsed.
            byte[] bytes = data.array();
            int size = data.limit();
            DataParser decoder = this.decoder;
            // When reset is set, the parser is reset first so no state from earlier input carries
            // into this parse.
            if (reset) {
                decoder.reset();
            }
            SampleIndex result = decoder.parse(bytes, 0, size);
            long timeUs = input.timeUs;
            long stopTimeUs = input.subsampleOffsetUs;
            output.timeUs = timeUs;
            output.result = result;
            // Long.MAX_VALUE marks an unset value, so the output falls back to the start time; for
            // timeUs 5000 with the sentinel, subsampleOffsetUs becomes 5000.
            output.subsampleOffsetUs = stopTimeUs != Long.MAX_VALUE ? stopTimeUs : timeUs;
            output.skipped = false;
            return null;
        } catch (DecodeException e) {
            return e;
        }
    }
}
