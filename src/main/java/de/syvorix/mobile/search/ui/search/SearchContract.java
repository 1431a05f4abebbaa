/*
 * Defines the contract between the search screen and its presenter: the presenter receives typed
 * queries, and the view shows the resulting rows and names the activity whose searchable
 * configuration is looked up.
 */
package de.syvorix.mobile.search.ui.search;

import android.content.ComponentName;

import de.syvorix.mobile.base.ui.common.BasePresenter;
import de.syvorix.mobile.base.ui.common.BaseView;
import de.syvorix.mobile.search.model.CursorSearchResult;

import java.util.List;

public interface SearchContract {
	
	interface Presenter extends BasePresenter<View> {
		
		/**
		 * Called with each query change; the presenter cancels earlier requests, so only the
		 * newest query's results arrive.
		 */
		void typeAhead(String query);
		
	}
	
	interface View extends BaseView {
		
		void showSearchTypeAhead(List<CursorSearchResult> result);
		
		/**
		 * Used by the presenter to find the SearchableInfo that holds the local suggestion
		 * authority.
		 */
		ComponentName getActivityComponentName();
		
	}
}
