package de.syvorix.mobile.base.data.local.dao;

import a.a.f_2;

import de.syvorix.mobile.base.model.subscription.LocalStaticList;

import java.util.List;

/**
 * Provides functions for storing and removing static subscription list entries.
 */
public interface StaticListDao {
	/**
	 * Returns all saved static subscription list entries
	 */
	f_2<List<LocalStaticList>> getAllStaticLists();

	/**
	 * Stores a list of static subscription list entries
	 *
	 * @param subscriptionEntries entries to be added to db
	 */
	List<Long> insertStaticList(List<LocalStaticList> subscriptionEntries);

	void deleteStaticList(String aboBrandId);

	void clearStaticListEntries();
}
