package de.syvorix.mobile.base.data.local.dao;

import io.reactivex.Flowable;

import de.syvorix.mobile.base.model.subscription.LocalStaticList;

import java.util.List;

/**
 * Provides functions for storing and removing static subscription list entries.
 */
public interface StaticListDao {
	/**
	 * Returns all saved static subscription list entries
	 */
	Flowable<List<LocalStaticList>> getAllStaticLists();

	/**
	 * Stores a list of static subscription list entries
	 *
	 * @param subscriptionEntries entries to be added to db
	 */
	List<Long> insertStaticList(List<LocalStaticList> subscriptionEntries);

	void deleteStaticList(String aboBrandId);

	void clearStaticListEntries();
}
