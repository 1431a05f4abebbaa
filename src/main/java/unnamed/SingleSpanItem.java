package unnamed;

/**
 * A row that takes one column of the grid.
 */
public interface SingleSpanItem {
}
