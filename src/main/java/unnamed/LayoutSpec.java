/*
 * AutoValue-annotated abstract value type; its generated subclass supplies the fields and
 * value-based equality behind these seven accessors.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * Entity for layout spec.
 */
@AutoValue
public abstract class LayoutSpec {
    public abstract SpecSource getSource();

    public abstract List<SpecEntry> getEntries();

    public abstract Integer getRank();

    public abstract String getTitle();

    public abstract SpecStyle getStyle();

    public abstract long getStartTime();

    public abstract long getEndTime();
}
