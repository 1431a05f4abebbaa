/*
 * Toggles a subscription. It first sets the topic's flags in the sync manager to the inverse of
 * isSelected, then replaces the matching entry in topicsState with a toggled copy.
 */
package unnamed

suspend fun OnBoardingToggleSubscription(
    viewModel: OnboardingPushViewModel,
    subscription: Subscription
) {
    val syncManager = viewModel.notificationTopicSync
    syncManager.setTopicFlags(subscription.topic, !subscription.isSelected, false)

    // Edits a copy of the list. A null or empty list, or no entry with the same topic, leaves
    // topicsState unchanged.
    viewModel.topicsState.value?.let { list ->
        ArrayList<Any?>(list).takeIf { it.isNotEmpty() }
    }?.let { items ->
        val index = items.indexOfFirst {
            it is Subscription && it.topic == subscription.topic
        }
        if (index != -1) {
            val match = items[index] as Subscription
            items[index] = Subscription(!match.isSelected, match.topic, match.title, match.description)
            viewModel.topicsState.value = items
        }
    }
}
