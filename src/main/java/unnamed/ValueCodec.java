/*
 * Base for codecs that read a value from an iterator with a context and write a value to a writer.
 */
package unnamed;

import java.util.Iterator;

public abstract class ValueCodec<T> {
    public abstract Object read(Iterator serializer, ReadContext context);

    public abstract void write(ValueWriter writer, Object data);
}
