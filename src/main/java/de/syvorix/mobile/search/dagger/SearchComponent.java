/*
 * Declares the search graph, which depends on BaseComponent and two modules, re-exposes
 * BaseComponent's getters by extending it, and adds inject for SearchActivity and
 * SearchContentFragment.
 */
package de.syvorix.mobile.search.dagger;

import dagger.Component;

import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.search.ui.search.SearchActivity;
import de.syvorix.mobile.search.ui.search.content.SearchContentFragment;

@Component(
  dependencies = {BaseComponent.class},
  modules = {SearchModule.class, SearchPresenterModule.class}
)
public interface SearchComponent extends BaseComponent {

    void inject(SearchActivity activity);

    void inject(SearchContentFragment view);
}
