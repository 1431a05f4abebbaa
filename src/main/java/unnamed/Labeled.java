/*
 * A tb2 that also exposes a text label through getLabel.
 */
package unnamed;

public interface Labeled extends tb2 {
    String getLabel();
}
