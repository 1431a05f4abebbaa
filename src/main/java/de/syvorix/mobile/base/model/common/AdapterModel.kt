/*
 * Builds list adapter rows from teasers, clusters and push subscriptions, and diffs row lists off
 * the main thread. The builders append to the caller's mutable list, so successive calls lay out a
 * screen section by section. The gradient builders give each teaser a score, a running start and a
 * shared total, which go with GradientProvider colors to calculateGradient. The diff callback
 * defers to each row's own areItemsTheSame and areContentsTheSame.
 */
package de.syvorix.mobile.base.model.common

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import androidx.recyclerview.widget.DiffUtil

import de.syvorix.mobile.base.dagger.GradientProvider
import de.syvorix.mobile.base.model.alert.AlertTeaserItem
import de.syvorix.mobile.base.model.bookmarks.FollowedTopic
import de.syvorix.mobile.base.model.myzdf.SubscriptionItem
import de.syvorix.mobile.base.model.subscription.PushSubscription
import de.syvorix.mobile.base.model.topics.FollowTopicItem
import de.syvorix.mobile.base.model.topics.PanoramaLinkItem
import de.syvorix.mobile.base.model.topics.PanoramaTeaserItem
import de.syvorix.mobile.base.model.topics.PersonItem
import de.syvorix.mobile.base.model.common.GradientModelKt.calculateGradient

/**
 * A teaser may be cached locally only when it has no refresh interval.
 */
fun AdapterModel.canBeCached(teaser: Teaser): Boolean = teaser.refreshInterval == 0L

/**
 * Adds a headline only for a non-null, non-empty cluster name.
 */
fun MutableList<AdapterModel>.addHeadline(cluster: Cluster) {
    val name = cluster.name
    if (name != null && name.isNotEmpty()) {
        add(HeadlineAdapterModel(0, name))
    }
}

/**
 * Skips alerts whose title is null, empty or blank.
 */
fun MutableList<AdapterModel>.addAlert(alert: Teaser) {
    if (!alert.title.isNullOrBlank()) {
        add(AlertTeaserItem(alert))
    }
}

fun MutableList<AdapterModel>.addMultipleSmallTeaserAdapterModels(list: List<Teaser>?) {
    list?.forEach { teaser ->
        add(SmallTeaserItem(teaser))
    }
}

/**
 * The first teaser becomes a big row and every later one a small row; null or empty lists add
 * nothing.
 */
fun MutableList<AdapterModel>.addFirstBigRestSmallTeaserAdapterModels(list: List<Teaser>?) {
    list?.forEachIndexed { index, teaser ->
        if (index != 0) {
            add(SmallTeaserItem(teaser))
        } else { // first item
            add(BigTeaserItem(teaser))
        }
    }
}

/**
 * The first teaser is big and the rest are small, then a follow row comes only if aboBrandId and
 * name are both set; a null list adds nothing.
 */
fun MutableList<AdapterModel>.addNewsTopicClusterAdapterModels(cluster: Cluster, list: List<Teaser>?, gradientProvider: GradientProvider, isAlreadyFollowedTopic: Boolean = false) {
    var item: AdapterModel

    val colorStart = gradientProvider.getColorStart()
    val colorEnd = gradientProvider.getColorEnd()

    list?.let {
        var scoreStart = 0f
        // The total is the score sum plus 0.5, which reserves a final slice for the follow row:
        // three teasers score 3, 1, 1 for a total of 5.5, start at 0, 3 and 4, and the follow row
        // scores 0.5 from 5.
        val scoreEnd = it.mapIndexed { index, _ -> (index).getScore() }.sum() + 0.5f

        list.forEachIndexed { index, teaser ->
            val score = index.getScore()
            val gradient = calculateGradient(score, scoreStart, scoreEnd, colorStart, colorEnd)
            if (index != 0) {
                item = SmallTeaserItem(teaser, gradient = gradient)
            } else { // first item
                item = BigTeaserItem(teaser, gradient = gradient)
            }

            add(item)

            scoreStart += score
        }

        val subscriptionItemGradient = calculateGradient(0.5f, scoreStart, scoreEnd, colorStart, colorEnd)

        val aboBrandId = cluster.aboBrandId
        val name = cluster.name
        if (aboBrandId != null && name != null) {
            add(FollowTopicItem(
                topic = FollowedTopic(aboBrandId, name, cluster.url),
                gradient = subscriptionItemGradient,
                isFollowed = isAlreadyFollowedTopic))
        }
    }
}

/**
 * Adds one panorama header, then a link row per teaser, flagged when indexOf puts it at the last
 * index.
 */
fun MutableList<AdapterModel>.addPanoramaClusterAdapterModels(cluster: Cluster, list: List<Teaser>?) {
    list?.let {
        add(PanoramaTeaserItem(cluster))
        list.forEach { teaser ->
            add(PanoramaLinkItem(teaser, it.lastIndex == it.indexOf(teaser)))
        }
    }
}

fun MutableList<AdapterModel>.addGroupPersonsAdapterModels(list: List<Teaser>?, gradientProvider: GradientProvider) {
    val colorStart = gradientProvider.getColorStart()
    val colorEnd = gradientProvider.getColorEndLight()

    var scoreStart = 0f
    // Each person scores 1, so the total is the list size: four persons start at 0, 1, 2 and 3 out
    // of 4.
    val scoreEnd = (list?.size?.toFloat() ?: 0f) * 1f + 0.0f

    list?.forEach { teaser ->
        val score = 1f

        val gradient = calculateGradient(score, scoreStart, scoreEnd, colorStart, colorEnd)

        add(PersonItem(teaser, gradient))
        scoreStart += score
    }
}

fun MutableList<AdapterModel>.addPushSubscription(items: List<PushSubscription>) {
    // Destructured as key, name, isSubscribed, but SubscriptionItem takes name before key.
    items.forEach { (key, name, isSubscribed) ->
        add(SubscriptionItem(name, key, isSubscribed))
    }
}

/**
 * Runs lazily on subscription: the diff is computed on the io scheduler and the result is
 * delivered on the main thread.
 */
fun List<AdapterModel>.getDiffResultRx(newList: List<AdapterModel>): Single<DiffUtil.DiffResult>
    = Single.fromCallable { DiffUtil.calculateDiff(getDiffUtilCallback(this, newList)) }
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

private fun getDiffUtilCallback(oldList: List<AdapterModel>, newList: List<AdapterModel>): DiffUtil.Callback {
    return object : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
            = oldList[oldItemPosition].areItemsTheSame(newList[newItemPosition])

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
            = oldList[oldItemPosition].areContentsTheSame(newList[newItemPosition])
    }
}

/**
 * Index 0 scores 3 and the others 1, giving the big first teaser a larger share.
 */
private fun Int.getScore(): Float =
    if (this == 0) 3f else 1f
