/*
 * Content provider for recent search suggestions, registered under a fixed authority and mode that
 * callers saving or reading suggestions must use too.
 */
package de.syvorix.mobile.search.provider;

import android.content.SearchRecentSuggestionsProvider;

public final class SearchSuggestionsProvider extends SearchRecentSuggestionsProvider {
	
	public static final int MODE = 1;
	public static final String AUTHORITY = "de.syvorix.mobile.search.provider.SearchSuggestionsProvider";
	
	public static final Companion Companion = new Companion();
	
	public SearchSuggestionsProvider() {
		// The platform base class requires setupSuggestions to run in the constructor, before the
		// provider answers any query.
		setupSuggestions(AUTHORITY, MODE);
	}
	
	public static final class Companion {
		private Companion() {
		}
	}
}
