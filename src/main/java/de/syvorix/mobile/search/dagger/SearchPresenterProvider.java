/*
 * Bundles the content-URI pieces SearchPresenter uses for local suggestion lookups: a fresh
 * builder per call, the platform suggestion query path and the content scheme.
 */
package de.syvorix.mobile.search.dagger;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.net.Uri;

public final class SearchPresenterProvider {
	
	public final Uri.Builder getUriBuilder() {
		// A new builder on each call, so one lookup's appended path and parameters never carry
		// into the next.
		return new Uri.Builder();
	}
	
	public final String getPath() {
		return SearchManager.SUGGEST_URI_PATH_QUERY;
	}
	
	public final String getScheme() {
		return ContentResolver.SCHEME_CONTENT;
	}
	
}
