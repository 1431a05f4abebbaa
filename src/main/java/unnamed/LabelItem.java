package unnamed;

/**
 * An entry of the search history and suggestions list.
 */
public abstract class LabelItem {
}
