/*
 * Abstract AutoValue value type with three long millisecond properties: duration, start and end.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TimeSpan {
    public abstract long durationMillis();

    public abstract long startMillis();

    public abstract long endMillis();
}
