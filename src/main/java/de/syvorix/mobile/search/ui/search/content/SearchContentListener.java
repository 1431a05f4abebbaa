package de.syvorix.mobile.search.ui.search.content;

/**
 *
 * Listener for the [SearchContentFragment].
 *
 */
public interface SearchContentListener {
  /**
   * Called when a new query is ready.
   */
  void search(String query);
}
