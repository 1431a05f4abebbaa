/*
 * Empty Dagger module that contributes no bindings to SearchComponent.
 */
package de.syvorix.mobile.search.dagger;

@dagger.Module
public abstract class SearchModule {

}
