/*
 * Wraps a numeric TypeAdapter so that AtomicLong values appear in JSON as plain numbers. read
 * wraps whatever the delegate returns, and write unwraps with get and hands a Long to the
 * delegate.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongAdapter extends TypeAdapter {
    public final TypeAdapter delegate;

    public AtomicLongAdapter(TypeAdapter typeAdapter) {
        delegate = typeAdapter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Number number = (Number) delegate.read(jsonReader);
        // Any Number from the delegate is narrowed with longValue, so a fractional 2.7 reads back
        // as 2.
        long longValue = number.longValue();
        return new AtomicLong(longValue);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Long valueOf = ((AtomicLong) obj).get();
        delegate.write(jsonWriter, valueOf);
    }
}
