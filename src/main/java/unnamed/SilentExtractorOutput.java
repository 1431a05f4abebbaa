/*
 * Extractor output that discards everything. Format and metadata calls are ignored, sample data is
 * skipped in the reader, and input reads go into a fixed 4096-byte scratch buffer whose contents
 * are never kept.
 */
package unnamed;

import java.io.IOException;

public final class SilentExtractorOutput implements ExtractorOutputAdapter {
    public final byte[] buffer = new byte[4096];

    @Override
    public final void setFormat(TrackFormat format) {
    }

    @Override
    public final void writeSampleMetadata(long l, int i, int i2, int i3, ExtractorOutputAdapter.CryptoData cryptoData) {
    }

    @Override
    public final void writeSampleData(ByteReader data, int i, int i2) {
        data.skip(i);
    }

    @Override
    public final int readFromInput(ExtractorInput input, int i, boolean z) throws IOException {
        byte[] bytes = this.buffer;
        // Reads at most 4096 bytes per call, so a request for 10000 consumes up to 4096 and
        // returns the count actually read.
        int read = input.read(bytes, 0, Math.min(bytes.length, i));
        if (read == -1) {
            // At end of input, returns -1 when end is allowed. Otherwise it calls
            // handleEndOfStream and returns 0 if that call returns.
            if (z) {
                return -1;
            }
            ExtractorUtil.handleEndOfStream();
            return 0;
        }
        return read;
    }

    @Override
    public final void appendSampleData(int i, ByteReader data) {
        ExtractorHelper.appendSampleData(this, data, i);
    }

    @Override
    public final int readFromInputUnchecked(ExtractorInput input, int length, boolean allowEndOfInput) {
        try {
            return readFromInput(input, length, allowEndOfInput);
        } catch (Throwable thrown) {
            // Lets the checked IOException escape, unwrapped, from a method that does not declare
            // it.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
