/*
 * Turns a list of SourceItem values into a single value of type T.
 */
package unnamed;

import java.util.List;

public interface ListConverter<T> {
    T convert(List<SourceItem> list);
}
