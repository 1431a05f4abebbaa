/*
 * Base for converting between JSON and values of T. Subclasses implement the streaming
 * fromJson(JsonReader) and toJson(JsonWriter, T), and the String overloads wrap those with an
 * in-memory JsonBuffer.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

public abstract class JsonAdapter<T> {

    public interface Factory {
        @CheckReturnValue
        @Nullable
        JsonAdapter<?> create(Type type, Set<? extends Annotation> set, AdapterLookup lookup);
    }

    @CheckReturnValue
    @Nullable
    public abstract T fromJson(JsonReader reader) throws IOException;

    @CheckReturnValue
    @Nullable
    public final T fromJson(String string) throws IOException {
        JsonBuffer buffer = new JsonBuffer();
        buffer.writeString(string);
        JsonValueReader reader = new JsonValueReader(buffer);
        T result = fromJson(reader);
        // Any token left after the value throws AppRuntimeException instead of silently ignoring
        // the rest.
        if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
            throw new AppRuntimeException("JSON document was not fully consumed.");
        }
        return result;
    }

    @CheckReturnValue
    public final NullSafeAdapter nullSafe() {
        // An adapter that is already a NullSafeAdapter is returned as is, so repeated nullSafe()
        // calls never stack wrappers.
        if (this instanceof NullSafeAdapter) {
            return (NullSafeAdapter) this;
        }
        return new NullSafeAdapter<>(this);
    }

    @CheckReturnValue
    public final String toJson(@Nullable T value) {
        JsonBuffer buffer = new JsonBuffer();
        try {
            toJson(new JsonValueWriter(buffer), value);
            return buffer.readString();
        } catch (IOException e) {
            ErrorHandler.handle(e);
            return null;
        }
    }

    public abstract void toJson(JsonWriter writer, @Nullable T value) throws IOException;
}
