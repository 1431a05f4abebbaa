package unnamed;

/**
 * A screen whose list scrolls back to its top, as when its tab is chosen again.
 */
public interface ScrollToTopTarget {
    void scrollToTop();
}
