package unnamed;

/**
 * Where a list item stands for tracking; a search result carries none.
 */
public final class TrackingContext {
}
