package de.syvorix.mobile.ui.settingsdetails.briefing

import kotlinx.coroutines.withContext
import unnamed.BriefingSubscriptionListener
import unnamed.Dispatcher
import unnamed.MutableLiveValue
import unnamed.NotificationTopicSync
import unnamed.Resource
import unnamed.Subscription
import unnamed.SubscriptionList
import unnamed.SubscriptionService
import unnamed.ViewModel

/**
 * Holds the briefing subscription list as a Resource. It reads Loading until the first update.
 */
internal class SettingsBriefingAboViewModel(private val repository: NotificationTopicSync,
                                            private val subscriptionService: SubscriptionService,
                                            private val dispatcher: Dispatcher) : ViewModel() {

    private val subscriptionsState =
            MutableLiveValue<Resource<SubscriptionList>>()
    val subscriptions: MutableLiveValue<Resource<SubscriptionList>> = subscriptionsState

    private val effectsState = MutableLiveValue<ViewEffect?>(null)
    val effects: MutableLiveValue<ViewEffect?> = effectsState

    val listener = BriefingSubscriptionListener(viewModel = this)

    init {
        subscriptionsState.setValue(Resource.Loading())
    }

    sealed class ViewEffect {

        object NoSubscriptionsEffect : ViewEffect()
    }

    private suspend fun applySubscriptionChange(subscription: Subscription) {
        val allItems = subscriptionsState.getValue()
                ?.data
                ?.items
                ?.toMutableList()

        // Works on a copy, so the state changes only through the single update below. A missing or
        // empty list ends here before toggle is called.
        if (allItems.isNullOrEmpty()) return

        // find the subscription, ignore result if not found
        val subscriptionIndex = allItems.indexOfFirst { it is Subscription && it.id == subscription.id }
        if (subscriptionIndex == -1) return

        // toggle the subscription and refresh the list
        val newSubscription = subscriptionService.toggle(subscription.id)
        // The new state comes from toggle's result, not the old row. The rebuilt row carries no
        // icon url.
        allItems[subscriptionIndex] = Subscription(
                subscribed = newSubscription,
                id = subscription.id,
                label = subscription.label,
                iconUrl = null
        )

        // update the view state
        subscriptionsState.updateValue(Resource.Success(data = SubscriptionList(allItems)))
    }

    /**
     * Runs on the view model's dispatcher. It refreshes topics when needed, writes the inverted
     * flag, then mirrors the change into the list.
     */
    private class BriefingToggleSubscription(private val viewModel: SettingsBriefingAboViewModel,
                                             private val subscribed: Boolean,
                                             private val subscription: Subscription) {

        //region Constant
        private val repository: NotificationTopicSync = viewModel.repository
        private val dispatcher: Dispatcher = viewModel.dispatcher
        //endregion

        suspend operator fun invoke() = withContext (dispatcher) {
            // Topics are refreshed only when subscribed is false. An empty result raises
            // NoSubscriptionsEffect, but the flag below is still written.
            if (!subscribed) {
                repository.refreshTopics().let { result ->
                    if (result.isEmpty()) {
                        viewModel.effectsState.updateValue(ViewEffect.NoSubscriptionsEffect)
                    }
                }
            }

            // Writes the opposite of the row's current state, with notify on.
            repository.setTopicFlags(
                    subscription.id,
                    !subscription.subscribed,
                    notify = true
            )

            viewModel.applySubscriptionChange(subscription)

            return@withContext
        }
    }

}
