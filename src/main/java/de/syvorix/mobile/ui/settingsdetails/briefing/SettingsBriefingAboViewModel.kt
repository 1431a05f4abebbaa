/*
 * Shows the briefing topics as a subscription list and switches them on or off. load keeps only
 * the repository topics whose id is the morning or noon briefing id, and puts a description row
 * and a section header before them. toggle first checks whether any listed item is subscribed.
 * BriefingToggleSubscription then runs on the injected dispatcher: it refreshes topics first when
 * none is subscribed, sets the repository flag, and lets applySubscriptionChange swap the row for
 * one carrying the result of subscriptionService.toggle. Both coroutines run in viewModelScope
 * with listener added to their context.
 */
package de.syvorix.mobile.ui.settingsdetails.briefing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.syvorix.mobile.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BriefingSubscriptionListener
import unnamed.DescriptionItem
import unnamed.NotificationTopicSync
import unnamed.Resource
import unnamed.SectionItem
import unnamed.SubscriptionItem
import unnamed.SubscriptionList
import unnamed.SubscriptionService
import unnamed.TopicSettings

internal class SettingsBriefingAboViewModel(private val repository: NotificationTopicSync,
                                            private val subscriptionService: SubscriptionService,
                                            private val topicSettings: TopicSettings,
                                            @JvmField val dispatcher: CoroutineDispatcher) : ViewModel() {

    /**
     * Starts as Loading from init; items is the same object, so observers of items see every value
     * written here.
     */
    private val subscriptionsState =
            MutableLiveData<Resource<SubscriptionList>>()
    @JvmField val items: MutableLiveData<Resource<SubscriptionList>> = subscriptionsState

    /**
     * Starts null and receives only NoSubscriptionsEffect in this class; nothing here clears it.
     */
    private val effectsState = MutableLiveData<ViewEffect?>(null)
    @JvmField val events: MutableLiveData<ViewEffect?> = effectsState

    @JvmField val listener = BriefingSubscriptionListener(this)

    init {
        subscriptionsState.setValue(Resource.Loading())
    }

    /**
     * Loads the list: its description, then the briefings (morning and noon) under their heading,
     * each subscribed when the push library has its topic subscribed.
     */
    fun load() = viewModelScope.launch(listener) {
        val briefings = listOf(topicSettings.morningBriefingId(), topicSettings.extId("briefingNoonExtId", "briefing-noon"))
        // filter keeps the repository's order, not the order of briefings, and drops every topic
        // with another id.
        val topics = repository.topicItems().filter { it.topic in briefings }
        subscriptionsState.value = Resource.Success(SubscriptionList(listOf(DescriptionItem, SectionItem(R.string.settings_briefing)) +
            topics.map { SubscriptionItem(it.isSelected, it.topic, it.title, null) }))
    }

    /** Subscribes or unsubscribes a briefing; with none subscribed, the default topics come back first. */
    fun toggle(subscription: SubscriptionItem) = viewModelScope.launch(listener) {
        // Read before the change; when the state holds no data yet, such as while Loading, this is
        // false and the topics get refreshed.
        val subscribed = subscriptionsState.value?.data?.items?.any { it is SubscriptionItem && it.subscribed } ?: false
        BriefingToggleSubscription(this@SettingsBriefingAboViewModel, subscribed, subscription)()
    }

    sealed class ViewEffect {

        object NoSubscriptionsEffect : ViewEffect()
    }

    private suspend fun applySubscriptionChange(subscription: SubscriptionItem) {
        val allItems = subscriptionsState.getValue()
                ?.data
                ?.items
                ?.toMutableList()

        // Returning here skips subscriptionService.toggle, although the caller has already set the
        // repository flag.
        if (allItems.isNullOrEmpty()) return

        // find the subscription, ignore result if not found
        val subscriptionIndex = allItems.indexOfFirst { it is SubscriptionItem && it.id == subscription.id }
        if (subscriptionIndex == -1) return

        // toggle the subscription and refresh the list
        val newSubscription = subscriptionService.toggle(subscription.id)
        // The rebuilt row keeps id and label, but its icon is always null, as in load.
        allItems[subscriptionIndex] = SubscriptionItem(
                subscribed = newSubscription,
                id = subscription.id,
                label = subscription.label,
                iconUrl = null
        )

        // update the view state
        subscriptionsState.postValue(Resource.Success(data = SubscriptionList(allItems)))
    }

    private class BriefingToggleSubscription(private val viewModel: SettingsBriefingAboViewModel,
                                             private val subscribed: Boolean,
                                             private val subscription: SubscriptionItem) {

        //region Constant
        private val repository: NotificationTopicSync = viewModel.repository
        private val dispatcher: CoroutineDispatcher = viewModel.dispatcher
        //endregion

        suspend operator fun invoke() = withContext (dispatcher) {
            // Runs only when no listed item is subscribed: an empty refreshTopics result posts
            // NoSubscriptionsEffect, yet the toggle still goes on.
            if (!subscribed) {
                repository.refreshTopics().let { result ->
                    if (result.isEmpty()) {
                        viewModel.effectsState.postValue(ViewEffect.NoSubscriptionsEffect)
                    }
                }
            }

            // Stores the opposite of the state the row showed, e.g. a subscribed row is set to
            // false, with selected true.
            repository.setTopicFlags(
                    subscription.id,
                    !subscription.subscribed,
                    selected = true
            )

            viewModel.applySubscriptionChange(subscription)

            return@withContext
        }
    }

}
