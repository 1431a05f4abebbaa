package de.syvorix.mobile.search.ui.search.content;

/**
 * Manager for the [SearchContentFragment].
 */
public interface SearchContentManager {

  /**
   * Adds a [SearchContentListener] to receive new query updates.
   */
  void addSearchContentListener(SearchContentListener listener);

  /**
   * Removes a given [SearchContentListener].
   */
  void removeSearchContentListener(SearchContentListener listener);

  /**
   * Returns the last given query.
   */
  String getLastQuery();
}
