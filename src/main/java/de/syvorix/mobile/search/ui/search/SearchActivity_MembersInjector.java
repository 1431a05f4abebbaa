/*
 * Sets the presenter field of a SearchActivity from an injected provider, the way dependency
 * injection fills fields after the activity is created.
 */
package de.syvorix.mobile.search.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
    private final Provider<SearchPresenter> presenterProvider;

    public SearchActivity_MembersInjector(Provider<SearchPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // A fresh provider.get() per injection; whether activities share a presenter depends
            // on how that provider is bound.
            instance.presenter = presenterProvider.get();
        }
    }

    public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> presenterProvider) {
        return new SearchActivity_MembersInjector(presenterProvider);
    }
}
