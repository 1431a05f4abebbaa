package de.syvorix.mobile.ui.settingsdetails.push

import kotlinx.coroutines.withContext
import unnamed.Dispatcher
import unnamed.MatchRepository
import unnamed.MutableLiveValue
import unnamed.NotificationTopicSync
import unnamed.PushAboBrand
import unnamed.PushSettingsEntry
import unnamed.PushSettingsList
import unnamed.PushSettingsService
import unnamed.Resource
import unnamed.SectionHeader
import unnamed.SettingsPushErrorHandler
import unnamed.SourceHolder
import unnamed.Subscription
import unnamed.SubscriptionService
import unnamed.ViewModel

/**
 * Holds the push settings list as a Resource. It reads Loading until the first update.
 */
internal class SettingsPushViewModel(private val repository: NotificationTopicSync,
                                     private val remoteSource: MatchRepository,
                                     private val subscriptionService: SubscriptionService,
                                     private val pushSettingsService: PushSettingsService,
                                     private val dispatcher: Dispatcher) : ViewModel() {

    sealed class ViewEffect {

        object NoSubscriptionsEffect : ViewEffect()
    }

    private val subscriptionsState = MutableLiveValue<Resource<PushSettingsList>>()
    val subscriptions: MutableLiveValue<Resource<PushSettingsList>> = subscriptionsState

    private val effectsState = MutableLiveValue<ViewEffect?>(null)
    val effects: MutableLiveValue<ViewEffect?> = effectsState

    val listener: SettingsPushErrorHandler = SettingsPushErrorHandler(viewModel = this)

    //region Lifecycle
    init {
        subscriptionsState.setValue(Resource.Loading())
    }
    //endregion

    internal suspend fun refreshSubscriptions() {
        // Brands lacking an id or a title are dropped. A null brand list becomes empty, so
        // updateSettings always runs, possibly with no brands.
        val brands = remoteSource.loadAboBrands().brands?.mapNotNull {
            PushAboBrand(
                id = it.id ?: return@mapNotNull null,
                title = it.title ?: return@mapNotNull null
            )
        } ?: emptyList()

        pushSettingsService.updateSettings(brands)
    }

    private suspend fun applySubscriptionChange(subscription: Subscription) {
        val allItems = subscriptionsState.getValue()
                ?.data
                ?.items
                ?.toMutableList()

        if (allItems.isNullOrEmpty()) return

        // find the subscription, ignore result if not found
        val subscriptionIndex = allItems.indexOfFirst { it is Subscription && it.id == subscription.id }
        // For an unknown id, no toggle happens and the state is left unchanged.
        if (subscriptionIndex == -1) return

        // toggle the subscription and refresh the list
        val newSubscription = subscriptionService.toggle(subscription.id)
        // The state comes from toggle's result, and the label and icon url are carried over.
        allItems[subscriptionIndex] = Subscription(
                subscribed = newSubscription,
                id = subscription.id,
                label = subscription.label,
                iconUrl = subscription.iconUrl
        )

        // update the global subscription headline
        allItems.indexOfFirst { it is SectionHeader }.takeIf { it != -1 }?.also {
            val header = allItems[it] as SectionHeader
            // Only the first header is adjusted, by one per toggle. A count of 3 becomes 4 on
            // subscribe and 2 on unsubscribe, and a null count stays null.
            allItems[it] = SectionHeader(titleRes = header.titleRes,
                    count = if (newSubscription) (header.count?.inc())
                    else (header.count?.dec()) )
        }

        // update the view state
        subscriptionsState.updateValue(Resource.Success(data = PushSettingsList(allItems)))
    }

    /**
     * Appends the header first, then one row per entry in the given order. Each entry's extra
     * becomes the row's icon url.
     */
    private fun addSection(list: ArrayList<SourceHolder>,
                           title: Int,
                           contents: List<PushSettingsEntry>,
                           count: Int?) {
        list += SectionHeader(title,
                count)

        contents.forEach {
            list += Subscription(
                    subscribed = it.subscribed,
                    id = it.id,
                    label = it.label,
                    iconUrl = it.extra,
            )
        }
    }

    /**
     * Runs on the view model's dispatcher. It refreshes topics when subscribed is false, writes
     * the inverted flag, then updates the list.
     */
    private class PushToggleSubscription(private val viewModel: SettingsPushViewModel,
                                         private val subscribed: Boolean,
                                         private val subscription: Subscription) {

        suspend operator fun invoke() = withContext (viewModel.dispatcher) {
            // An empty refresh result raises NoSubscriptionsEffect. The flag below is written
            // regardless.
            if (!subscribed) {
                viewModel.repository.refreshTopics().let { result ->
                    if (result.isEmpty()) {
                        viewModel.effectsState.updateValue(ViewEffect.NoSubscriptionsEffect)
                    }
                }
            }

            // The third argument is the notify flag. The value written is the inverse of the row's
            // current state.
            viewModel.repository.setTopicFlags(
                    subscription.id,
                    !subscription.subscribed,
                    true
            )

            viewModel.applySubscriptionChange(subscription)

            return@withContext
        }
    }
}
