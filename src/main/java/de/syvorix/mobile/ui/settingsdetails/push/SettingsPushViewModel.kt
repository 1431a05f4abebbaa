/*
 * Builds the push settings screen: a permission row while permission is missing, a topics section,
 * and a brands section if any brands exist, each header carrying its subscribed count. refresh
 * first fetches the abo brands and hands them to pushSettingsService, then reads topics and brands
 * back from that service. toggle follows the same steps as the briefing screen on the injected
 * dispatcher: an optional topic refresh, the repository flag, then a row swap that also moves the
 * first section header's count by one.
 */
package de.syvorix.mobile.ui.settingsdetails.push

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.syvorix.mobile.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AboBrandRepository
import unnamed.NotificationTopicSync
import unnamed.PushAboBrand
import unnamed.PushSettingsEntry
import unnamed.PushSettingsList
import unnamed.PushSettingsService
import unnamed.Resource
import unnamed.SectionHeader
import unnamed.SettingsPushErrorHandler
import unnamed.PushSettingsItem
import unnamed.PushSettingsRow
import unnamed.SubscriptionItem
import unnamed.SubscriptionService

internal class SettingsPushViewModel(private val repository: NotificationTopicSync,
                                     private val remoteSource: AboBrandRepository,
                                     private val subscriptionService: SubscriptionService,
                                     private val pushSettingsService: PushSettingsService,
                                     private val dispatcher: CoroutineDispatcher) : ViewModel() {

    sealed class ViewEffect {

        object NoSubscriptionsEffect : ViewEffect()

        object RequestNotificationPermission : ViewEffect()
    }

    /**
     * Public and also exposed as subscriptions; both names refer to one LiveData, which init sets
     * to Loading.
     */
    @JvmField val subscriptionsState = MutableLiveData<Resource<PushSettingsList>>()
    @JvmField val subscriptions: MutableLiveData<Resource<PushSettingsList>> = subscriptionsState

    private val effectsState = MutableLiveData<ViewEffect?>(null)
    @JvmField val effects: MutableLiveData<ViewEffect?> = effectsState

    @JvmField val listener: SettingsPushErrorHandler = SettingsPushErrorHandler(this)

    //region Lifecycle
    init {
        subscriptionsState.setValue(Resource.Loading())
    }
    //endregion

    /**
     * Loads the list: the brands, then the topics and the brands with their push state, after a row
     * that asks for the permission while it is missing.
     */
    suspend fun refresh(permissionGranted: Boolean) {
        refreshSubscriptions()
        val items = ArrayList<PushSettingsRow>()
        if (!permissionGranted) items += PushSettingsItem
        val topics = pushSettingsService.topics()
        // The header count is the number of subscribed entries, e.g. 5 topics with 2 subscribed
        // give a count of 2; the topics section is added even when empty.
        addSection(items, R.string.settings_push_topics, topics, topics.count { it.subscribed })
        val brands = pushSettingsService.brands()
        if (brands.isNotEmpty()) addSection(items, R.string.settings_push_brands, brands, brands.count { it.subscribed })
        subscriptionsState.value = Resource.Success(PushSettingsList(items))
    }

    /** Switches a row's channel; with no channel subscribed at all, the default topics come first. */
    fun toggle(subscription: SubscriptionItem) = viewModelScope.launch(listener) {
        // Only SubscriptionItem rows count; headers and the permission row are ignored, and
        // missing data gives false.
        val subscribed = subscriptionsState.value?.data?.items?.any { it is SubscriptionItem && it.subscribed } ?: false
        PushToggleSubscription(this@SettingsPushViewModel, subscribed, subscription)()
    }

    internal suspend fun refreshSubscriptions() {
        // Brands without an id or title are dropped, and a null brand list becomes empty, so
        // updateSettings is still called with an empty list.
        val brands = remoteSource.loadAboBrands().brands?.mapNotNull {
            PushAboBrand(
                id = it.id ?: return@mapNotNull null,
                title = it.title ?: return@mapNotNull null
            )
        } ?: emptyList()

        pushSettingsService.updateSettings(brands)
    }

    private suspend fun applySubscriptionChange(subscription: SubscriptionItem) {
        val allItems = subscriptionsState.getValue()
                ?.data
                ?.items
                ?.toMutableList()

        // A null or empty state returns before subscriptionService.toggle runs, even though the
        // repository flag is already set.
        if (allItems.isNullOrEmpty()) return

        // find the subscription, ignore result if not found
        val subscriptionIndex = allItems.indexOfFirst { it is SubscriptionItem && it.id == subscription.id }
        if (subscriptionIndex == -1) return

        // toggle the subscription and refresh the list
        val newSubscription = subscriptionService.toggle(subscription.id)
        allItems[subscriptionIndex] = SubscriptionItem(
                subscribed = newSubscription,
                id = subscription.id,
                label = subscription.label,
                iconUrl = subscription.iconUrl
        )

        // update the global subscription headline
        allItems.indexOfFirst { it is SectionHeader }.takeIf { it != -1 }?.also {
            val header = allItems[it] as SectionHeader
            allItems[it] = SectionHeader(titleRes = header.titleRes,
                    count = if (newSubscription) (header.count?.inc())
                    else (header.count?.dec()) )
        }

        // update the view state
        subscriptionsState.postValue(Resource.Success(data = PushSettingsList(allItems)))
    }

    private fun addSection(list: ArrayList<PushSettingsRow>,
                           title: Int,
                           contents: List<PushSettingsEntry>,
                           count: Int?) {
        list += SectionHeader(title,
                count)

        contents.forEach {
            // Each entry's extra becomes the row's icon URL.
            list += SubscriptionItem(
                    subscribed = it.subscribed,
                    id = it.id,
                    label = it.label,
                    iconUrl = it.extra,
            )
        }
    }

    private class PushToggleSubscription(private val viewModel: SettingsPushViewModel,
                                         private val subscribed: Boolean,
                                         private val subscription: SubscriptionItem) {

        suspend operator fun invoke() = withContext (viewModel.dispatcher) {
            // With no row subscribed, topics are refreshed first; an empty result posts
            // NoSubscriptionsEffect, but the change still proceeds.
            if (!subscribed) {
                viewModel.repository.refreshTopics().let { result ->
                    if (result.isEmpty()) {
                        viewModel.effectsState.postValue(ViewEffect.NoSubscriptionsEffect)
                    }
                }
            }

            // The flag becomes the opposite of the row's shown state; the third argument is passed
            // as true.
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
