/*
 * Buffers writes in front of a Sink. Each write appends to an internal Buffer and then calls
 * emitCompleteSegments, which passes only complete segments downstream, so partial data waits for
 * flush or close. Every write except writeAll checks closed first and calls Errors.fail("closed")
 * when it is set. writeAll reaches that check only through emitCompleteSegments after a read.
 * close sends what remains, closes the downstream sink and rethrows the first failure of those two
 * steps.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
    public final Buffer buffer;
    public boolean closed;
    public final Sink sink;

    public RealBufferedSink(Sink sink2) {
        this.sink = sink2;
        this.buffer = new Buffer();
    }

    @Override
    public final BufferedSink writeUtf8(String str) throws IOException {
        if (!this.closed) {
            this.buffer.writeUtf8(str);
            // emitCompleteSegments returns this, so write calls can be chained.
            return emitCompleteSegments();
        }
        Errors.fail("closed");
        return null;
    }

    @Override
    public final Buffer E() {
        return this.buffer;
    }

    @Override
    public final BufferedSink write(ByteString byteString) throws IOException {
        if (!this.closed) {
            this.buffer.write(byteString);
            return emitCompleteSegments();
        }
        Errors.fail("closed");
        return null;
    }

    @Override
    public final BufferedSink L0(long j) throws IOException {
        if (!this.closed) {
            this.buffer.x(j);
            return emitCompleteSegments();
        }
        Errors.fail("closed");
        return null;
    }

    @Override
    public final BufferedSink O(int i, String str, int i2) throws IOException {
        if (!this.closed) {
            this.buffer.Z(i, str, i2);
            return emitCompleteSegments();
        }
        Errors.fail("closed");
        return null;
    }

    @Override
    public final BufferedSink P(int i) throws IOException {
        if (!this.closed) {
            this.buffer.k0(i);
            return emitCompleteSegments();
        }
        Errors.fail("closed");
        return null;
    }

    @Override
    public final long writeAll(Source source) throws IOException {
        long j = 0;
        while (true) {
            // Each pass reads at most 8192 bytes directly into the buffer, and -1 means the source
            // is exhausted. The total counts only bytes read: reads of 8192 and then 100 return
            // 8292.
            long read = source.read(this.buffer, 8192L);
            if (read == -1) {
                return j;
            }
            j += read;
            // Emitting after every read stops the buffer from holding the whole source. Only
            // complete segments leave, so a tail can stay buffered until flush or close.
            emitCompleteSegments();
        }
    }

    @Override
    public final void close() {
        try {
            Throwable th;
            Sink sink2 = this.sink;
            // A second close does nothing, because closed is already true.
            if (!this.closed) {
                th = null;
                try {
                    // Everything still buffered is written, including partial segments. A failure
                    // here is held so that sink2.close still runs.
                    if (this.buffer.size > 0) {
                        sink2.write(this.buffer, this.buffer.size);
                    }
                } catch (Throwable th2) {
                    th = th2;
                }
                try {
                    sink2.close();
                } catch (Throwable th3) {
                    // Only the first failure is kept: a write error wins over a close error, and
                    // the close error is then dropped.
                    if (th == null) {
                        th = th3;
                    }
                }
                // closed is set even after a failure, so a later close will not write or close the
                // downstream sink again.
                this.closed = true;
                if (th != null) {
                    throw th;
                }
            }
        } catch (Throwable th4) {
            // close declares no exception, so any throwable, checked or not, is rethrown unwrapped
            // through sneakyThrow.
            throw sneakyThrow(th4);
        }
    }

    @Override
    public final void flush() throws IOException {
        if (!this.closed) {
            // flush writes every buffered byte, not only complete segments, and then flushes
            // downstream so the data passes through both layers.
            if (this.buffer.size > 0) {
                Sink sink2 = this.sink;
                Buffer buffer2 = this.buffer;
                sink2.write(buffer2, buffer2.size);
            }
            this.sink.flush();
            return;
        }
        Errors.fail("closed");
    }

    @Override
    public final BufferedSink emitCompleteSegments() throws IOException {
        if (!this.closed) {
            long completeSegmentByteCount = this.buffer.completeSegmentByteCount();
            // When the count is zero, the downstream write is skipped.
            if (completeSegmentByteCount > 0) {
                this.sink.write(this.buffer, completeSegmentByteCount);
            }
            return this;
        }
        Errors.fail("closed");
        return null;
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final BufferedSink s1(long j) throws IOException {
        if (!this.closed) {
            this.buffer.w(j);
            return emitCompleteSegments();
        }
        Errors.fail("closed");
        return null;
    }

    @Override
    public final Timeout timeout() {
        // The wrapped sink's timeout is returned, so buffering adds no deadline of its own.
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public final BufferedSink write(byte[] bArr) throws IOException {
        if (!this.closed) {
            this.buffer.write(bArr, 0, bArr.length);
            return emitCompleteSegments();
        }
        Errors.fail("closed");
        return null;
    }

    @Override
    public final BufferedSink writeByte(int i) throws IOException {
        if (!this.closed) {
            this.buffer.writeByte(i);
            return emitCompleteSegments();
        }
        Errors.fail("closed");
        return null;
    }

    @Override
    public final BufferedSink writeInt(int i) throws IOException {
        if (!this.closed) {
            this.buffer.writeInt(i);
            return emitCompleteSegments();
        }
        Errors.fail("closed");
        return null;
    }

    @Override
    public final BufferedSink writeShort(int i) throws IOException {
        if (!this.closed) {
            this.buffer.writeShort(i);
            return emitCompleteSegments();
        }
        Errors.fail("closed");
        return null;
    }

    @Override
    public final void write(Buffer buffer2, long j) throws IOException {
        if (!this.closed) {
            // Moves j bytes from the given buffer into this one. Unlike most writes, this one
            // returns nothing to chain on.
            this.buffer.write(buffer2, j);
            emitCompleteSegments();
            return;
        }
        Errors.fail("closed");
    }

    @Override
    public final int write(ByteBuffer byteBuffer) throws IOException {
        if (!this.closed) {
            // The returned count is what the buffer reports taking from the ByteBuffer. It is
            // captured before the emit, which can send data downstream.
            int write = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return write;
        }
        Errors.fail("closed");
        return 0;
    }

    @Override
    public final BufferedSink write(byte[] bArr, int i, int i2) throws IOException {
        if (!this.closed) {
            this.buffer.write(bArr, i, i2);
            return emitCompleteSegments();
        }
        Errors.fail("closed");
        return null;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
