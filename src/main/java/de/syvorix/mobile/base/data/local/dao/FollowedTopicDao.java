package de.syvorix.mobile.base.data.local.dao;

import io.reactivex.Flowable;
import io.reactivex.Single;

import de.syvorix.mobile.base.model.bookmarks.FollowedTopic;

import java.util.Date;
import java.util.List;

/**
 * Provides functions for storing current saved followed topics
 */
public interface FollowedTopicDao {
	/**
	 * Returns all saved, followed topics
	 */
	Flowable<List<FollowedTopic>> getAllTopics();

	/**
	 * Returns only the topic ids of all saved, followed topics
	 */
	Flowable<List<String>> getAllTopicIds();

	/**
	 * Returns the number of (locally) followed topics
	 */
	Flowable<Integer> getTopicCount();

	/**
	 * Checks if the topic exists in database
	 */
	Single<Integer> isTopicSaved(String id);

	/**
	 * Adds or replaces a followed topic in database
	 *
	 * @param topic the topic to be added to the db
	 */
	void insertTopic(FollowedTopic topic);

	/**
	 * Updates the last access date of a followed topic
	 * @param id the id of the topic to update
	 * @param lastAccess the last access date
	 */
	void updateTopicLastAccess(String id, Date lastAccess);

	/**
	 * Removes a followed topic specified by its id
	 * @param id the id
	 */
	void deleteTopic(String id);
}
