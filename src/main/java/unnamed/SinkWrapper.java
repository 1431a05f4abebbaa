/*
 * Okio Sink that forwards writes to the writer's underlying sink. close does not close that sink.
 * It requires peek to return 9, then pops the writer's top stack entry and increments the entry
 * below it; any other value fails.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class SinkWrapper implements Sink {
    public final Utf8JsonWriter writer;

    public SinkWrapper(Utf8JsonWriter writer) {
        this.writer = writer;
    }

    @Override
    public final void close() {
        JsonWriterBase jsonWriter = writer;
        if (jsonWriter.peek() == 9) {
            int i = jsonWriter.stackSize;
            jsonWriter.stackSize = i - 1;
            // stack[i-2] is the entry under the one popped. Example: stackSize 3 becomes 2 and
            // stack[1] goes up by one.
            jsonWriter.stack[i - 2] = jsonWriter.stack[i - 2] + 1;
            return;
        }
        ValidationUtils.fail();
    }

    @Override
    public final void flush() throws IOException {
        // flush only null-checks the underlying sink and does not flush it.
        writer.sink.getClass();
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void write(Buffer buffer, long j) throws IOException {
        writer.sink.write(buffer, j);
    }
}
